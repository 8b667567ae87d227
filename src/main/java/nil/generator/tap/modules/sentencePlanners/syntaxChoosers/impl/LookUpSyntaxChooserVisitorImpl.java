/*
 * Rewrites clauses into other syntactic shapes, driven by a per-language table of syntactic
 * entries that is loaded once at construction. As a visitor, it changes only lexical clauses: it
 * looks up the clause's action in the table, and a matching entry names one SyntaxShapeShifter
 * conversion plus its positional string arguments. selectMethodToUse runs that conversion, then
 * copies polarity, mood, voice and modifiers onto the result. Relative clauses are unwrapped and
 * their inner clause is visited, while the other clause kinds pass through unchanged.
 */
package nil.generator.tap.modules.sentencePlanners.syntaxChoosers.impl;

import java.util.List;

import nil.generator.tap.ConfigurationManager;
import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.properties.TAPProperties;
import nil.generator.tap.resources.syntacticEntries.SyntacticEntry;
import nil.generator.tap.resources.syntacticEntries.SyntacticEntryTable;
import nil.generator.tap.resources.syntacticEntries.impl.SyntacticEntryReaderImpl;
import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.CopulativeClause;
import nil.generator.tap.types.discourse.ExistentialClause;
import nil.generator.tap.types.discourse.ExpressionClause;
import nil.generator.tap.types.discourse.LexicalClause;
import nil.generator.tap.types.discourse.RelativeClause;

/**
 * The LookUpSyntaxChooserVisitorImpl contains a {@link SyntacticEntryTable}.
 * The visitor looks up for the entry relative to the action of a Message, and
 * according to that entry transforms the Message using {@link nil.generator.tap.modules.sentencePlanners.syntaxChoosers.impl.SyntaxShapeShifter SyntaxShapeShifter}.
 * 
 * @see nil.generator.tap.modules.sentencePlanners.ClauseVisitor
 *
 */
public class LookUpSyntaxChooserVisitorImpl implements ClauseVisitor {
	
	/**
	 * Maps an action string to its syntactic entry; it is filled by the constructor and only read
	 * afterwards.
	 */
	SyntacticEntryTable table;
	/**
	 * Collects the resource path and each matched entry as newline-terminated lines.
	 */
	StringBuffer trace;

	/**
	 * Reads the resources folder and output language from global configuration, so both must be
	 * set before this visitor is created; the table is built only here and is not reloaded later.
	 */
	public LookUpSyntaxChooserVisitorImpl(){
		SyntacticEntryReaderImpl reader = new SyntacticEntryReaderImpl();
		String resourcesAddress = TAPProperties.getResourcesFolderAddress();
		String language = ConfigurationManager.getOutputLanguage();
		trace = new StringBuffer();

		// The folder address is concatenated without a separator, so it must already end with one;
		// e.g. "res/" and "es" give "res/syntax/es/syntacticEntries.txt".
		String syntaxEntriesAddress = resourcesAddress+"syntax/"+language+"/syntacticEntries.txt";

		trace.append("LUSCI Syntax address: "); trace.append(syntaxEntriesAddress);
		trace.append("\n");

		table=reader.buildSyntaxTable(syntaxEntriesAddress);
	}

	@Override
	public String getReport() {
		return "No report produced.";
	}

	/**
	 * Existential, copulative and expression clauses get no table lookup and are returned as the
	 * same object.
	 */
	public Clause processMessage(ExistentialClause mess) {
		return mess;
	}
	public Clause processMessage(CopulativeClause mess) {
		return mess;
	}
	public Clause processMessage(ExpressionClause mess) {
		return mess;
	}

	public Clause processMessage(LexicalClause mess) {
		//FIXME: There has to be a better way to know which syntactic entry the clause needs. 
		Clause outputMess=null;
		boolean solved = false;
		// The key is the clause's action; when the table yields null, the input clause itself is
		// returned unchanged.
		SyntacticEntry entry = table.getEntryFor(mess.getAction());
		if(entry!=null){
			trace.append("LUSCI syntax entry: "); trace.append(entry);
			trace.append("\n");
			outputMess=selectMethodToUse(mess, entry);
			solved=true;
		}
		if(!solved){
			//TODO add a trace that if you're here it's because the syntactic entry was not found.
			outputMess=mess;
		}
		return outputMess;
	}

