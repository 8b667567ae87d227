package nil.generator.tap.types.discourse.expressions;

import java.util.LinkedList;
import java.util.List;

import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;
import nil.generator.tap.types.discourse.RelativeClause;

/**
 * A noun phrase: its number and gender, the properties (APs), relations (PPs) and
 * relative clauses to mention of its referent, and the NPs it is made of, if any.
 */
public abstract class NPExpression implements Expression {

	String number;
	String gender;
	List<NPExpression> npExpressions = new LinkedList<NPExpression>();
	List<APExpression> propertiesToMention = new LinkedList<APExpression>();
	List<PPExpression> relationsToMention = new LinkedList<PPExpression>();
	List<RelativeClause> relativeClauses = new LinkedList<RelativeClause>();

	public NPExpression(String number, String gender){
		this.number = number;
		this.gender = gender;
	}

	/**
	 * A visitor has nothing to rewrite in an NP but for the kinds that say otherwise.
	 */
	public void acceptVisitor(LingExpVisitor visitor) {
	}

	public String getNumber() {
		return number;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public List<NPExpression> getNPExpressions() {
		return npExpressions;
	}

	public List<APExpression> getPropertiesToMention() {
		return propertiesToMention;
	}

	public List<PPExpression> getRelationsToMention() {
		return relationsToMention;
	}

	public List<RelativeClause> getRelativeClauses() {
		return relativeClauses;
	}

	/**
	 * @param head what the kind of NP holds, written first
	 */
	protected String toString(String head){
		return head + " (" + number + ", " + gender + ")" + (propertiesToMention.isEmpty() ? "" : " " + propertiesToMention)
				+ (relationsToMention.isEmpty() ? "" : " " + relationsToMention)
				+ (relativeClauses.isEmpty() ? "" : " that " + relativeClauses);
	}
}
