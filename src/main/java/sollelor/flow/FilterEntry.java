package sollelor.flow;

/**
 * One entry of the Filter Configuration of the client; each module implements
 * it for its flow type, creates it and edits it with its FilterEntryEditor
 */
public interface FilterEntry extends Filter {
}
