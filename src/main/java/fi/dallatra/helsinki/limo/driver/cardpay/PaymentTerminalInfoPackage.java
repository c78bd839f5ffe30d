/*
 * Immutable snapshot of the terminal's self-description, built from its info JSON message.
 * optString turns each missing key into an empty string, and toString formats the fields as three
 * lines for the payment screen.
 */
package fi.dallatra.helsinki.limo.driver.cardpay;

import org.json.JSONObject;

/**
 * What the card terminal tells about itself in its "info" answer. Empty fields until the terminal
 * has answered.
 */
public class PaymentTerminalInfoPackage {
	public final String terminalId;
	public final String model;
	public final String softwareVersion;
	public final String merchant;

	PaymentTerminalInfoPackage(JSONObject info) {
		terminalId = info.optString("terminalId");
		model = info.optString("model");
		softwareVersion = info.optString("version");
		merchant = info.optString("merchant");
	}

	@Override
	public String toString() {
		return "Pääte: " + terminalId + "\nMalli: " + model + " (" + softwareVersion + ")\nKauppias: " + merchant;
	}
}
