package nil.tools;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads a whole UTF-8 file from disk into a String.
 */
public class File2StringStreamReader implements Reader {

	@Override
	public String read(String fileName) {
		try {
			return Files.readString(Paths.get(fileName));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
