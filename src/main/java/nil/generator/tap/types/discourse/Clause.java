package nil.generator.tap.types.discourse;

import java.util.LinkedList;
import java.util.List;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.expressions.LexicalItem;
import nil.generator.tap.types.discourse.expressions.NPExpression;
import nil.generator.tap.types.discourse.expressions.PPExpression;

/**
 * A clause of a discourse, with what every kind of clause holds: polarity, mood, voice,
 * the properties of its event to mention and its adjuncts (adverbs, circumstantial PPs and NPs).
 */
public abstract class Clause {

	boolean negativePolarity = false;
	String mood = "indicative";
	String voice = "active";
	List<String> propertiesToMention = new LinkedList<String>();
	List<LexicalItem> adverbs = new LinkedList<LexicalItem>();
	List<PPExpression> pps = new LinkedList<PPExpression>();
	List<NPExpression> nps = new LinkedList<NPExpression>();

	public abstract Clause acceptVisitor(ClauseVisitor visitor);

	public List<String> getPropertiesToMention() {
		return propertiesToMention;
	}

	public void setPropertiesToMention(List<String> properties) {
		this.propertiesToMention = properties;
	}

	/**
	 * Adds a property to mention of the clause's event.
	 */
	public void enrichEventProperty(String property) {
		propertiesToMention.add(property);
	}

	public List<LexicalItem> getAdverbs() {
		return adverbs;
	}

	public void setAdverbs(List<LexicalItem> adverbs) {
		this.adverbs = adverbs;
	}

	public List<PPExpression> getPPs() {
		return pps;
	}

	public void setPPs(List<PPExpression> pps) {
		this.pps = pps;
	}

	public List<NPExpression> getNPs() {
		return nps;
	}

	public void setNPs(List<NPExpression> nps) {
		this.nps = nps;
	}

	public boolean isPolarityNegative() {
		return negativePolarity;
	}

	public void setNegativePolarity() {
		this.negativePolarity = true;
	}

	public String getMood() {
		return mood;
	}

	public void setMood(String mood) {
		this.mood = mood;
	}

	public String getVoice() {
		return voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	/**
	 * @return ", name=value", or nothing when the value is null or an empty list
	 */
	protected static String optional(String name, Object value) {
		if (value == null || (value instanceof List && ((List<?>) value).isEmpty()))
			return "";
		return ", " + name + "=" + value;
	}

	/**
	 * @param own what the kind of clause holds, written first
	 */
	protected String toString(String own) {
		return getClass().getSimpleName() + "(" + own + (negativePolarity ? ", negative" : "")
				+ ", " + mood + ", " + voice + optional("properties", propertiesToMention)
				+ optional("adverbs", adverbs) + optional("PPs", pps) + optional("NPs", nps) + ")";
	}
}
