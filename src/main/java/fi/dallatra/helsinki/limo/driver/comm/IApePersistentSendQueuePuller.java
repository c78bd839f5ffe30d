package fi.dallatra.helsinki.limo.driver.comm;

/**
 * Peeks ApeClient persistent send queue. List and data of specific message.
 * ApePersistentSendQueue is responsible for list sorting.
 *
 */
public interface IApePersistentSendQueuePuller {
	
	/** list all queue files in std order */
	String[] listPullableQueueFiles();
	
	/** only delete AFTER success, not earlier */
	void deleteQueueFile(String filename);
	
	/**
	 * Reads one name from listPullableQueueFiles without removing it. Removal is left to
	 * deleteQueueFile.
	 */
	String pullQueueFileData(String filename);

}
