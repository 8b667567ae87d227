package nil.generator.tap.types.discourse.expressions;

/**
 * An NP that is a name, used as it is given.
 */
public class ProperNameReference extends NPExpression {

	String name;

	public ProperNameReference(String name, String number, String gender){
		super(number, gender);
		this.name = name;
	}

	public String toString(){
		return toString("\"" + name + "\"");
	}
}
