package sollelor.receptor.module.interfaces;

import sollelor.flow.FilterEntry;
import sollelor.flow.Flow;
import sollelor.messages.FilterEntryMessage;

/**
 * Entry point for one flow type. The class names returned here and the objects the factory methods
 * build should refer to the same provided Flow and FlowCreator, each call giving a fresh instance.
 */
public interface FlowModule {
	/**
	 * Must return the classpath of the FlowClass provided in the module
	 * @return FlowClass classpath
	 */
	public String getFlowClass();
	/**
	 * Must return the classpath of the FlowCreatorClass provided in the module
	 * @return FlowCreatorClass classpath
	 */
	public String getCreatorClass();
	/**
	 * Creates a new instance of the provided Flow
	 * @return new Flow
	 */
	public Flow getNewFlowInstance();
	/**
	 * Creates a new instance of the provided FlowCreator
	 * @return new FlowCreator
	 */
	public FlowCreator getNewFlowCreatorInstance();
	/**
	 * Returns the new filterEntry created based on filterEntryMessage
	 * @param filterEntryMessage the message with the creation info
	 * @return new FilterEntry
	 */
	public FilterEntry getNewFilterEntry(FilterEntryMessage filterEntryMessage);
	/**
	 * Returns a new instance of the "FilterEntryEditor"
	 * @return FilterEntryEditor
	 */
	public FilterEntryEditor getFilterEditor();
}
