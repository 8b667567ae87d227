package nil.generator.tap.types.discourse.expressions;

/**
 * An expression made of several expressions, such as {@link CompositeNPReference}.
 */
public interface CompositeExpression extends Expression {

}
