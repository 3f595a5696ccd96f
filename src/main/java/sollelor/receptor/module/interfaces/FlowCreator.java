package sollelor.receptor.module.interfaces;

import sollelor.flow.Flow;

import java.nio.ByteBuffer;

/**
 * Interface that every flowClass has to provide to a correct functioning of the
 * client and receptor
 * 
 * 
 */
public interface FlowCreator {

	/**
	 * Returns the buffer must some minimum bytes
	 * 
	 * @return creatorClass.nextFlow().minSize
	 */
	public int getNextFlowMinSize();
	
	/**
	 * @return the bufferSize
	 */
	public int getBufferSize();

	/**
	 * If can create one flow Creates the flow and leaves the buffer ready for a
	 * next call If cannot create one flow restores the buffer to its original
	 * state
	 * 
	 * @param bb
	 *            Buffer with the info to create the flow
	 * @return the created flow
	 */
	public Flow processBuffer(ByteBuffer bb);

}
