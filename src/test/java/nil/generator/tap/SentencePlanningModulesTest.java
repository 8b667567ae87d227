/*
 * Exercises each planning phase on its own, on clauses built through the factories. Two helpers
 * build singular common-noun NPs and agent-action-object lexical clauses. The concept rewriter is
 * fed English concepts, while the syntax chooser and the lexicaliser are fed Spanish words, as
 * they run after rewriting. The dictionary test reads the output language's lexicalEntries.txt
 * under the resources folder.
 */
package nil.generator.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;

import nil.generator.tap.exceptions.MissingLexicalEntryForItemException;
import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;
import nil.generator.tap.modules.sentencePlanners.conceptRewriter.impl.LookUpConceptRewriterVisitorImpl;
import nil.generator.tap.modules.sentencePlanners.syntaxChoosers.impl.LookUpSyntaxChooserVisitorImpl;
import nil.generator.tap.properties.TAPProperties;
import nil.generator.tap.resources.lexicalEntries.LexicalDictionary;
import nil.generator.tap.resources.lexicalEntries.impl.TagDictionaryReaderImpl;
import nil.generator.tap.resources.syntacticEntries.impl.SyntacticEntryImpl;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.ClauseFactory;
import nil.generator.tap.types.discourse.CopulativeClause;
import nil.generator.tap.types.discourse.ExistentialClause;
import nil.generator.tap.types.discourse.ExpressionClause;
import nil.generator.tap.types.discourse.LexicalClause;
import nil.generator.tap.types.discourse.RelativeClause;
import nil.generator.tap.types.discourse.expressions.CompositeNPReference;
import nil.generator.tap.types.discourse.expressions.ExpressionFactory;
import nil.generator.tap.types.discourse.expressions.LexicalItem;
import nil.generator.tap.types.discourse.expressions.NPCommonReference;
import nil.generator.tap.types.discourse.expressions.PPExpression;

/**
 * The three modules as PhrasingConfigurableTaskManager makes them, on the shipped files.
 */
public class SentencePlanningModulesTest {

	static NPCommonReference noun(String noun) {
		return ExpressionFactory.buildCommonNounReference(noun, "singular", null, "yes");
	}

	static LexicalClause clause(String agent, String action, String object) {
		// The factory takes only the agent and the action, so the object is set afterwards.
		LexicalClause clause = (LexicalClause) ClauseFactory.buildLexicalClause(noun(agent), action);
		clause.setObjectReference(noun(object));
		return clause;
	}

	@Test
	public void conceptRewritingRewritesEveryConcept() {
		LingExpVisitor rewriter = PhrasingConfigurableTaskManager.getConceptRewriterVisitor();
		LexicalClause clause = clause("dog", "eat", "bone");
		// An AP on the agent, a PP adjunct and an event property each reach the rewriter by a
		// different path.
		clause.getAgentReference().getPropertiesToMention().add(ExpressionFactory.buildAdjectiveExpression("big"));
		clause.getPPs().add(ExpressionFactory.buildPreppositionalExpression("in", noun("house")));
		clause.enrichEventProperty("quickly");
		LexicalItem hello = ExpressionFactory.buildLexicalItem("hello", "interjection");
		NPCommonReference bone = noun("bone");

		clause.acceptVisitor(rewriter);
		// LingExpVisitorImpl visits the clause's reference, so the LexicalItem hello is rewritten
		// in place and the returned clause is not needed.
		new ExpressionClause(hello).acceptVisitor(rewriter);
		// CompositeNPReference passes the visitor to each of its NPs, so bone, held only inside
		// it, is rewritten as well.
		new ExistentialClause(new CompositeNPReference(Arrays.asList(noun("dog"), bone), "plural", null)).acceptVisitor(rewriter);

		assertEquals("comer", clause.getAction());
		NPCommonReference agent = (NPCommonReference) clause.getAgentReference();
		assertEquals("perro", agent.getNoun());
		assertEquals("masculine", agent.getGender());
		assertEquals("grande", agent.getPropertiesToMention().get(0).getAdjective());
		assertEquals("hueso", ((NPCommonReference) clause.getObjectReference()).getNoun());
		PPExpression pp = clause.getPPs().get(0);
		assertEquals("en", pp.getPrepposition());
		// The gender comes from the dictionary entry for house, spelled as the file spells it.
		assertEquals("femenine", pp.getNPExpression().getGender());
		// Event properties are plain strings, so the rewritten list is compared whole.
		assertEquals(Arrays.asList("rápidamente"), clause.getPropertiesToMention());
		assertEquals("hola", hello.getItem());
		assertEquals("hueso", bone.getNoun());
		assertEquals("", rewriter.getReport());
	}

