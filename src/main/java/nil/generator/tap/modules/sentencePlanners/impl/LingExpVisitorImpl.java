package nil.generator.tap.modules.sentencePlanners.impl;

import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.CopulativeClause;
import nil.generator.tap.types.discourse.ExistentialClause;
import nil.generator.tap.types.discourse.ExpressionClause;
import nil.generator.tap.types.discourse.LexicalClause;
import nil.generator.tap.types.discourse.RelativeClause;
import nil.generator.tap.types.discourse.expressions.APExpression;
import nil.generator.tap.types.discourse.expressions.Expression;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.generator.tap.types.discourse.expressions.PPExpression;

/**
 * Base of the visitors that visit each expression of a clause: every part of
 * each kind of clause accepts the visitor, then the clause's adjuncts are dealt with.
 */
public abstract class LingExpVisitorImpl extends ClauseVisitorImpl implements LingExpVisitor {

	@Override
	public Clause processMessage(ExistentialClause mess) {
		visit(mess.getReference());
		dealWithAdjuncts(mess);
		return mess;
	}

	@Override
	public Clause processMessage(CopulativeClause mess) {
		visit(mess.getReference());
		visit(mess.getAttributeReference());
		dealWithAdjuncts(mess);
		return mess;
	}

	@Override
	public Clause processMessage(ExpressionClause mess) {
		visit(mess.getReference());
		dealWithAdjuncts(mess);
		return mess;
	}

	@Override
	public Clause processMessage(LexicalClause mess) {
		visit(mess.getAgentReference());
		visit(mess.getObjectReference());
		visit(mess.getIndObjectReference());
		visit(mess.getAttributeReference());
		dealWithAdjuncts(mess);
		return mess;
	}

	/**
	 * Visits the properties, relations and relative clauses of an NP.
	 */
	public void dealWithAdjuncts(NPExpression np) {
		for (APExpression ap : np.getPropertiesToMention())
			ap.acceptVisitor(this);
		for (PPExpression pp : np.getRelationsToMention())
			pp.acceptVisitor(this);
		for (RelativeClause rc : np.getRelativeClauses())
			rc.acceptVisitor(this);
	}

	/**
	 * Visits a part of a clause that may be missing.
	 */
	void visit(Expression exp) {
		if (exp != null)
			exp.acceptVisitor(this);
	}
}
