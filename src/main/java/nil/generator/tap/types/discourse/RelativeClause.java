package nil.generator.tap.types.discourse;

import nil.generator.tap.modules.sentencePlanners.ClauseVisitor;

/**
 * A clause that stands as a relative clause around another clause, its message.
 */
public class RelativeClause extends Clause {

	Clause message;

	public RelativeClause(Clause message){
		this.message = message;
	}

	@Override
	public Clause acceptVisitor(ClauseVisitor visitor) {
		// Calls the visitor's RelativeClause overload, which handles the message itself.
		return visitor.processMessage(this);
	}

	public Clause getMessage() {
		return message;
	}

	/**
	 * Visitors write the processed message back through this setter.
	 */
	public void setMessage(Clause message) {
		this.message = message;
	}

	public String toString(){
		return toString("message=" + message);
	}
}
