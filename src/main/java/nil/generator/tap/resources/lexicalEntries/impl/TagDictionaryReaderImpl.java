/*
 * Turns a dictionary file into a LexicalDictionary. The whole file is read at once and split into
 * lines, and each line is split on runs of whitespace. The second field picks whether a noun, verb
 * or plain entry is built, and entries keep file order.
 */
package nil.generator.tap.resources.lexicalEntries.impl;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import nil.generator.tap.resources.lexicalEntries.ConceptLexicalEntry;
import nil.generator.tap.resources.lexicalEntries.DictionaryReader;
import nil.generator.tap.resources.lexicalEntries.LexicalDictionary;
import nil.generator.tap.resources.lexicalEntries.LexicalEntryNoun;
import nil.generator.tap.resources.lexicalEntries.LexicalEntryVerb;
import nil.tools.File2StringStreamReader;
import nil.tools.Reader;

/**
 * Reads a dictionary file of one entry a line: concept, part-of-speech tag, lex
 * and, for nouns, the lexical gender, separated by spaces.
 */
public class TagDictionaryReaderImpl implements DictionaryReader {

	@Override
	public LexicalDictionary buildDictionary(String fileName) {
		Reader reader = new File2StringStreamReader();
		// StringTokenizer drops the empty lines between consecutive newlines, and trim then strips
		// any trailing carriage return.
		StringTokenizer st = new StringTokenizer(reader.read(fileName), "\n");
		List<ConceptLexicalEntry> entries = new LinkedList<ConceptLexicalEntry>();
		while (st.hasMoreTokens()) {
			String[] fields = st.nextToken().trim().split("\\s+");
			// A line of only spaces trims to empty and splits to one empty field, so it is
			// skipped; any other line needs at least three fields.
			if (fields[0].isEmpty())
				continue;
			if (fields[1].equals("noun"))
				entries.add(new LexicalEntryNoun(fields[0], fields[2], fields.length > 3 ? fields[3] : null));
			else if (fields[1].equals("verb"))
				entries.add(new LexicalEntryVerb(fields[0], fields[2]));
			else
				entries.add(new ConceptLexicalEntry(fields[0], fields[1], fields[2]));
		}
		return new LexicalDictionary(entries);
	}
}
