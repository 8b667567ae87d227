/*
 * A noun's lexical entry: its posTag is always "noun", and it adds a lexical gender that toString
 * prints last.
 */
package nil.generator.tap.resources.lexicalEntries;

public class LexicalEntryNoun extends ConceptLexicalEntry {

	String lexicalGender;

	public LexicalEntryNoun(String type, String lex, String gender){
		super(type, "noun", lex);
		this.lexicalGender = gender;
	}

	public String getLexicalGender() {
		return lexicalGender;
	}

	public String toString(){
		return super.toString() + " " + lexicalGender;
	}
}
