/*
 * Runs the default breadth planner end to end, with English concepts going in and Spanish clauses
 * coming out, first over a discourse of two clauses and then over one clause alone.
 */
package nil.generator.tap;

import static nil.generator.tap.SentencePlanningModulesTest.clause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.Discourse;
import nil.generator.tap.types.discourse.LexicalClause;

public class SentencePlannerTest {

	@Test
	public void defaultPlannerPlansADiscourseAndAClause() {
		SentencePlanner planner = PhrasingConfigurableTaskManager.getSentencePlanner();
		LexicalClause enters = clause("dog", "enter", "house");
		LexicalClause eats = clause("dog", "eat", "bone");

		// Arrays.asList gives a list that supports set, which planSentences uses to store each
		// phase's result in place.
		Discourse planned = planner.planSentences(new Discourse(Arrays.asList(enters, eats)));

		LexicalClause entersPlanned = (LexicalClause) planned.getClauses().get(0);
		assertEquals("entrar", entersPlanned.getAction());
		// The object house has been moved into an en PP, leaving the clause with no object.
		assertNull(entersPlanned.getObjectReference());
		assertTrue(entersPlanned.getPPs().toString(), entersPlanned.getPPs().toString().startsWith("[en [en] casa [house noun casa femenine]"));
		// No phase replaced eats, so the same object stays at index 1 and was rewritten in place.
		assertSame(eats, planned.getClauses().get(1));
		assertTrue(eats.toString(), eats.toString().startsWith("LexicalClause(action=comer, agent=perro [dog noun perro masculine]"));
		assertTrue(eats.toString(), eats.toString().contains("object=hueso [bone noun hueso masculine]"));

		Clause remembers = planner.planMessage(clause("dog", "remember", "bone"));
		// Syntactic choice runs after concept rewriting, so its entries, keyed by Spanish verbs as
		// the modules test feeds them, apply here.
		assertTrue(remembers.toString(), remembers.toString().startsWith("LexicalClause(action=acordar (reflexive), agent=perro [dog noun perro masculine]"));
		assertTrue(remembers.toString(), remembers.toString().contains("PPs=[de [de] hueso [bone noun hueso masculine]"));
	}
}
