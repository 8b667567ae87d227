/*
 * Picks the implementation class for each of four sentence-planning roles and creates it by
 * reflection. Each role pairs a property key with a default fully qualified class name. A
 * getXInstantiation method returns the TAPProperties value under that key when there is one, and
 * the default otherwise. The matching getter then loads that class and calls its no-argument
 * constructor. getSummary reads the same properties, so it names the classes the getters would
 * create at that moment.
 */
package nil.generator.tap;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;
import nil.generator.tap.properties.TAPProperties;

/**
 * Class to configure how tasks are carried out in the Sentence planning module
 */
public class PhrasingConfigurableTaskManager {

	//Property names
	
	protected static final String sp = "SENTENCE_PLANNER";
	
	protected static final String sc = "SYNTACTIC_CHOICE";
	
	protected static final String lc = "LEXICAL_CHOICE";
	
	protected static final String cr = "CONCEPT_REWRITER";
	
	//Default module implementations
	
	protected static String spModuleInstantiation = "nil.generator.tap.modules.sentencePlanners.impl.BreadthSentencePlannerVisitorImpl";
	
	protected static String scModuleInstantiation = "nil.generator.tap.modules.sentencePlanners.syntaxChoosers.impl.LookUpSyntaxChooserVisitorImpl";
	
	/**
	 * The lexical choice default names a class from the conceptRewriter package, so by default the
	 * lexicaliser role is filled by LookUpConceptRewriterVisitorImpl and the concept rewriting
	 * role by LookUpConceptRewriterFullVisitorImpl.
	 */
	protected static String lcModuleInstantiation = "nil.generator.tap.modules.sentencePlanners.conceptRewriter.impl.LookUpConceptRewriterVisitorImpl";
	
	protected static String crModuleInstantiation = "nil.generator.tap.modules.sentencePlanners.conceptRewriter.impl.LookUpConceptRewriterFullVisitorImpl";
	
	//********************* Sentence planning phases
	
	public static String getSentencePlannerInstantiation(){
		String instantiation = spModuleInstantiation;
		// A configured value replaces the default entirely and must be a fully qualified class
		// name that Class.forName can load.
		if (TAPProperties.containsValueForProperty(sp)){
			instantiation = TAPProperties.returnValueForProperty(sp);
		}
		return instantiation;
	}
	
	public static SentencePlanner getSentencePlanner(){
		SentencePlanner spModule = null;
		try {
			// If the class is missing, abstract or inaccessible, the stack trace is printed and
			// null is returned, so callers must handle null. A class that loads but is not a
			// SentencePlanner raises an uncaught ClassCastException.
			spModule = (SentencePlanner) Class.forName(getSentencePlannerInstantiation()).newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}   
		return spModule;
	}
	
	public static String getSyntaxChooserInstantiation(){
		String instantiation = scModuleInstantiation;
		if (TAPProperties.containsValueForProperty(sc)){
			instantiation = TAPProperties.returnValueForProperty(sc);
		}
		return instantiation;
	}
	
	public static ClauseVisitor getSyntaxChooserVisitor(){
		ClauseVisitor scModule = null;
		try {
			// Same reflective creation and null-on-failure behaviour as the sentence planner, but
			// the result is cast to ClauseVisitor.
			scModule = (ClauseVisitor) Class.forName(getSyntaxChooserInstantiation()).newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}   
		return scModule;
	}
	
	public static String getLexicaliserInstantiation(){
		String instantiation = lcModuleInstantiation;
		if (TAPProperties.containsValueForProperty(lc)){
			instantiation = TAPProperties.returnValueForProperty(lc);
		}
		return instantiation;
	}
	
	public static ClauseVisitor getLexicaliserVisitor(){
		ClauseVisitor  lcModule = null;
		try {
			lcModule = (ClauseVisitor) Class.forName(getLexicaliserInstantiation()).newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}   
		return lcModule;
	}
	
	public static String getConceptRewriterInstantiation(){
		String instantiation = crModuleInstantiation;
		if (TAPProperties.containsValueForProperty(cr)){
			instantiation = TAPProperties.returnValueForProperty(cr);
		}
		return instantiation;
	}
	
	public static LingExpVisitor getConceptRewriterVisitor(){
		LingExpVisitor crModule = null;
		try {
			// Cast to LingExpVisitor rather than ClauseVisitor, so a configured concept rewriter
			// must implement that interface.
			crModule = (LingExpVisitor) Class.forName(getConceptRewriterInstantiation()).newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}   
		return crModule;
	}
	
	public static String getSummary(){
		// Only reads class names and never instantiates them, so the summary still works when a
		// named class cannot be loaded.
		StringBuffer summary = new StringBuffer();
		summary.append("[PhrasingConfigurableTaskManager]TAP pipeline");
		summary.append("\n");
		summary.append("Using system version: ");
		summary.append("\n");
		summary.append("  Sentence planner: ");
		summary.append(getSentencePlannerInstantiation());
		summary.append("\n");
		summary.append("Sentence planning decisions taken by: ");
		summary.append("\n");
		summary.append("  Syntactic choice instantiator: ");
		summary.append(getSyntaxChooserInstantiation());
		summary.append("\n");
		summary.append("  Lexical choice instantiator: ");
		summary.append(getLexicaliserInstantiation());
		summary.append("\n");
		summary.append("  Concept rewriting instantiator: ");
		summary.append(getConceptRewriterInstantiation());
		summary.append("\n");
		
		return summary.toString();
		
	}
}
