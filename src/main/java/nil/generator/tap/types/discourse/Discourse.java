package nil.generator.tap.types.discourse;

import java.util.List;

/**
 * The clauses that a sentence planner plans, in order.
 */
public class Discourse {

	List<Clause> clauses;

	public Discourse(List<Clause> clauses){
		this.clauses = clauses;
	}

	public List<Clause> getClauses() {
		return clauses;
	}
}
