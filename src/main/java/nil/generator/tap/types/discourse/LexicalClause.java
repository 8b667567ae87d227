/*
 * Holds an action with the NPs around it: only the agent and action come from the constructor,
 * while object, indirect object and attribute start null and are set afterwards. Visitors may
 * change the clause in place or return another through acceptVisitor.
 */
package nil.generator.tap.types.discourse;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;
import nil.generator.tap.types.discourse.expressions.Expression;
import nil.generator.tap.types.discourse.expressions.NPExpression;

/**
 * A clause around an action: its agent, and an object, indirect object or attribute where it has them.
 */
public class LexicalClause extends Clause {

	String action;
	/**
	 * Set only by makeActionReflexive; nothing clears it again.
	 */
	boolean reflexive = false;
	NPExpression agentReference;
	NPExpression objectReference;
	NPExpression indObjectReference;
	/**
	 * An Expression rather than an NP, so an attribute may be any kind of expression.
	 */
	Expression attributeReference;

	public LexicalClause(NPExpression agent, String action){
		this.agentReference = agent;
		this.action = action;
	}

	@Override
	public Clause acceptVisitor(ClauseVisitor visitor) {
		return visitor.processMessage(this);
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void makeActionReflexive() {
		this.reflexive = true;
	}

	public NPExpression getAgentReference() {
		return agentReference;
	}

	public void setAgentReference(NPExpression agent) {
		this.agentReference = agent;
	}

	public NPExpression getObjectReference() {
		return objectReference;
	}

	public void setObjectReference(NPExpression object) {
		this.objectReference = object;
	}

	public NPExpression getIndObjectReference() {
		return indObjectReference;
	}

	public void setIndObjectReference(NPExpression indObject) {
		this.indObjectReference = indObject;
	}

	public Expression getAttributeReference() {
		return attributeReference;
	}

	public void setAttributeReference(Expression attribute) {
		this.attributeReference = attribute;
	}

	/**
	 * For Example's eating clause before planning this gives "LexicalClause(action=eat, agent=dog
	 * definite=yes (singular, masculine), object=bone definite=yes (singular, masculine),
	 * indicative, active, properties=[quickly])"; each part still null is left out.
	 */
	public String toString(){
		return toString("action=" + action + (reflexive ? " (reflexive)" : "") + optional("agent", agentReference)
				+ optional("object", objectReference) + optional("indirect object", indObjectReference)
				+ optional("attribute", attributeReference));
	}
}
