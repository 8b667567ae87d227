/*
 * Rewrites a planned clause into output-language words by looking each concept up in a lexicon
 * built once, in the constructor, from the output language's lexicalEntries.txt. Each
 * processMessage overload rewrites the NPs, attributes and verb its clause type carries. Most of
 * the overloads then pass the clause to dealWithAdjuncts. Nested PPs, conjoined NPs and relative
 * clauses are reached by recursion through rewriteNPExpression. Every look-up uses the first
 * dictionary entry; when a concept is missing, it is logged in trace and an entry is built from
 * the concept name.
 */
package nil.generator.tap.modules.sentencePlanners.conceptRewriter.impl;

import java.util.List;

import nil.generator.tap.ConfigurationManager;
import nil.generator.tap.exceptions.MissingLexicalEntryForItemException;
import nil.generator.tap.modules.sentencePlanners.impl.ClauseVisitorImpl;
import nil.generator.tap.properties.TAPProperties;
import nil.generator.tap.resources.lexicalEntries.ConceptLexicalEntry;
import nil.generator.tap.resources.lexicalEntries.DictionaryReader;
import nil.generator.tap.resources.lexicalEntries.LexicalDictionary;
import nil.generator.tap.resources.lexicalEntries.LexicalEntryFactory;
import nil.generator.tap.resources.lexicalEntries.LexicalEntryNoun;
import nil.generator.tap.resources.lexicalEntries.LexicalEntryVerb;
import nil.generator.tap.resources.lexicalEntries.impl.TagDictionaryReaderImpl;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.CopulativeClause;
import nil.generator.tap.types.discourse.ExistentialClause;
import nil.generator.tap.types.discourse.ExpressionClause;
import nil.generator.tap.types.discourse.LexicalClause;
import nil.generator.tap.types.discourse.RelativeClause;
import nil.generator.tap.types.discourse.expressions.APExpression;
import nil.generator.tap.types.discourse.expressions.CompositeNPReference;
import nil.generator.tap.types.discourse.expressions.Expression;
import nil.generator.tap.types.discourse.expressions.ExpressionFactory;
import nil.generator.tap.types.discourse.expressions.LexicalItem;
import nil.generator.tap.types.discourse.expressions.NPCommonReference;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.generator.tap.types.discourse.expressions.PPExpression;

/**
 * Replaces the properties and concepts of the input
 * by lexical entries of the output language, looking them up
 * in a lexicon dictionary.
 */
public class LookUpConceptRewriterVisitorImpl extends ClauseVisitorImpl{

	LexicalDictionary dic;
	/**
	 * Collects a log of rewrite steps and missing entries; it grows for the life of the instance
	 * and is never cleared here.
	 */
	StringBuffer trace;
	
	public LookUpConceptRewriterVisitorImpl(){
		final DictionaryReader dicReader = new TagDictionaryReaderImpl();
		String resourcesAddress = TAPProperties.getResourcesFolderAddress();
		String language = ConfigurationManager.getOutputLanguage();
		trace = new StringBuffer();
		// The resources address is concatenated directly, so it must end with a separator. Each
		// new instance rebuilds the dictionary from this file.
		String lexiconAddress = resourcesAddress + "lexicon" + "/" + language + "/" + "lexicalEntries.txt";
		System.out.println("Dictionary address: " + lexiconAddress);
		dic = dicReader.buildDictionary(lexiconAddress);
		trace.append("LULI Dictionary address: ");
		trace.append(lexiconAddress);
		trace.append("\n");
	}

	@Override
	public Clause processMessage(ExistentialClause mess) {
		// The reference is rewritten without a null check, so an existential clause must have one;
		// adjuncts are handled afterwards.
		NPExpression np = mess.getReference();
		rewriteNPExpression(np);
		dealWithAdjuncts(mess);
		return mess;
	}
	
	@Override
	public Clause processMessage(CopulativeClause mess){
		// The subject NP is rewritten only when the mood matches indicative, ignoring case, and
		// the mood must not be null.
		if (mess.getMood().equalsIgnoreCase("indicative")){
			NPExpression np = mess.getReference();
			rewriteNPExpression(np);
		}
		Expression attRef = mess.getAttributeReference();
		// The result is stored back because rewriteExpression returns a new APExpression when the
		// attribute is a LexicalItem.
		if (attRef != null)
			mess.setAttributeReference(rewriteExpression(attRef));
		dealWithAdjuncts(mess);
		return mess;
	}
	
