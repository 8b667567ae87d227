/*
 * Builds expressions from plain strings; the proper-name builder alone returns the NPExpression
 * base type rather than its own class.
 */
package nil.generator.tap.types.discourse.expressions;

public class ExpressionFactory {

	public static LexicalItem buildLexicalItem(String item, String posTag){
		return new LexicalItem(item, posTag);
	}

	public static APExpression buildAdjectiveExpression(String adjective){
		return new APExpression(adjective);
	}

	public static PPExpression buildPreppositionalExpression(String prepposition, NPExpression np){
		return new PPExpression(prepposition, np);
	}

	public static NPExpression buildProperNameReference(String name, String number, String gender){
		return new ProperNameReference(name, number, gender);
	}

	/**
	 * Number, gender and definite are free strings, passed on unchecked.
	 */
	public static NPCommonReference buildCommonNounReference(String noun, String number, String gender, String definite){
		return new NPCommonReference(noun, number, gender, definite);
	}
}
