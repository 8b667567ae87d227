package nil.generator.tap;

import nil.generator.tap.types.discourse.Clause;
import nil.generator.tap.types.discourse.Discourse;

/**
 * Implementations are loaded by class name, so they need a public no-argument constructor.
 */
public interface SentencePlanner {

	
	/**
	 * Method that performs sentence planning of an entire discourse 
	 * @param disc
	 * @return
	 */
	public Discourse planSentences(Discourse disc);
	
	/**
	 * Method for message planning a single message
	 * @param mess
	 * @return
	 */
	public Clause planMessage(Clause mess);
}
