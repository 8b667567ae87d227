/*
 * Static conversions that rebuild a lexical clause as a new clause with a different verb, a
 * reflexive verb, an added adverb, a dummy object or a copulative form. Most start from a fresh
 * lexical clause built from the source's agent and a new action string. They then keep the
 * source's object, replace it with a dummy noun phrase, or move it into a prepositional phrase
 * appended after the source's existing PPs. Only what each method copies reaches the result;
 * polarity, mood and voice are not copied here.
 */
package nil.generator.tap.modules.sentencePlanners.syntaxChoosers.impl;

import java.util.List;

import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.ClauseFactory;
import nil.generator.tap.types.discourse.CopulativeClause;
import nil.generator.tap.types.discourse.LexicalClause;
import nil.generator.tap.types.discourse.expressions.ExpressionFactory;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.generator.tap.types.discourse.expressions.PPExpression;

/**
 * This has a series of static methods that take a {@link LexicalClause} and a series of strings,
 * and convert the Clause in a new one. The name of the methods indicate to which PoS is each string aimed.
 * 
 * E.g. 
 * convertAction2Reflexive(LexicalClause c, String s);
 * the clause c is converted into a new one with a reflexive action, where the action is given as s. 
 *
 */
public class SyntaxShapeShifter {
	/**
	 * Keeps the agent and, only when present, the object, and marks the new action reflexive; e.g.
	 * agent A, object O and newAction "x" give A + reflexive "x" + O.
	 */
	public static Clause convertAction2Reflexive(LexicalClause mess, String newAction) {
		Clause outputMess=null;
		NPExpression agentReference = mess.getAgentReference();
		//TODO Needs a differnt treatment??
		LexicalClause lexMess = (LexicalClause) ClauseFactory.buildLexicalClause(agentReference, newAction);
		lexMess.setAgentReference(agentReference);
		lexMess.makeActionReflexive();
		NPExpression objectReference = mess.getObjectReference();
		if (objectReference!=null) lexMess.setObjectReference(objectReference);
		outputMess= lexMess;
		return outputMess;
	}
	
	/**
	 * Turns the object into a circumstance: agent A, object O, newAction "x" and prep "p" give A +
	 * reflexive "x" with no object, and PPs = existing PPs + ["p" O].
	 */
	public static Clause convertActionObject2ReflexiveActionPrepCirc(LexicalClause mess, String newAction, String prep) {
		Clause outputMess = null;
		NPExpression agentReference = mess.getAgentReference();
		LexicalClause lexMess = (LexicalClause) ClauseFactory.buildLexicalClause(agentReference, newAction);
		lexMess.setAgentReference(agentReference);
		lexMess.makeActionReflexive();
		
		outputMess=lexMess;

		NPExpression objectReference=mess.getObjectReference();
		List<PPExpression> pps = mess.getPPs();
		PPExpression pp = ExpressionFactory.buildPreppositionalExpression(prep,objectReference);
		pps.add(pp);
		
		outputMess.setPPs(pps);
		return outputMess;
	}
	
	/**
	 * Like the previous conversion, but a dummy proper-name noun phrase, singular and "femenine",
	 * fills the object slot while the original object moves into the PP headed by prep.
	 */
	public static Clause convertActionObject2ReflexiveActionDummyObjecPrepCirc(LexicalClause mess, String newAction, String dummyObject, String prep) {
		Clause outputMess = null;
		NPExpression agentReference = mess.getAgentReference();
		LexicalClause lexMess = (LexicalClause) ClauseFactory.buildLexicalClause(agentReference, newAction);
		lexMess.setAgentReference(agentReference);
		lexMess.makeActionReflexive();

		NPExpression dummyObjectReference = ExpressionFactory.buildProperNameReference(dummyObject,"singular", "femenine");
		lexMess.setObjectReference(dummyObjectReference);
		outputMess=lexMess;

		NPExpression objectReference= mess.getObjectReference();
		List<PPExpression> pps = mess.getPPs();
		PPExpression pp = ExpressionFactory.buildPreppositionalExpression(prep, objectReference);
		pps.add(pp);

		outputMess.setPPs(pps);
		return outputMess;
	}
	
	/**
	 * Both object and circumstance are dummies: dummyObject becomes the object and dummyCirc the
	 * complement of prep, so the source's object is not carried over at all.
	 */
	public static Clause convertActionObject2ReflexiveActionDummyObjecDummyPrepCirc(LexicalClause mess, String newAction, String dummyObject, String prep, String dummyCirc){
		Clause outputMess = null;
		NPExpression agentReference = mess.getAgentReference();
		LexicalClause lexMess = (LexicalClause) ClauseFactory.buildLexicalClause(agentReference, newAction);
		lexMess.setAgentReference(agentReference);
		lexMess.makeActionReflexive();

		NPExpression dummyObjectReference = ExpressionFactory.buildProperNameReference(dummyObject,"singular", "femenine");
		lexMess.setObjectReference(dummyObjectReference);
		outputMess=lexMess;
		
		NPExpression dummyCircReference = ExpressionFactory.buildProperNameReference(dummyCirc, "singular", "femenine");
		List<PPExpression> pps = mess.getPPs();
		PPExpression pp = ExpressionFactory.buildPreppositionalExpression(prep, dummyCircReference);
		pps.add(pp);
		
		outputMess.setPPs(pps);
		

		return outputMess;
	}
	