	@Override
	public Clause processMessage(LexicalClause mess){
		// The agent is rewritten only in the indicative mood. Object, indirect object and
		// attribute are optional and are skipped when null.
		if (mess.getMood().equalsIgnoreCase("indicative")){
			NPExpression npAgent = mess.getAgentReference();
			rewriteNPExpression(npAgent);
		}
		NPExpression npObject = mess.getObjectReference();
		if (npObject != null)
			rewriteNPExpression(npObject);
		NPExpression npIndObject = mess.getIndObjectReference();
		if (npIndObject != null)
			rewriteNPExpression(npIndObject);
		Expression npAttribute = mess.getAttributeReference();
		if (npAttribute != null)
			mess.setAttributeReference(rewriteExpression(npAttribute));
		String givenAction = mess.getAction();
		trace.append("LULI In ");
		trace.append(mess);
		trace.append(" verb to cast: ");
		trace.append(givenAction);
		trace.append("\n");
		// For a verb missing from the dictionary, the fallback builds a verb entry, so this cast
		// holds in that case.
		LexicalEntryVerb lexicalisedVerb = (LexicalEntryVerb)getLexicalEntryForItem(givenAction, "verb");
		mess.setAction(lexicalisedVerb.getLex());
		dealWithAdjuncts(mess);
		return mess;
	}

	@Override
	public Clause processMessage(ExpressionClause mess) {
		Expression ref = mess.getReference();
		// Only the reference is rewritten here, with no adjunct handling. An AP has its adjective
		// overwritten but its adverb left alone, and a reference of any other type is unchanged.
		if (ref instanceof NPExpression){
			NPExpression np = (NPExpression)ref;
			rewriteNPExpression(np);
		}
		if (ref instanceof APExpression){
			APExpression ap = (APExpression)ref;
			String givenLexAdj;
			ConceptLexicalEntry adjectiveEntry;
			String lexAdj;
			givenLexAdj = ap.getAdjective();
			adjectiveEntry = getLexicalEntryForItem(givenLexAdj, "adjective");
			lexAdj = adjectiveEntry.getLex();
			ap.setAdjective(lexAdj);
		}
		if (ref instanceof LexicalItem){
			LexicalItem li = (LexicalItem) ref;
			String item = li.getItem();
			ConceptLexicalEntry itemEntry = getLexicalEntryForItem(item, li.getPOSTag());
			String lexItem = itemEntry.getLex();
			li.setItem(lexItem);
		}
		return mess;
	}

	/**
	 * Method for dealing with the properties to mention and adjunts, which
	 * are the same for all clauses.
	 * @param mess
	 */
	public void dealWithAdjuncts(Clause mess) {
		trace.append("LULI Message: ");
		trace.append(mess);
		trace.append("\n");
		List<LexicalItem> adverbs;
		adverbs = mess.getAdverbs();
		List<String> properties;
		properties = mess.getPropertiesToMention();
		// Each property becomes a new LexicalItem tagged adverb and is appended to the list
		// obtained from getAdverbs; the properties list itself is not cleared.
		if (!properties.isEmpty()){
			trace.append("LULI Properties: ");
			trace.append(properties);
			trace.append("\n");
			for (String prop : properties){
				LexicalItem adv = ExpressionFactory.buildLexicalItem(prop, "adverb");
				adverbs.add(adv);
			}
		}

		//Dealing with adverbs
		adverbs = mess.getAdverbs();
		for (LexicalItem adv : adverbs){
			String givenLexAdv = adv.getItem();
			// Adverbs keep their concept as the item and receive the lex through
			// setLexicalisedItem.
			ConceptLexicalEntry adverbEntry = getLexicalEntryForItem(givenLexAdv, "adverb");
			String lexAdv = adverbEntry.getLex();
			adv.setLexicalisedItem(lexAdv);
		}
		mess.setAdverbs(adverbs);
		trace.append("LULI Adverbs: ");
		trace.append(adverbs);
		trace.append("\n");

		//Dealing with circumstancial PPs
		List<PPExpression> circumstancials = mess.getPPs();
		// Circumstantial PPs and nominal circumstantials are rewritten in place with the same
		// recursive helpers used for arguments.
		for (PPExpression pp : circumstancials){
			rewritePPExpression(pp);
		}

		//Dealing with nominal circumstancial
		List<NPExpression> nominalCircumstancials = mess.getNPs();
		for (NPExpression np : nominalCircumstancials){
			trace.append("LULI nominal circumstantial: ");
			trace.append(np);
			trace.append("\n");
			rewriteNPExpression(np);
		}
	}

