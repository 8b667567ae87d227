/*
 * Builds three clauses by hand (a big dog entering a house, a dog quickly eating a bone, a unicorn
 * flying in a house), plans them as one discourse and prints the planner's summary and then each
 * planned clause.
 */
package nil.generator.tap;

import java.util.Arrays;

import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.ClauseFactory;
import nil.generator.tap.types.discourse.Discourse;
import nil.generator.tap.types.discourse.LexicalClause;
import nil.generator.tap.types.discourse.expressions.ExpressionFactory;
import nil.generator.tap.types.discourse.expressions.NPExpression;

/**
 * Plans a short discourse with the modules that the properties choose, and prints it.
 */
public class Example {

	public static void main(String[] args) {
		NPExpression dog = ExpressionFactory.buildCommonNounReference("dog", "singular", "masculine", "yes");
		// getPropertiesToMention returns the NP's own list, so the added AP becomes part of this
		// NP.
		dog.getPropertiesToMention().add(ExpressionFactory.buildAdjectiveExpression("big"));
		NPExpression house = ExpressionFactory.buildCommonNounReference("house", "singular", "femenine", "yes");

		// "enter" has a syntactic entry in Spanish: entrar en
		LexicalClause enters = (LexicalClause) ClauseFactory.buildLexicalClause(dog, "enter");
		enters.setObjectReference(house);
		// A fresh NP is the agent here, not dog, so it carries no "big".
		LexicalClause eats = (LexicalClause) ClauseFactory.buildLexicalClause(
				ExpressionFactory.buildCommonNounReference("dog", "singular", "masculine", "yes"), "eat");
		eats.setObjectReference(ExpressionFactory.buildCommonNounReference("bone", "singular", "masculine", "yes"));
		// Stored among the clause's properties, and printed as ", properties=[quickly]".
		eats.enrichEventProperty("quickly");
		// no dictionary holds "unicorn" nor "fly": they keep their names
		Clause flies = ClauseFactory.buildLexicalClause(
				ExpressionFactory.buildCommonNounReference("unicorn", "singular", "masculine", "yes"), "fly");
		// The PP is an adjunct of the clause, not of the unicorn NP.
		flies.getPPs().add(ExpressionFactory.buildPreppositionalExpression("in",
				ExpressionFactory.buildCommonNounReference("house", "singular", "femenine", "no")));

		SentencePlanner planner = PhrasingConfigurableTaskManager.getSentencePlanner();
		// Arrays.asList gives a fixed-size list: a planner may replace clauses in place, as set
		// does, but cannot add or remove any.
		Discourse planned = planner.planSentences(new Discourse(Arrays.asList(enters, eats, flies)));

		System.out.println(PhrasingConfigurableTaskManager.getSummary());
		// Each clause prints through Clause.toString, with lexicalised forms in brackets once set.
		for (Clause clause : planned.getClauses())
			System.out.println(clause);
	}
}
