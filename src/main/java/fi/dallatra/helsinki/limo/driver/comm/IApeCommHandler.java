/*
 * Base for receivers of decoded server messages, with one callback per message kind. Each callback
 * has an empty body, so a subclass overrides only the ones it needs and any other event is
 * silently ignored.
 */
package fi.dallatra.helsinki.limo.driver.comm;

public abstract class IApeCommHandler {
	
	/**
	 * Generic callback that takes the message type and its parameter list, whereas the other
	 * callbacks each take only the values of one message kind.
	 */
	public void handleTmcp(String msgType, String[] msgParams) {};
	
	public void handleIMsg(boolean msgRequestDelivery, String senderId, String senderName, String messageBody) {};
	
	/** Gets TDS order from the server. tdsRawText is a TDS compatible String. */
	public void handleTdsOrder(String tdsRawText) {}
	
	/** Gets BookinQue items from server, not TDS compatible */
	public void handleOpenOrders(String carQue) {}; 
	
	public void handlePreOrders(String carQue) {};
	
	public void handleStationInfo(String infoText) {};

	public void handleBulletins(String allBulletins) {};
	
	public void handlePhoneBook(String phoneBook) {};
	
	public void handleAccountReport(String amountTxt) {}

	public void handleFeeTable(String feeTable) {};

	/** Will return filename of locations */
	public void handleLocationsUpdate(String filename) {};
	
	public void handleAppVersionUpdate(int newVersion, String filename) {};

	public void handleGetOrdersDigest(String ordersDigest) {};
	
	public void handleMyStatus(String myState) {};
	
	public void handleSQLiteUpdateCSV(String filename, boolean deleteAfterProcessing) {};
    public void handleChangeUpdateSqlite(String ordersTableCsv) { }
	
	/** FILE_GET comes with the path of the requested file */
	public void handleFILE_GET(String path) {};
	
	public void handleGetReceipt(String travelId, float totalAmount) {}
	
	public void handleFuelReport(String s) {}

	public void handleVCardInfo(String cardInfoTxt) {}

	public void handleOrderRelease(String orderRelease) {}

	public void handleOrderRemove(String orderId) {}

	public void handleOrderOfferedRemove(String offeredOrderId) {}

	public void handleKalustoFeaturesHandler(String s) { }

    public void handleLatestTravels(String travelsXml) { }

	public void handleLatestReceipts(String json_string_obj) { }

	/**
	 * Gets the raw parameter array, while the cancel callback below gets a single string.
	 */
	public void handleMobilePayment(String[] params) { }

	public void handleMobilePaymentCancel(String params) { }

	public void handleUpdateReservationsREST() { }
}
