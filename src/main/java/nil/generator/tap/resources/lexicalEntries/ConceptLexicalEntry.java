package nil.generator.tap.resources.lexicalEntries;

/**
 * A lexical entry: the concept (its type) that a lex, with a part-of-speech tag, expresses.
 */
public class ConceptLexicalEntry {

	String type;
	String posTag;
	String lex;

	public ConceptLexicalEntry(String type, String posTag, String lex){
		this.type = type;
		this.posTag = posTag;
		this.lex = lex;
	}

	public String getLex() {
		return lex;
	}

	public String toString(){
		return type + " " + posTag + " " + lex;
	}
}
