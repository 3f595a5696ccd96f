package sollelor.messages;

/**
 * Message with the creation info of a FilterEntry; each module extends it with
 * the fields its entries are built from
 */
public abstract class FilterEntryMessage {
}
