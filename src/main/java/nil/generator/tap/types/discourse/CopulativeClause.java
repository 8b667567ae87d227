/*
 * Holds a copulative clause's reference NP and its attribute. acceptVisitor hands the clause to
 * the CopulativeClause overload of processMessage, and only the attribute can be replaced
 * afterwards.
 */
package nil.generator.tap.types.discourse;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.expressions.Expression;
import nil.generator.tap.types.discourse.expressions.NPExpression;

/**
 * A clause that gives a reference an attribute.
 */
public class CopulativeClause extends Clause {

	NPExpression reference;
	/**
	 * May be null: toString leaves it out and LingExpVisitorImpl skips it.
	 */
	Expression attributeReference;

	public CopulativeClause(NPExpression reference, Expression attribute){
		this.reference = reference;
		this.attributeReference = attribute;
	}

	@Override
	public Clause acceptVisitor(ClauseVisitor visitor) {
		// Callers keep the visitor's result, which need not be this clause.
		return visitor.processMessage(this);
	}

	public NPExpression getReference() {
		return reference;
	}

	public Expression getAttributeReference() {
		return attributeReference;
	}

	public void setAttributeReference(Expression attribute) {
		this.attributeReference = attribute;
	}

	public String toString(){
		return toString("reference=" + reference + optional("attribute", attributeReference));
	}
}
