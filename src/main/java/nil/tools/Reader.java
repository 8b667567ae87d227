/*
 * Gives the whole content of a named file as a String.
 */
package nil.tools;

public interface Reader {

	public String read(String fileName);
}
