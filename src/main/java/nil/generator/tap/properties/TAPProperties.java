package nil.generator.tap.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The properties of TAP, read once from the tap.properties file on the classpath.
 * A JVM system property of the same name wins over the file.
 */
public class TAPProperties {

	protected static final String resourcesFolder = "RESOURCES_FOLDER";

	static Properties fileProperties = new Properties();

	static {
		// If the file is missing the properties stay empty, so every lookup then depends on system
		// properties alone.
		try (InputStream in = TAPProperties.class.getResourceAsStream("/tap.properties")) {
			if (in != null)
				fileProperties.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean containsValueForProperty(String property){
		return returnValueForProperty(property) != null;
	}

	public static String returnValueForProperty(String property){
		// System properties are read on every call, so one set at runtime overrides the file
		// without reloading; null when neither has the name.
		return System.getProperty(property, fileProperties.getProperty(property));
	}

	/**
	 * @return the folder on disk that holds TAP's resources, ending in "/"
	 */
	public static String getResourcesFolderAddress(){
		return returnValueForProperty(resourcesFolder);
	}
}
