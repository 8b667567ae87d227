/*
 * Keeps entries in a HashMap keyed by each entry's getKey value, so each key holds at most one
 * entry.
 */
package nil.generator.tap.resources.syntacticEntries.impl;

import java.util.HashMap;

import nil.generator.tap.resources.syntacticEntries.SyntacticEntry;
import nil.generator.tap.resources.syntacticEntries.SyntacticEntryTable;

public class SyntacticEntryTableImpl implements SyntacticEntryTable {
	
	HashMap<String, SyntacticEntry> table;

	public SyntacticEntryTableImpl () {
		this.table = new HashMap<String, SyntacticEntry>();
	}
	
	@Override
	public void add(SyntacticEntry entry) {
		// Adding an entry whose key is already present replaces the earlier entry.
		this.table.put(entry.getKey(), entry);
	}

	@Override
	public SyntacticEntry getEntryFor(String item) {
		// Returns null when no entry has this key.
		return this.table.get(item);
	}

	@Override
	public boolean haveEntriesFor(String item) {
		return this.table.containsKey(item);
	}

}