	public Expression rewriteExpression(Expression attRef){
		// Any attribute that is not an AP, a lexical item or a PP is cast to NPExpression, so
		// another type raises ClassCastException.
		if (attRef instanceof APExpression){
			APExpression ap = (APExpression)attRef;
			String givenLexAdj;
			ConceptLexicalEntry adjectiveEntry;
			String lexAdj;
			givenLexAdj = ap.getAdjective();
			adjectiveEntry = getLexicalEntryForItem(givenLexAdj, "adjective");
			lexAdj = adjectiveEntry.getLex();
			ap.setAdjective(lexAdj);
			String givenLexAdverb = ap.getAdverb();
			if (givenLexAdverb != null){
				ConceptLexicalEntry adverbEntry = getLexicalEntryForItem(givenLexAdverb, "adverb");
				String lexAdv = adverbEntry.getLex();
				ap.setAdverb(lexAdv);
			}
			return ap;
		}
		else if (attRef instanceof LexicalItem) {
			LexicalItem li = (LexicalItem) attRef;
			String givenLexAdj;
			ConceptLexicalEntry adjectiveEntry;
			String lexAdj;
			givenLexAdj = li.getItem();
			adjectiveEntry = getLexicalEntryForItem(givenLexAdj, "adjective");
			lexAdj = adjectiveEntry.getLex();
			// The new AP keeps the original concept as its adjective and the looked-up lex as its
			// lexicalised form, so the caller must store the returned object.
			APExpression newAttRef = ExpressionFactory.buildAdjectiveExpression(givenLexAdj);
			newAttRef.setLexicalisedAdjective(lexAdj);
			return newAttRef;
		}
		else if (attRef instanceof PPExpression){
			PPExpression atPp = (PPExpression)attRef;
			rewritePPExpression(atPp);
			return atPp;
		}
		else{
			NPExpression atNp = (NPExpression)attRef;
			rewriteNPExpression(atNp);
			return atNp;
		}
	}

	/**
	 * Rewrites the NP and each of its constituents
	 * This is a recursive method
	 * @param np
	 * @return
	 */
	public NPExpression rewriteNPExpression(NPExpression np){
		
		// Conjuncts are rewritten one by one and the method returns straight away, so a
		// composite's own properties, relations and relative clauses are not visited.
		if (np instanceof CompositeNPReference){
			List<NPExpression> list = np.getNPExpressions();
			trace.append("LULI composite np: ");
			trace.append(list);
			trace.append("\n");
			for (NPExpression npConjunct : list){
				rewriteNPExpression(npConjunct);
			}
			return np;
		}
		
		if (np instanceof NPCommonReference){
			NPCommonReference npCR = (NPCommonReference) np;
			String givenLex = npCR.getNoun();
			trace.append("LULI np reference found: ");
			trace.append(givenLex);
			trace.append("\n");
			// The whole noun entry is attached, not just its lex. The fallback for a missing noun
			// builds a LexicalEntryNoun, so the cast holds then.
			LexicalEntryNoun lexicalEntry = (LexicalEntryNoun) getLexicalEntryForItem(givenLex, "noun");
			npCR.setLexicalEntryForNoun(lexicalEntry);
		}

		// The remaining steps apply to every non-composite NP, including ones that are not common
		// references.
		List<APExpression> propertiesToLexicalise = np.getPropertiesToMention();
		for (APExpression ap : propertiesToLexicalise){
			String givenLexAdj;
			ConceptLexicalEntry adjectiveEntry;
			String lexAdj;
			givenLexAdj = ap.getAdjective();
			adjectiveEntry = getLexicalEntryForItem(givenLexAdj, "adjective");
			lexAdj = adjectiveEntry.getLex();
			ap.setLexicalisedAdjective(lexAdj);
		}
		List<PPExpression> relationsToMention = np.getRelationsToMention();
		for (PPExpression pp : relationsToMention){
			String givenPrep;
			ConceptLexicalEntry prepEntry;
			String lexPrep;
			givenPrep = pp.getPrepposition();
			// Uses the tag prep, then recurses into the head NP, so a PP nested inside a PP head
			// is rewritten at every depth.
			prepEntry = getLexicalEntryForItem(givenPrep, "prep");
			lexPrep = prepEntry.getLex();
			pp.setLexicalisedPrepposition(lexPrep);
			NPExpression ppHead = pp.getNPExpression();
			rewriteNPExpression(ppHead);
		}
		trace.append("LULI relations found:\n ");
		trace.append(relationsToMention);
		trace.append("\n");

		List<RelativeClause> relativeClauses = np.getRelativeClauses();
		for (RelativeClause rc : relativeClauses){
			processMessage(rc);
		}
		return np;
	}

