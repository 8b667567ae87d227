/*
 * Anything a LingExpVisitor can visit; visiting returns nothing.
 */
package nil.generator.tap.types.discourse.expressions;

import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;

public interface Expression {

	public void acceptVisitor(LingExpVisitor visitor);
}
