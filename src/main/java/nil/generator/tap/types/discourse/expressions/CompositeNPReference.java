package nil.generator.tap.types.discourse.expressions;

import java.util.List;

import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;

/**
 * An NP made of several NPs.
 */
public class CompositeNPReference extends NPExpression implements CompositeExpression {

	public CompositeNPReference(List<NPExpression> nps, String number, String gender){
		super(number, gender);
		this.npExpressions = nps;
	}

	@Override
	public void acceptVisitor(LingExpVisitor visitor) {
		visitor.processExpression(this);
	}

	public String toString(){
		return toString(npExpressions.toString());
	}
}
