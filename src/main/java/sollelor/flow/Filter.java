package sollelor.flow;

/**
 * Decides which flows pass before they are returned to the client
 */
public interface Filter {

	/**
	 * @param flow
	 * @return true when the flow passes
	 */
	boolean accept(Flow flow);
}
