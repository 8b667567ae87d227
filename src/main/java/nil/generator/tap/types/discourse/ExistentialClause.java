/*
 * A clause holding a single NP as its reference. acceptVisitor hands it to the visitor's
 * ExistentialClause overload and returns whatever clause that gives, which may be a different one.
 */
package nil.generator.tap.types.discourse;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.expressions.NPExpression;

/**
 * A clause that says that a reference exists.
 */
public class ExistentialClause extends Clause {

	NPExpression reference;

	public ExistentialClause(NPExpression reference){
		this.reference = reference;
	}

	@Override
	public Clause acceptVisitor(ClauseVisitor visitor) {
		return visitor.processMessage(this);
	}

	public NPExpression getReference() {
		return reference;
	}

	public String toString(){
		return toString("reference=" + reference);
	}
}
