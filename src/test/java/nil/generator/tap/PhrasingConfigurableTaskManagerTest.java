/*
 * Checks which module classes PhrasingConfigurableTaskManager reports and builds in three cases:
 * the defaults named in its summary, a JVM system property naming another class, and a name that
 * cannot be loaded. The property tests clear the system property in a finally block, because
 * system properties are shared by every test in the JVM.
 */
package nil.generator.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nil.generator.tap.modules.sentencePlanners.conceptRewriter.impl.LookUpConceptRewriterVisitorImpl;

public class PhrasingConfigurableTaskManagerTest {

	static final String modules = "nil.generator.tap.modules.sentencePlanners.";

	@Test
	public void summaryNamesTheDefaultModules() {
		String summary = PhrasingConfigurableTaskManager.getSummary();
		assertTrue(summary, summary.contains("Sentence planner: " + modules + "impl.BreadthSentencePlannerVisitorImpl"));
		assertTrue(summary, summary.contains("Syntactic choice instantiator: " + modules + "syntaxChoosers.impl.LookUpSyntaxChooserVisitorImpl"));
		assertTrue(summary, summary.contains("Lexical choice instantiator: " + modules + "conceptRewriter.impl.LookUpConceptRewriterVisitorImpl"));
		assertTrue(summary, summary.contains("Concept rewriting instantiator: " + modules + "conceptRewriter.impl.LookUpConceptRewriterFullVisitorImpl"));
	}

	@Test
	public void systemPropertyChoosesTheModule() {
		String other = LookUpConceptRewriterVisitorImpl.class.getName();
		// The property is set after the manager's class has loaded, so the test relies on the
		// manager reading SYNTACTIC_CHOICE on each call.
		System.setProperty("SYNTACTIC_CHOICE", other);
		try {
			assertEquals(other, PhrasingConfigurableTaskManager.getSyntaxChooserInstantiation());
			assertTrue(PhrasingConfigurableTaskManager.getSummary().contains("Syntactic choice instantiator: " + other));
			// The slot takes the class named, even one written for another phase.
			assertTrue(PhrasingConfigurableTaskManager.getSyntaxChooserVisitor() instanceof LookUpConceptRewriterVisitorImpl);
		} finally {
			System.clearProperty("SYNTACTIC_CHOICE");
		}
	}

	@Test
	public void moduleThatDoesNotLoadIsNull() {
		System.setProperty("CONCEPT_REWRITER", "no.such.Module");
		try {
			// A class name that cannot be loaded yields null, not an exception.
			assertNull(PhrasingConfigurableTaskManager.getConceptRewriterVisitor());
		} finally {
			System.clearProperty("CONCEPT_REWRITER");
		}
	}
}
