/*
 * A verb's lexical entry, whose posTag is always "verb".
 */
package nil.generator.tap.resources.lexicalEntries;

public class LexicalEntryVerb extends ConceptLexicalEntry {

	public LexicalEntryVerb(String type, String lex){
		super(type, "verb", lex);
	}
}
