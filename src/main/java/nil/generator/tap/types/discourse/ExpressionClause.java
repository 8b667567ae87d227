/*
 * A clause whose single reference may be any Expression, not only an NP; its visitor overload may
 * return a different clause to stand in its place.
 */
package nil.generator.tap.types.discourse;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.expressions.Expression;

/**
 * A clause made of a single expression.
 */
public class ExpressionClause extends Clause {

	Expression reference;

	public ExpressionClause(Expression reference){
		this.reference = reference;
	}

	@Override
	public Clause acceptVisitor(ClauseVisitor visitor) {
		return visitor.processMessage(this);
	}

	public Expression getReference() {
		return reference;
	}

	public String toString(){
		return toString("reference=" + reference);
	}
}
