/*
 * One parsed table row: a lookup key, a method name and extra arguments.
 */
package nil.generator.tap.resources.syntacticEntries;

import java.util.List;

public interface SyntacticEntry {
	
	public String getMethodToUse();
	public String getKey();
	public List<String> getAdditionalArguments();
}
