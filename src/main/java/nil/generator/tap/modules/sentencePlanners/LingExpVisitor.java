/*
 * Declares one processExpression overload for each kind of expression, so an expression's
 * acceptVisitor picks the matching overload by its own type. Unlike processMessage, these
 * overloads return nothing, so any rewriting is done on the expression in place.
 */
package nil.generator.tap.modules.sentencePlanners;

import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.expressions.APExpression;
import nil.generator.tap.types.discourse.expressions.CompositeExpression;
import nil.generator.tap.types.discourse.expressions.LexicalItem;
import nil.generator.tap.types.discourse.expressions.NPCommonReference;
import nil.generator.tap.types.discourse.expressions.PPExpression;

/**
 * A {@link ClauseVisitor} that visits the linguistic expressions of the clauses too.
 */
public interface LingExpVisitor extends ClauseVisitor {

	public void processExpression(NPCommonReference exp);

	public void processExpression(PPExpression exp);

	public void processExpression(APExpression exp);

	public void processExpression(LexicalItem exp);

	public void processExpression(CompositeExpression exp);

	/**
	 * Visits a clause's adjuncts after its own parts.
	 */
	public void dealWithAdjuncts(Clause mess);
}
