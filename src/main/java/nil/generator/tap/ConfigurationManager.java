package nil.generator.tap;

import nil.generator.tap.properties.TAPProperties;

/**
 * Gives the languages that TAP plans from and to, as TAPProperties holds them.
 */
public class ConfigurationManager {

	protected static final String inputLanguage = "INPUT_LANGUAGE";

	protected static final String outputLanguage = "OUTPUT_LANGUAGE";

	public static String getInputLanguage(){
		return TAPProperties.returnValueForProperty(inputLanguage);
	}

	public static String getOutputLanguage(){
		return TAPProperties.returnValueForProperty(outputLanguage);
	}
}
