package nil.generator.tap.exceptions;

/**
 * Thrown when a dictionary holds no lexical entry for an item.
 */
public class MissingLexicalEntryForItemException extends Exception {

	private static final long serialVersionUID = 1L;

	public MissingLexicalEntryForItemException(String item){
		super("No lexical entry for item \"" + item + "\"");
	}
}
