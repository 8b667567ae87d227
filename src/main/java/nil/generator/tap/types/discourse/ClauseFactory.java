/*
 * Builds clauses typed only as Clause, so callers cast to reach setters of a kind, as Example
 * casts to LexicalClause.
 */
package nil.generator.tap.types.discourse;

import nil.generator.tap.types.discourse.expressions.Expression;
import nil.generator.tap.types.discourse.expressions.NPExpression;

public class ClauseFactory {

	public static Clause buildLexicalClause(NPExpression agent, String action){
		return new LexicalClause(agent, action);
	}

	public static Clause buildCopulativeClause(NPExpression reference, Expression attribute){
		return new CopulativeClause(reference, attribute);
	}
}
