/*
 * Builds a LexicalDictionary from the file with the given name.
 */
package nil.generator.tap.resources.lexicalEntries;

public interface DictionaryReader {

	public LexicalDictionary buildDictionary(String fileName);
}
