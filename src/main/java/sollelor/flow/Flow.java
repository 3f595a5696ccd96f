package sollelor.flow;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Addresses come back as long and ports as int; anything else a flow type carries is read by key
 * through getSpecificInfo.
 */
public interface Flow {

	long getTime();

	/**
	 * Returns the source IP address
	 * 
	 * @return
	 */
	long getSourceIP();

	/**
	 * Returns the destination IP address
	 * 
	 * @return
	 */
	long getDestinationIP();

	/**
	 * Returns the source port
	 * 
	 * @return
	 */
	int getSourcePort();

	/**
	 * Returns the destination port
	 * 
	 * @return
	 */
	int getDestinationPort();

	/**
	 * Returns other specific info
	 * 
	 * @param name
	 * @return
	 */
	Object getSpecificInfo(Object name);

	void writeToDataStream(DataOutputStream dos) throws IOException;

	/**
	 * Fills this instance rather than returning a new flow.
	 */
	void readFromByteBuffer(ByteBuffer bb);

}
