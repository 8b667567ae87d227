/*
 * Rewrites the concepts in a clause into words by visiting its parts and replacing each concept
 * with the lex of the entry a LookUpResource returns. The constructor points that resource at a
 * transfer dictionary chosen by the input language. Each processExpression overload rewrites one
 * kind of expression in place. dealWithAdjuncts walks a clause's properties, adverbs, PPs and NPs
 * and hands nested expressions back to this visitor through acceptVisitor.
 */
package nil.generator.tap.modules.sentencePlanners.conceptRewriter.impl;

import java.util.LinkedList;
import java.util.List;

import nil.generator.tap.ConfigurationManager;
import nil.generator.tap.modules.sentencePlanners.impl.LingExpVisitorImpl;
import nil.generator.tap.modules.sentencePlanners.lexicalisers.LookUpResource;
import nil.generator.tap.modules.sentencePlanners.lexicalisers.lexicalChoice.impl.LookUpLexiconImpl;
import nil.generator.tap.properties.TAPProperties;
import nil.generator.tap.resources.lexicalEntries.ConceptLexicalEntry;
import nil.generator.tap.resources.lexicalEntries.LexicalEntryNoun;
import nil.generator.tap.resources.lexicalEntries.LexicalEntryVerb;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.LexicalClause;
import nil.generator.tap.types.discourse.expressions.APExpression;
import nil.generator.tap.types.discourse.expressions.CompositeExpression;
import nil.generator.tap.types.discourse.expressions.LexicalItem;
import nil.generator.tap.types.discourse.expressions.NPCommonReference;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.generator.tap.types.discourse.expressions.PPExpression;

public class LookUpConceptRewriterFullVisitorImpl extends LingExpVisitorImpl {

	/**
	 * Every look-up and the report go through this one resource.
	 */
	LookUpResource lookUp;
	
	public LookUpConceptRewriterFullVisitorImpl(){
		lookUp = new LookUpLexiconImpl();
		String inputLanguage = ConfigurationManager.getInputLanguage();
		StringBuffer path = new StringBuffer();
		path.append(TAPProperties.getResourcesFolderAddress());
		// The folder address is concatenated directly, so it must end with a separator; an input
		// language of en gives <resources>transfer2/en2.
		path.append("transfer2/");
		path.append(inputLanguage);
		path.append("2");
		lookUp.setDictionaryFile(path.toString());
	}

	@Override
	public String getReport() {
		return lookUp.getReport();
	}

	@Override
	public Clause processMessage(LexicalClause mess){
		// The superclass processes the clause first, and only then is the action replaced by the
		// lex of its verb entry, cast to LexicalEntryVerb.
		mess = (LexicalClause) super.processMessage(mess);
		String givenAction = mess.getAction();
		LexicalEntryVerb lexicalisedVerb = (LexicalEntryVerb)lookUp.getLexicalEntryForItem(givenAction, "verb");
		mess.setAction(lexicalisedVerb.getLex());
		return mess;
	}

	public void processExpression(NPCommonReference exp){
		String givenLex = exp.getNoun();
		LexicalEntryNoun lexicalEntry = (LexicalEntryNoun) lookUp.getLexicalEntryForItem(givenLex, "noun");
		// Both the noun and its gender come from the same entry, and they are set before the
		// adjuncts are handled.
		exp.setNoun(lexicalEntry.getLex());
		exp.setGender(lexicalEntry.getLexicalGender());
		dealWithAdjuncts(exp);
	}

	@Override
	public void processExpression(PPExpression exp){
		String givenPrep;
		ConceptLexicalEntry prepEntry;
		String lexPrep;
		givenPrep = exp.getPrepposition();
		// Uses the tag prepposition. After the preposition is replaced, the head NP receives this
		// visitor so its own concepts are rewritten too.
		prepEntry = lookUp.getLexicalEntryForItem(givenPrep, "prepposition");
		lexPrep = prepEntry.getLex();
		exp.setPrepposition(lexPrep);
		NPExpression ppHead = exp.getNPExpression();
		ppHead.acceptVisitor(this);
	}

	@Override
	public void processExpression(APExpression exp){
		String givenLexAdj;
		ConceptLexicalEntry adjectiveEntry;
		String lexAdj;
		givenLexAdj = exp.getAdjective();
		adjectiveEntry = lookUp.getLexicalEntryForItem(givenLexAdj, "adjective");
		lexAdj = adjectiveEntry.getLex();
		exp.setAdjective(lexAdj);
		String givenLexAdverb = exp.getAdverb();
		// The adjective is always looked up, while a null adverb is left as it is.
		if (givenLexAdverb != null){
			ConceptLexicalEntry adverbEntry = lookUp.getLexicalEntryForItem(givenLexAdverb, "adverb");
			String lexAdv = adverbEntry.getLex();
			exp.setAdverb(lexAdv);
		}
	}

	@Override
	public void processExpression(LexicalItem exp){
		ConceptLexicalEntry itemEntry;
		String lexItem;
		String item = exp.getItem();
		// The look-up tag comes from the item itself rather than a fixed part of speech.
		itemEntry = lookUp.getLexicalEntryForItem(item, exp.getPOSTag());
		lexItem = itemEntry.getLex();
		exp.setItem(lexItem);
	}

	@Override
	public void dealWithAdjuncts(Clause mess) {
		List<String> properties;
		properties = mess.getPropertiesToMention();
		// Each property is looked up as an adverb, and the list is replaced by a new one holding
		// the lexes in the same order; an empty list is kept unchanged.
		if (!properties.isEmpty()){
			List<String> newProperties = new LinkedList<String>();
			ConceptLexicalEntry itemEntry;
			String lexItem;
			for (String prop : properties){
				itemEntry = lookUp.getLexicalEntryForItem(prop, "adverb");
				lexItem = itemEntry.getLex();
				newProperties.add(lexItem);
			}
			mess.setPropertiesToMention(newProperties);
		}

		List<LexicalItem> adverbs = mess.getAdverbs();
		// Adverbs, PPs and NPs are rewritten in place by visiting them, and the same adverb list
		// object is stored back.
		for (LexicalItem adv : adverbs){
			adv.acceptVisitor(this);
		}
		mess.setAdverbs(adverbs);
		List<PPExpression> circumstancials = mess.getPPs();
		for (PPExpression pp : circumstancials){
			pp.acceptVisitor(this);
		}
		List<NPExpression> nominalCircumstancials = mess.getNPs();
		for (NPExpression np : nominalCircumstancials){
			np.acceptVisitor(this);
		}
	}

	/**
	 * Composite expressions are left untouched by this visitor.
	 */
	public void processExpression(CompositeExpression exp) {}

}