	@Test
	public void conceptMissingFromTheDictionaryKeepsItsNameAndIsReported() {
		LingExpVisitor rewriter = PhrasingConfigurableTaskManager.getConceptRewriterVisitor();
		LexicalClause clause = clause("unicorn", "fly", "dog");
		clause.acceptVisitor(rewriter);
		assertEquals("fly", clause.getAction());
		assertEquals("unicorn", ((NPCommonReference) clause.getAgentReference()).getNoun());
		assertEquals("perro", ((NPCommonReference) clause.getObjectReference()).getNoun());
		// Each miss is reported as item, space, part-of-speech tag and newline, in the order
		// visited: here the agent comes before the action, and dog, which has an entry, is absent.
		assertEquals("unicorn noun\nfly verb\n", rewriter.getReport());
	}

	@Test
	public void dictionaryLookUpsMatchConceptOrLexWithTheTag() throws Exception {
		// The resources folder ends in a slash, so the path is the folder, then lexicon/, then the
		// output language, then the file name.
		LexicalDictionary lexicon = new TagDictionaryReaderImpl().buildDictionary(TAPProperties.getResourcesFolderAddress()
				+ "lexicon/" + ConfigurationManager.getOutputLanguage() + "/lexicalEntries.txt");
		// With no tag filter, the matches come back in file order.
		assertEquals("perro", lexicon.getEntriesForType("dog").get(0).getLex());
		assertEquals("perro", lexicon.getEntriesForLex("perro", "noun").get(0).getLex());
		// dog has only a noun entry, so filtering by verb leaves nothing and throws.
		assertThrows(MissingLexicalEntryForItemException.class, () -> lexicon.getEntriesForType("dog", "verb"));
		// Lex look-ups match the Spanish word, not the English concept.
		assertThrows(MissingLexicalEntryForItemException.class, () -> lexicon.getEntriesForLex("dog", "noun"));
	}

	@Test
	public void syntacticChoiceReshapesOnlyAClauseWithAnEntry() {
		ClauseVisitor chooser = PhrasingConfigurableTaskManager.getSyntaxChooserVisitor();
		// recordar has a syntactic entry, while comer, used below, has none.
		LexicalClause remember = clause("perro", "recordar", "casa");
		remember.setNegativePolarity();
		// Polarity and mood are set so the test can check that they carry over to the clause
		// returned.
		remember.setMood("subjunctive");

		LexicalClause reshaped = (LexicalClause) remember.acceptVisitor(chooser);

		assertEquals("acordar", reshaped.getAction());
		assertTrue(reshaped.toString().contains("(reflexive)"));
		assertNull(reshaped.getObjectReference());
		assertEquals("de", reshaped.getPPs().get(0).getPrepposition());
		// The object NP itself is moved into the de PP, not copied.
		assertSame(remember.getObjectReference(), reshaped.getPPs().get(0).getNPExpression());
		assertTrue(reshaped.isPolarityNegative());
		assertEquals("subjunctive", reshaped.getMood());

		LexicalClause eat = clause("perro", "comer", "hueso");
		// With no entry, the chooser returns the very clause it was given.
		assertSame(eat, eat.acceptVisitor(chooser));
		SyntacticEntryImpl unknownMethod = new SyntacticEntryImpl("comer", "convertNothing", new LinkedList<String>());
		// selectMethodToUse is reached through a cast to the implementation class; an entry naming
		// a method it does not know also leaves the clause unchanged.
		assertSame(eat, ((LookUpSyntaxChooserVisitorImpl) chooser).selectMethodToUse(eat, unknownMethod));
	}

