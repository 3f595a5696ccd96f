package sollelor.receptor.module.interfaces;

import sollelor.flow.FilterEntry;

import javax.swing.JComponent;

/**
 * Components that implements this interface will be added in the Filter
 * Configuration of the client
 * 
 * 
 */
public interface FilterEntryEditor {
	/**
	 * Method to set the filter entry that will be edited
	 * @param entry
	 */
	public void setFilterEntry(FilterEntry entry);

	/**
	 * Method to get the JComponent that will be added to the Filter
	 * Configuration
	 * 
	 * @return the associated component
	 */
	public JComponent getComponent();

	/**
	 * Method called to commit the changes when they are ready to be saved
	 * 
	 */
	public void commitChanges();
}
