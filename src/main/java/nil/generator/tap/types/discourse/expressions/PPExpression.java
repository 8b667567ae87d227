/*
 * A preposition with its NP; the preposition as given is kept, with its lexicalised form beside it
 * once set.
 */
package nil.generator.tap.types.discourse.expressions;

import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;

/**
 * A prepositional phrase: a preposition and its NP.
 */
public class PPExpression implements Expression {

	String prepposition;
	String lexicalisedPrepposition;
	NPExpression npExpression;

	public PPExpression(String prepposition, NPExpression np){
		this.prepposition = prepposition;
		this.npExpression = np;
	}

	/**
	 * Only the PP itself is passed on; reaching its NP is left to the visitor's PPExpression
	 * overload.
	 */
	@Override
	public void acceptVisitor(LingExpVisitor visitor) {
		visitor.processExpression(this);
	}

	public String getPrepposition() {
		return prepposition;
	}

	public void setPrepposition(String prepposition) {
		this.prepposition = prepposition;
	}

	public void setLexicalisedPrepposition(String lexicalisedPrepposition) {
		this.lexicalisedPrepposition = lexicalisedPrepposition;
	}

	public NPExpression getNPExpression() {
		return npExpression;
	}

	public String toString(){
		// "in" with an indefinite house NP prints "in house definite=no (singular, femenine)"
		// before lexicalisation.
		return LexicalItem.toString(prepposition, lexicalisedPrepposition) + " " + npExpression;
	}
}
