package nil.generator.tap.modules.sentencePlanners.lexicalisers.lexicalChoice.impl;

import java.util.List;

import nil.generator.tap.exceptions.MissingLexicalEntryForItemException;
import nil.generator.tap.modules.sentencePlanners.lexicalisers.LexicalChoice;
import nil.generator.tap.modules.sentencePlanners.lexicalisers.LookUpResource;
import nil.generator.tap.resources.lexicalEntries.ConceptLexicalEntry;
import nil.generator.tap.resources.lexicalEntries.DictionaryReader;
import nil.generator.tap.resources.lexicalEntries.LexicalDictionary;
import nil.generator.tap.resources.lexicalEntries.LexicalEntryFactory;
import nil.generator.tap.resources.lexicalEntries.impl.TagDictionaryReaderImpl;

/**
 * This class implements the LookUpResource interface using a dictionary
 * for looking up Lexical Entries and a {@link LexicalChoice} for choosing
 * the Lexical Entry to use in the case that there are more than one Lexical
 * Entry available.
 * 
 * @see nil.generator.tap.modules.sentencePlanners.lexicalisers.LookUpResource
 * 
 */
public class LookUpLexiconImpl implements LookUpResource{
	
	/**
	 * This stays null until setDictionaryFile is called, so every lookup needs that call first.
	 */
	LexicalDictionary dic;
	LexicalChoice choiceMethod;
	
	/**
	 * Gets one "item posTag" line for each lookup that falls back to a built entry. It is never
	 * cleared, so it grows across calls.
	 */
	StringBuffer reportDraft;
	
	public LookUpLexiconImpl(){
		reportDraft = new StringBuffer();
		choiceMethod = new DefaultLexicalChoiceImpl();
	}
	
	@Override
	public void setDictionaryFile(String fileAddress){
		DictionaryReader dicReader = new TagDictionaryReaderImpl();
		dic=dicReader.buildDictionary(fileAddress);
	}
	
	public void setChoiceMethod(LexicalChoice method){
		this.choiceMethod = method;
	}
	
	@Override
	public ConceptLexicalEntry getLexicalEntryForItem(String item, String posTag) {
		ConceptLexicalEntry oneEntry = null;
		
		try {
			List<ConceptLexicalEntry> entries = dic.getEntriesForType(item, posTag);
			// An empty list returns null without reaching the choice method, which needs at least
			// one option.
			if (!(entries.isEmpty()))
				oneEntry=choiceMethod.selectLexicalOption(entries);
		} catch (MissingLexicalEntryForItemException e) {
			//TODO: The Lexical Entry builders should be instantiated from a different entity. Maybe the Context?
			 reportDraft.append(item); reportDraft.append(" ");
			 reportDraft.append(posTag); reportDraft.append("\n");
			
			// The fallback entry depends on a case-insensitive match on "verb" or "noun". Any
			// other tag gets a generic entry.
			if(posTag.equalsIgnoreCase("verb")) oneEntry= LexicalEntryFactory.buildLexicalEntryVerb(item);
			else if (posTag.equalsIgnoreCase("noun")) oneEntry= LexicalEntryFactory.buildLexicalEntryNoun(item);
			else oneEntry= LexicalEntryFactory.buildLexicalEntry(item);
		}
		return oneEntry;
	}

	@Override
	public String getReport() {
		return reportDraft.toString();
	}

}
