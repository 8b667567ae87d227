package nil.generator.tap.modules.sentencePlanners.lexicalisers.lexicalChoice.impl;

import java.util.List;

import nil.generator.tap.modules.sentencePlanners.lexicalisers.LexicalChoice;
import nil.generator.tap.resources.lexicalEntries.ConceptLexicalEntry;

/**
 * This is the default implementation of the lexical choice method.
 * In the case that there are several Lexical Entries available for 
 * an action or item, the default lexical choice provides with the
 * first Lexical Entry in the list.
 * 
 * @see nil.generator.tap.modules.sentencePlanners.lexicalisers.LexicalChoice
 *
 */
public class DefaultLexicalChoiceImpl implements LexicalChoice{

	public DefaultLexicalChoiceImpl(){

	}
	
	@Override
	public ConceptLexicalEntry selectLexicalOption(List<ConceptLexicalEntry> options) {
		// Always returns the first option. An empty list makes get(0) throw
		// IndexOutOfBoundsException, so callers must pass at least one entry.
		ConceptLexicalEntry oneEntry=options.get(0);
		return oneEntry;
	}

}
