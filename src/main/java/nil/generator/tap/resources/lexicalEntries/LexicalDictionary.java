package nil.generator.tap.resources.lexicalEntries;

import java.util.LinkedList;
import java.util.List;

import nil.generator.tap.exceptions.MissingLexicalEntryForItemException;

/**
 * The lexical entries of a dictionary, looked up by concept (type) or by lex.
 * Each look-up throws {@link MissingLexicalEntryForItemException} when no entry matches.
 */
public class LexicalDictionary {

	List<ConceptLexicalEntry> entries;

	public LexicalDictionary(List<ConceptLexicalEntry> entries){
		this.entries = entries;
	}

	public List<ConceptLexicalEntry> getEntriesForType(String type) throws MissingLexicalEntryForItemException {
		return getEntries(type, null, null);
	}

	public List<ConceptLexicalEntry> getEntriesForType(String type, String posTag) throws MissingLexicalEntryForItemException {
		return getEntries(type, null, posTag);
	}

	public List<ConceptLexicalEntry> getEntriesForLex(String lex, String posTag) throws MissingLexicalEntryForItemException {
		return getEntries(null, lex, posTag);
	}

	/**
	 * @return the entries that match every value given; a null value matches any
	 */
	List<ConceptLexicalEntry> getEntries(String type, String lex, String posTag) throws MissingLexicalEntryForItemException {
		List<ConceptLexicalEntry> found = new LinkedList<ConceptLexicalEntry>();
		for (ConceptLexicalEntry entry : entries){
			if ((type == null || type.equals(entry.type)) && (lex == null || lex.equals(entry.lex))
					&& (posTag == null || posTag.equals(entry.posTag)))
				found.add(entry);
		}
		if (found.isEmpty())
			throw new MissingLexicalEntryForItemException(type != null ? type : lex);
		return found;
	}
}