	@Test
	public void reshapingIntoADummyObjectOrACopulativeKeepsTheObjectAsAPP() {
		ClauseVisitor chooser = PhrasingConfigurableTaskManager.getSyntaxChooserVisitor();
		LexicalClause pickOn = clause("perro", "fastidiar", "casa");
		LexicalClause takeItOut = (LexicalClause) pickOn.acceptVisitor(chooser);
		assertEquals("tomar", takeItOut.getAction());
		// The dummy object prints its name in quotes, the way ProperNameReference prints.
		assertTrue(takeItOut.getObjectReference().toString().startsWith("\"la\""));
		assertEquals("con", takeItOut.getPPs().get(0).getPrepposition());
		assertSame(pickOn.getObjectReference(), takeItOut.getPPs().get(0).getNPExpression());

		LexicalClause own = clause("perro", "dueño", "casa");
		// The action dueño yields a clause of another class: a copulative one with dueño as its
		// attribute noun and casa in a de PP.
		CopulativeClause isOwner = (CopulativeClause) own.acceptVisitor(chooser);
		assertEquals("dueño", ((NPCommonReference) isOwner.getAttributeReference()).getNoun());
		assertEquals("de", isOwner.getPPs().get(0).getPrepposition());
		assertSame(own.getObjectReference(), isOwner.getPPs().get(0).getNPExpression());
	}

	@Test
	public void lexicalChoiceGivesTheWordsTheirEntries() {
		ClauseVisitor lexicaliser = PhrasingConfigurableTaskManager.getLexicaliserVisitor();
		// The lexicaliser is fed Spanish lexes and finds each one's entry.
		LexicalClause clause = clause("perro", "comer", "hueso");
		clause.getPPs().add(ExpressionFactory.buildPreppositionalExpression("en", noun("casa")));
		// This event property comes out as an adverb LexicalItem carrying its lexicalised form.
		clause.enrichEventProperty("rápidamente");
		clause.setAttributeReference(ExpressionFactory.buildLexicalItem("grande", "adjective"));
		CopulativeClause isBig = (CopulativeClause) ClauseFactory.buildCopulativeClause(noun("perro"),
				ExpressionFactory.buildLexicalItem("grande", "adjective"));

		clause.acceptVisitor(lexicaliser);
		isBig.acceptVisitor(lexicaliser);

		assertEquals("comer", clause.getAction());
		assertEquals("masculine", clause.getAgentReference().getGender());
		// An NP prints its noun, then its entry in brackets: concept, tag, lex and gender.
		assertTrue(clause.getAgentReference().toString().startsWith("perro [dog noun perro masculine]"));
		assertTrue(clause.getPPs().get(0).toString().startsWith("en [en] casa [house noun casa femenine]"));
		assertEquals("adverb rápidamente [rápidamente]", clause.getAdverbs().get(0).toString());
		assertEquals("grande [grande]", clause.getAttributeReference().toString());
		assertEquals("grande [grande]", isBig.getAttributeReference().toString());
	}

	@Test
	public void aRelativeClauseKeepsTheClauseThatAPhaseReturnsForItsMessage() {
		LexicalClause replacement = clause("perro", "comer", "hueso");
		// Returns a different clause for any lexical clause, to check that the relative clause's
		// message becomes what the phase returns.
		ClauseVisitor replacing = new LookUpConceptRewriterVisitorImpl() {
			@Override
			public Clause processMessage(LexicalClause mess) {
				return replacement;
			}
		};
		RelativeClause relative = new RelativeClause(clause("perro", "entrar", "casa"));
		relative.acceptVisitor(replacing);
		assertSame(replacement, relative.getMessage());
	}
}
