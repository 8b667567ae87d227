/*
 * An NP whose head is a noun, later given a LexicalEntryNoun; rewriting it is left to the
 * visitor's NPCommonReference overload.
 */
package nil.generator.tap.types.discourse.expressions;

import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;
import nil.generator.tap.resources.lexicalEntries.LexicalEntryNoun;

/**
 * An NP headed by a common noun.
 */
public class NPCommonReference extends NPExpression {

	String noun;
	String definite;
	LexicalEntryNoun lexicalEntryForNoun;

	public NPCommonReference(String noun, String number, String gender, String definite){
		super(number, gender);
		this.noun = noun;
		this.definite = definite;
	}

	@Override
	public void acceptVisitor(LingExpVisitor visitor) {
		visitor.processExpression(this);
	}

	public String getNoun() {
		return noun;
	}

	public void setNoun(String noun) {
		this.noun = noun;
	}

	/**
	 * Attaches the noun's lexical entry, and gives the NP the entry's gender.
	 */
	public void setLexicalEntryForNoun(LexicalEntryNoun entry) {
		// The entry must not be null, since its gender is read next.
		this.lexicalEntryForNoun = entry;
		// Overwrites the gender given at construction: with a fall-back entry from
		// LexicalEntryFactory the gender becomes null.
		this.gender = entry.getLexicalGender();
	}

	public String toString(){
		// Before lexicalisation prints "house definite=yes (singular, femenine)"; after a
		// fall-back entry, "house [house noun house null] definite=yes (singular, null)".
		return toString(noun + (lexicalEntryForNoun == null ? "" : " [" + lexicalEntryForNoun + "]") + " definite=" + definite);
	}
}