	/**
	 * Only the agent is kept; the source's object and PPs are not copied, and the adverb is
	 * attached through enrichEventProperty on the new clause.
	 */
	public static Clause convertAction2ActionAdverb(LexicalClause mess, String newAction, String adverb) {
		Clause outputMess = null;
		NPExpression agentReference = mess.getAgentReference();
		LexicalClause lexMess= (LexicalClause) ClauseFactory.buildLexicalClause(agentReference, newAction);
		lexMess.setAgentReference(agentReference);
		
		outputMess=lexMess;
		outputMess.enrichEventProperty(adverb);
		
		return outputMess;
	}
	
	
	/**
	 * Same object-to-PP move as the reflexive variant, but the new action stays non-reflexive.
	 */
	public static Clause convertActionObject2ActionPrepCirc(LexicalClause mess, String newAction, String prep) {
		Clause outputMess = null;
		NPExpression agentReference = mess.getAgentReference();
		LexicalClause lexMess = (LexicalClause) ClauseFactory.buildLexicalClause(agentReference, newAction);
		lexMess.setAgentReference(agentReference);
		outputMess=lexMess;

		NPExpression objectReference=mess.getObjectReference();
		List<PPExpression> pps = mess.getPPs();
		PPExpression pp = ExpressionFactory.buildPreppositionalExpression(prep,objectReference);
		pps.add(pp);

		outputMess.setPPs(pps);
		return outputMess;
	}
	
	/**
	 * The source's object is replaced by a singular "femenine" common-noun dummy with "yes" as its
	 * last flag, and the agent is passed only to the factory, not set again afterwards.
	 */
	public static Clause convertActionObject2ActionDummyObject(LexicalClause mess, String newAction, String dummyObject) {
		Clause outputMess = null;
		NPExpression agentReference = mess.getAgentReference();
		LexicalClause lexMess = (LexicalClause) ClauseFactory.buildLexicalClause(agentReference, newAction);
		
		NPExpression dummyObjectReference = ExpressionFactory.buildCommonNounReference(dummyObject,"singular", "femenine", "yes");
		lexMess.setObjectReference(dummyObjectReference);
		outputMess=lexMess;
		
		return outputMess;
	}
	
	/**
	 * Non-reflexive counterpart of the dummy-object conversion: dummyObject becomes a proper-name
	 * object and the source's object goes into a PP headed by prep.
	 */
	public static Clause convertActionObject2ActionDummyObjectPrepCirc(LexicalClause mess, String newAction, String dummyObject, String prep) {
		Clause outputMess = null;
		NPExpression agentReference = mess.getAgentReference();
		LexicalClause lexMess = (LexicalClause) ClauseFactory.buildLexicalClause(agentReference, newAction);

		NPExpression dummyObjectReference = ExpressionFactory.buildProperNameReference(dummyObject,"singular", "femenine");
		lexMess.setObjectReference(dummyObjectReference);
		outputMess=lexMess;

		NPExpression objectReference= mess.getObjectReference();
		List<PPExpression> pps = mess.getPPs();
		PPExpression pp = ExpressionFactory.buildPreppositionalExpression(prep, objectReference);
		pps.add(pp);
		
		outputMess.setPPs(pps);

		
		return outputMess;
	}
	
	/**
	 * Makes the agent the subject of a copulative clause whose attribute is the old action as a
	 * proper name agreeing with the agent in number and gender; e.g. a plural agent gives a plural
	 * attribute. The source's object and PPs are dropped, and the agent must be non-null since its
	 * number and gender are read.
	 */
	public static Clause convertActionObject2CopulativeAction(LexicalClause mess) {
		Clause outputMess = null;
		NPExpression agentReference=mess.getAgentReference();
		//FIXME: We asume the attribute is a proper name. 
		//. But what should we consider as existence and extension??
		NPExpression attReference = ExpressionFactory.buildProperNameReference(mess.getAction(), agentReference.getNumber(), agentReference.getGender());
		
		CopulativeClause copMess= (CopulativeClause) ClauseFactory.buildCopulativeClause(agentReference, attReference);
		
		outputMess=copMess;
		return outputMess;
	}
	/**
	 * As above, but the attribute is a common noun with "yes" as its flag, and the source's object
	 * moves into a PP headed by prep, appended after the existing PPs.
	 */
	public static Clause convertActionObject2CopulativeActionPrepCirc(LexicalClause mess, String prep){
		Clause outputMess=null;
		NPExpression agentReference=mess.getAgentReference();
		//FIXME: We asume the attribute is a common noun. 
		//. But what should we consider as existence and extension??
		NPExpression attReference = ExpressionFactory.buildCommonNounReference(mess.getAction(), agentReference.getNumber(), agentReference.getGender(),"yes");
		
		CopulativeClause copMess= (CopulativeClause) ClauseFactory.buildCopulativeClause(agentReference, attReference);
		
		outputMess=copMess;

		NPExpression objectReference=mess.getObjectReference();
		List<PPExpression> pps = mess.getPPs();
		PPExpression pp = ExpressionFactory.buildPreppositionalExpression(prep,objectReference);
		pps.add(pp);

		outputMess.setPPs(pps);
		return outputMess;
	}
}
