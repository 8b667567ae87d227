package nil.generator.tap.resources.lexicalEntries;

/**
 * Builds the fall-back lexical entries of items that a dictionary does not hold:
 * the item stands for its own lex.
 */
public class LexicalEntryFactory {

	public static LexicalEntryVerb buildLexicalEntryVerb(String item){
		return new LexicalEntryVerb(item, item);
	}

	public static LexicalEntryNoun buildLexicalEntryNoun(String item){
		return new LexicalEntryNoun(item, item, null);
	}

	public static ConceptLexicalEntry buildLexicalEntry(String item){
		return new ConceptLexicalEntry(item, null, item);
	}
}
