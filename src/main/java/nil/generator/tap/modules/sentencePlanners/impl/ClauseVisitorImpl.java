package nil.generator.tap.modules.sentencePlanners.impl;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.RelativeClause;

/**
 * Base of the clause visitors: a relative clause is visited through its message.
 */
public abstract class ClauseVisitorImpl implements ClauseVisitor {

	@Override
	public Clause processMessage(RelativeClause mess) {
		// The visit may return a different clause, so the result is stored back as the message
		// rather than discarded.
		mess.setMessage(mess.getMessage().acceptVisitor(this));
		return mess;
	}
}
