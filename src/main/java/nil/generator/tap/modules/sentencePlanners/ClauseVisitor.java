package nil.generator.tap.modules.sentencePlanners;

import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.CopulativeClause;
import nil.generator.tap.types.discourse.ExistentialClause;
import nil.generator.tap.types.discourse.ExpressionClause;
import nil.generator.tap.types.discourse.LexicalClause;
import nil.generator.tap.types.discourse.RelativeClause;

/**
 * A sentence planning task carried out on each kind of clause; each method returns
 * the clause that stands for the one given once the task is done.
 */
public interface ClauseVisitor {

	public String getReport();

	public Clause processMessage(ExistentialClause mess);

	public Clause processMessage(CopulativeClause mess);

	public Clause processMessage(ExpressionClause mess);

	public Clause processMessage(LexicalClause mess);

	public Clause processMessage(RelativeClause mess);
}
