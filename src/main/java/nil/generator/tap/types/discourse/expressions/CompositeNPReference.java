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

	/**
	 * Each of the NPs is visited, as the lexicaliser rewrites each of them too.
	 */
	@Override
	public void acceptVisitor(LingExpVisitor visitor) {
		for (NPExpression np : npExpressions)
			np.acceptVisitor(visitor);
	}

	public String toString(){
		return toString(npExpressions.toString());
	}
}
