/*
 * Builds a text protocol message as a type line followed by one line per parameter, joined with
 * newlines, and renders it with or without a trailing <EOF> marker. For example, AUTH with one
 * parameter a renders as AUTH, a newline, a, and then <EOF>, with the marker right after the last
 * parameter and no newline before it.
 */
package fi.dallatra.helsinki.limo.driver.comm;

import android.util.Base64;

import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.IOException;
import java.io.OutputStream;

public class ApeCommMsg{

	static final String TMCP_MSG_LINEDELIMITER = "\n";
	static final String TMCP_MSG_EOF = "<EOF>";

	/**
	 * One shared instance, so adding parameters to it would change the message for every user.
	 */
	public static final ApeCommMsg PONG = new ApeCommMsg("PONG"); 
	
	private StringBuilder buf = new StringBuilder();

	public ApeCommMsg(String type) {
		buf.append(type);
	}

	public ApeCommMsg addParam(String data) {
		buf.append(TMCP_MSG_LINEDELIMITER);
		buf.append(data);
		return this;
	}

	public ApeCommMsg addParamBase64(String messageBody) {
		buf.append(TMCP_MSG_LINEDELIMITER);
		// NO_WRAP keeps the encoded text on one line, so a body that contains newlines cannot
		// split into extra parameters.
		buf.append(Base64.encodeToString(messageBody.getBytes(), Base64.NO_WRAP));
		return this;
	}

	public String getTmcpMsg() {
		return buf.toString() + TMCP_MSG_EOF;
	}
	
	public byte[] getTmcpBytes() {
		return getTmcpMsg().getBytes();
	}
	
	/** Get this message to network format without <EOF> */
	public String getTmcpMsgNoEOF() {
		return buf.toString();
	}
	
	/** Write this message without <EOF> to the stream */
	public void toFile(OutputStream out) throws IOException {
		out.write(buf.toString().getBytes());
		out.flush();
	}
	
	/** Create AuthApeMsg */
	public static ApeCommMsg createAUTH(String userLoginId, String carRegNumber, String carPIN, int tripMeterKm, int verCode, String driverPIN ) {
		return new ApeCommMsg("AUTH").
				addParam("127.0.0.1").
				addParam(userLoginId).
				addParam("0").
				addParam(carRegNumber).
				addParam("CPIN").
				addParam(carPIN+":"+driverPIN).
				addParam("V"+verCode+"/A"+ApeUtil.getAndroidVersion()).
				addParam(String.valueOf(tripMeterKm));
		
	}
	 
}
