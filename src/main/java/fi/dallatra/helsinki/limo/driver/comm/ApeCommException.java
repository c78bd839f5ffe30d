package fi.dallatra.helsinki.limo.driver.comm;

/**
 * The APECOMM_* constants are keys meant to be passed as detailMessage. No constructor here fills
 * them in, so getMessage() carries whatever the caller chose.
 */
public class ApeCommException extends Exception { 
	
	/** Connection was not attempted when sending a message.*/
	public static final String APECOMM_NOTCONNECTED = "apecomm_notconnected";
	/** ApeServer/Logon failed authentication when connecting */
	public static final String APECOMM_AUTHFAILURE = "apecomm_auth";
	/** ApeServer unknown host when connecting */
	public static final String APECOMM_UNKNOWNHOST = "apecomm_unknownhost";
	/** ApeServer connection timeout */
	public static final String APECOMM_CONNTIMEOUT = "apecomm_conntimeout";
	/** Invalid data was received from the server */ 
	public static final String APECOMM_INVALIDDATA = "apecomm_invalid_data";
	/** Unexpected socket exception */
	public static final String APECOMM_SOCKETERR = "apecomm_socketerr";
	/** Unexpected exception */
	public static final String APECOMM_UNKNOWN = "apecomm_unknown";
	
	
	public ApeCommException() { super(); }

	public ApeCommException(String detailMessage) {
		super(detailMessage);
	}

	public ApeCommException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
	 
}
