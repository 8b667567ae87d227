package nil.generator.tap.modules.sentencePlanners.lexicalisers;

import nil.generator.tap.resources.lexicalEntries.ConceptLexicalEntry;

/**
 * A resource where the lexical entries of items are looked up.
 */
public interface LookUpResource {

	public void setDictionaryFile(String fileAddress);

	public ConceptLexicalEntry getLexicalEntryForItem(String item, String posTag);

	public String getReport();
}
