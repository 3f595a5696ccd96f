package sollelor.flow;

import sollelor.receptor.module.interfaces.FlowModule;

/**
 * Receives flows through newFlow; accept answers, per FlowModule, whether this processor takes
 * that module.
 */
public interface FlowProcessor {

	/**
	 * Sets the filters to use before returning the flow to the client
	 * 
	 * @param filter
	 */
	void setFilter(Filter filter);

	/**
	 * Returns the current filter
	 * 
	 */
	Filter getFilter();

	/**
	 * Called when a new Flow comes
	 * 
	 * @param flow
	 */
	void newFlow(Flow flow);

	/**
	 * @param module
	 * @return
	 */
	boolean accept(FlowModule module);
}