	public PPExpression rewritePPExpression(PPExpression pp){
		String givenPrep;
		ConceptLexicalEntry prepEntry;
		String lexPrep;
		givenPrep = pp.getPrepposition();
		// Handles prepositions the same way as NP relations: the lex is stored beside the concept,
		// then the head NP is rewritten recursively.
		prepEntry = getLexicalEntryForItem(givenPrep, "prep");
		lexPrep = prepEntry.getLex();
		pp.setLexicalisedPrepposition(lexPrep);
		NPExpression ppHead = pp.getNPExpression();
		trace.append("LULI pp head: ");
		trace.append(ppHead);
		trace.append("\n");
		rewriteNPExpression(ppHead);
		return pp;
	}

	/**
	 * This method just circumvents ambiguity by selecting
	 * the first option as a fixed solution.
	 * @param options
	 * @return
	 */
	public ConceptLexicalEntry selectLexicalOption(List<ConceptLexicalEntry> options){
		// Throws IndexOutOfBoundsException on an empty list; both callers check for emptiness
		// first.
		ConceptLexicalEntry oneEntry = options.get(0);
		return oneEntry;
	}


	/**
	 * Method to use in the case of unambiguous items
	 * since it is only provided with the input concept
	 * @param item
	 * @return
	 */
	public String rewriteItem(String item){
		// Looks up by concept type rather than by lex and tag. An empty result keeps this
		// placeholder text, while a missing entry returns the concept itself.
		String lexItem = "Lexical entry for item not found";
		try {
			List<ConceptLexicalEntry> entries = dic.getEntriesForType(item);
			if (!entries.isEmpty()){
				ConceptLexicalEntry oneEntry = selectLexicalOption(entries);
				lexItem = oneEntry.getLex();
			}
		} catch (MissingLexicalEntryForItemException e) {
			trace.append("TAP ERROR: Lexical entry for item \"");
			trace.append(item);
			trace.append("\" not found");
			trace.append("\n");
			trace.append("TAP SOLUTION: Using concept name as lexical item");
			trace.append("\n");
			lexItem = item;
		}
		return lexItem;
	}

	public ConceptLexicalEntry getLexicalEntryForItem(String item, String posTag){
		ConceptLexicalEntry oneEntry = null;
		try {
			// If the dictionary returns an empty list without throwing, null is returned.
			List<ConceptLexicalEntry> entries = dic.getEntriesForLex(item, posTag);
			if (!entries.isEmpty()){
				oneEntry = selectLexicalOption(entries);
			}
		} catch (MissingLexicalEntryForItemException e) {
			trace.append("TAP ERROR: Lexical entry for item \"");
			trace.append(item);
			trace.append("\" not found");
			trace.append("\n");
			trace.append("TAP SOLUTION: Using concept name as lexical item");
			trace.append("\n");
			// The fallback type follows the tag, ignoring case: verb and noun give the entry types
			// callers cast to, and any other tag gives a generic entry built from the concept
			// name.
			if (posTag.equalsIgnoreCase("verb"))
				oneEntry = LexicalEntryFactory.buildLexicalEntryVerb(item);
			else if (posTag.equalsIgnoreCase("noun"))
				oneEntry = LexicalEntryFactory.buildLexicalEntryNoun(item);
			else
				oneEntry = LexicalEntryFactory.buildLexicalEntry(item);
		}
		return oneEntry;
	}

	@Override
	public String getReport() {
		return "No report produced.";
	}

}
