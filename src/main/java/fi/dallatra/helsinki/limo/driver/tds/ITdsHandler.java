/*
 * Callbacks for entering or leaving a station and accepting an order given as XML.
 */
package fi.dallatra.helsinki.limo.driver.tds;

public interface ITdsHandler{
	public void tds_handleEnterStation( Poi poi );
	public void tds_handleLeaveStation();
	public void tds_handleOrderAccept( String orderXml );
}