	/**
	 * Dispatches on the entry's method name, compared ignoring case; the names are distinct, so at
	 * most one branch runs, and an unknown name leaves the input clause as the result. Arguments
	 * are read by position, so an entry listing fewer arguments than its conversion reads fails
	 * with IndexOutOfBoundsException. Each conversion casts the input to LexicalClause.
	 */
	public Clause selectMethodToUse(Clause mess, SyntacticEntry entry) {
		Clause outputMess =mess;
		String methodToUse = entry.getMethodToUse();
		List<String>arguments = entry.getAdditionalArguments();

		// E.g. method "convertAction2Reflexive" with arguments ["x"] yields a reflexive clause
		// whose action is "x".
		if(methodToUse.equalsIgnoreCase("convertAction2Reflexive")){
			String newAction = arguments.get(0);
			outputMess= SyntaxShapeShifter.convertAction2Reflexive((LexicalClause)mess, newAction);
		}
		if(methodToUse.equalsIgnoreCase("convertActionObject2ReflexiveActionPrepCirc")){
			String newAction = arguments.get(0);
			String prep = arguments.get(1);
			outputMess= SyntaxShapeShifter.convertActionObject2ReflexiveActionPrepCirc((LexicalClause)mess, newAction, prep);
		}
		if(methodToUse.equalsIgnoreCase("convertActionObject2ReflexiveActionDummyObjecPrepCirc")){
			String newAction = arguments.get(0);
			String dummy = arguments.get(1);
			String prep = arguments.get(2);
			outputMess= SyntaxShapeShifter.convertActionObject2ReflexiveActionDummyObjecPrepCirc((LexicalClause)mess, newAction, dummy, prep);
		}
		if(methodToUse.equalsIgnoreCase("convertActionObject2ReflexiveActionDummyObjecDummyPrepCirc")){
			String newAction = arguments.get(0);
			String dummyObject = arguments.get(1);
			String prep = arguments.get(2);
			String dummyCirc = arguments.get(3);
			outputMess= SyntaxShapeShifter.convertActionObject2ReflexiveActionDummyObjecDummyPrepCirc((LexicalClause)mess, newAction, dummyObject, prep, dummyCirc);
		}
		if(methodToUse.equalsIgnoreCase("convertAction2ActionAdverb")){
			String newAction = arguments.get(0);
			String adverb = arguments.get(1);
			outputMess= SyntaxShapeShifter.convertAction2ActionAdverb((LexicalClause)mess, newAction, adverb);
		}
		if(methodToUse.equalsIgnoreCase("convertActionObject2CopulativeAction")){
			outputMess= SyntaxShapeShifter.convertActionObject2CopulativeAction((LexicalClause)mess);
		}
		if(methodToUse.equalsIgnoreCase("convertActionObject2CopulativeActionPrepCirc")){
			String prep = arguments.get(0);
			outputMess= SyntaxShapeShifter.convertActionObject2CopulativeActionPrepCirc((LexicalClause)mess, prep);
		}
		if(methodToUse.equalsIgnoreCase("convertActionObject2ActionPrepCirc")){
			String newAction = arguments.get(0);
			String prep = arguments.get(1);
			outputMess= SyntaxShapeShifter.convertActionObject2ActionPrepCirc((LexicalClause)mess, newAction, prep);
		}
		if(methodToUse.equalsIgnoreCase("convertActionObject2ActionDummyObject")){
			String newAction = arguments.get(0);
			String dummyObject = arguments.get(1);
			outputMess= SyntaxShapeShifter.convertActionObject2ActionDummyObject((LexicalClause)mess, newAction, dummyObject);
		}
		if(methodToUse.equalsIgnoreCase("convertActionObject2ActionDummyObjectPrepCirc")){
			String newAction = arguments.get(0);
			String dummyObject = arguments.get(1);
			String prep = arguments.get(2);
			outputMess= SyntaxShapeShifter.convertActionObject2ActionDummyObjectPrepCirc((LexicalClause)mess, newAction, dummyObject, prep);
		}

		// The conversions build fresh clauses, so the source's mood, voice, adverbs, PPs and NPs
		// are copied over here. Polarity is only ever set to negative, and the PP list set here
		// replaces the one the conversion set.
		if(mess.isPolarityNegative()) outputMess.setNegativePolarity();
		outputMess.setMood(mess.getMood());
		outputMess.setVoice(mess.getVoice());
		outputMess.setAdverbs(mess.getAdverbs());
		outputMess.setPPs(mess.getPPs());
		outputMess.setNPs(mess.getNPs());

		return outputMess;
	}

	/**
	 * The relative wrapper is dropped: the inner clause is dispatched back through this visitor by
	 * its runtime type, and the converted inner clause is returned.
	 */
	public Clause processMessage(RelativeClause mess) {

		Clause m = mess.getMessage();
		Clause visited = m.acceptVisitor(this);

		return visited;

	}
}
