package nil.generator.tap.modules.sentencePlanners.impl;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import nil.generator.tap.PhrasingConfigurableTaskManager;
import nil.generator.tap.SentencePlanner;
import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.Discourse;

/**
 * Plans in three phases, each done by the visitor that {@link PhrasingConfigurableTaskManager}
 * makes: concept rewriting, syntactic choice, then lexical choice. A discourse is planned
 * breadth first: each phase is applied to every clause before the next phase.
 */
public class BreadthSentencePlannerVisitorImpl implements SentencePlanner {

	List<ClauseVisitor> phases = Arrays.asList(PhrasingConfigurableTaskManager.getConceptRewriterVisitor(),
			PhrasingConfigurableTaskManager.getSyntaxChooserVisitor(), PhrasingConfigurableTaskManager.getLexicaliserVisitor());

	@Override
	public Discourse planSentences(Discourse disc) {
		for (ClauseVisitor phase : phases) {
			ListIterator<Clause> clauses = disc.getClauses().listIterator();
			while (clauses.hasNext())
				clauses.set(clauses.next().acceptVisitor(phase));
		}
		return disc;
	}

	@Override
	public Clause planMessage(Clause mess) {
		for (ClauseVisitor phase : phases)
			mess = mess.acceptVisitor(phase);
		return mess;
	}
}
