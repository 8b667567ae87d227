/*
 * Turns text with one entry per line into a lookup table. buildSyntaxTable reads a file into a
 * string and hands it on. buildSyntaxTableFromString splits that string into lines, and
 * parseSyntacticEntryString splits each line on spaces into key, method and the remaining
 * arguments. Every parsed entry goes into the single table held in the field, so repeated calls
 * add to the same table.
 */
package nil.generator.tap.resources.syntacticEntries.impl;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import nil.generator.tap.resources.syntacticEntries.SyntacticEntry;
import nil.generator.tap.resources.syntacticEntries.SyntacticEntryTable;
import nil.tools.File2StringStreamReader;
import nil.tools.Reader;

public class SyntacticEntryReaderImpl {

	/**
	 * Shared by every build call on this reader, so an entry whose key repeats replaces the
	 * earlier entry with that key.
	 */
	SyntacticEntryTable table = new SyntacticEntryTableImpl();

	public SyntacticEntryTable buildSyntaxTable(String fileName) {
		Reader reader = new File2StringStreamReader();
		String fileEntriesString = reader.read(fileName);
		table = buildSyntaxTableFromString(fileEntriesString);
		return table;
	}

	public SyntacticEntryTable buildSyntaxTableFromString(String fileAsString) {
		// StringTokenizer skips empty tokens, so blank lines produce no entry.
		StringTokenizer st = new StringTokenizer(fileAsString, "\n");

		while (st.hasMoreTokens()) {
			String syntacticEntryString = st.nextToken();
			SyntacticEntry entry = parseSyntacticEntryString(syntacticEntryString);
			table.add(entry);
		}
		return table;
	}

	public SyntacticEntry parseSyntacticEntryString(String syntacticEntryString) {
		// For example, "k m a b" gives key k, method m and arguments [a, b].
		StringTokenizer st = new StringTokenizer(syntacticEntryString, " ");

		// first 2 elements are needed at least
		String key = st.nextToken();
		// A line with fewer than two tokens makes nextToken throw NoSuchElementException.
		String method = st.nextToken();
		List<String> args = new LinkedList<String>();

		// read additional arguments
		while (st.hasMoreTokens()) {
			args.add(st.nextToken());
		}

		SyntacticEntry entry = new SyntacticEntryImpl(key, method, args);

		return entry;
	}

}
