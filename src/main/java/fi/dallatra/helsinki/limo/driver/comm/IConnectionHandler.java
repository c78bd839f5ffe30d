package fi.dallatra.helsinki.limo.driver.comm;

/** call is true if connected. */
public interface IConnectionHandler {
	
	/** callback with descriptive string */
	void connectionEvent(boolean connected, String description);
}
