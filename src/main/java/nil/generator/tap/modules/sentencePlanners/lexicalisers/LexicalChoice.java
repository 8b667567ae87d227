package nil.generator.tap.modules.sentencePlanners.lexicalisers;

import java.util.List;

import nil.generator.tap.resources.lexicalEntries.ConceptLexicalEntry;

/**
 * Chooses one of the lexical entries available for an item.
 */
public interface LexicalChoice {

	public ConceptLexicalEntry selectLexicalOption(List<ConceptLexicalEntry> options);
}
