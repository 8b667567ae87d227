/*
 * Keeps the adjective as given and, once set, its lexicalised form beside it; the adverb starts
 * null.
 */
package nil.generator.tap.types.discourse.expressions;

import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;

/**
 * An adjectival phrase: an adjective, and the adverb that modifies it, if any.
 */
public class APExpression implements Expression {

	String adjective;
	String lexicalisedAdjective;
	String adverb;

	public APExpression(String adjective){
		this.adjective = adjective;
	}

	/**
	 * Dispatches to the visitor's APExpression overload.
	 */
	@Override
	public void acceptVisitor(LingExpVisitor visitor) {
		visitor.processExpression(this);
	}

	public String getAdjective() {
		return adjective;
	}

	public void setAdjective(String adjective) {
		this.adjective = adjective;
	}

	public String getAdverb() {
		return adverb;
	}

	public void setAdverb(String adverb) {
		this.adverb = adverb;
	}

	public void setLexicalisedAdjective(String lexicalisedAdjective) {
		this.lexicalisedAdjective = lexicalisedAdjective;
	}

	public String toString(){
		// "big" with no adverb and nothing lexicalised prints "big"; with adverb "very" and
		// lexicalised form X it prints "very big [X]".
		return (adverb == null ? "" : adverb + " ") + LexicalItem.toString(adjective, lexicalisedAdjective);
	}
}
