/*
 * Holds entries by key and answers whether an item has an entry and which one it is.
 */
package nil.generator.tap.resources.syntacticEntries;

public interface SyntacticEntryTable {
	
	public void add(SyntacticEntry entry);
	public boolean haveEntriesFor(String item);
	public SyntacticEntry getEntryFor(String item);

}
