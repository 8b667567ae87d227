/*
 * Holds one row's key, method name and argument list, which the three-argument constructor fills.
 */
package nil.generator.tap.resources.syntacticEntries.impl;

import java.util.List;

import nil.generator.tap.resources.syntacticEntries.SyntacticEntry;

public class SyntacticEntryImpl implements SyntacticEntry {
	
	String key;
	String methodToUse;
	List<String> arguments;
	
	/**
	 * Leaves all fields null, so every getter returns null until they are set.
	 */
	public SyntacticEntryImpl(){
		
	}
	
	public SyntacticEntryImpl(String k, String method, List<String> args){
		this.key = k;
		this.methodToUse = method;
		this.arguments = args;
		
	}
	
	@Override
	public List<String> getAdditionalArguments() {
		return arguments;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public String getMethodToUse() {
		return methodToUse;
	}
	
	/**
	 * Joins the fields with spaces, and the list prints in bracketed form, e.g. "k m [x, y]".
	 */
	public String toString(){
		return key+" "+methodToUse+" "+arguments;
	}
	

}
