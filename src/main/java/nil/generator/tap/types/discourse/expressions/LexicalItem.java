package nil.generator.tap.types.discourse.expressions;

import nil.generator.tap.modules.sentencePlanners.LingExpVisitor;

/**
 * A single item with its part-of-speech tag, such as an adverb.
 */
public class LexicalItem implements Expression {

	String item;
	String posTag;
	String lexicalisedItem;

	public LexicalItem(String item, String posTag){
		this.item = item;
		this.posTag = posTag;
	}

	@Override
	public void acceptVisitor(LingExpVisitor visitor) {
		visitor.processExpression(this);
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getPOSTag() {
		return posTag;
	}

	public void setLexicalisedItem(String lexicalisedItem) {
		this.lexicalisedItem = lexicalisedItem;
	}

	/**
	 * @return the item, followed by its lexicalised form in brackets once it has one
	 */
	static String toString(String item, String lexicalised){
		return item + (lexicalised == null ? "" : " [" + lexicalised + "]");
	}

	public String toString(){
		return posTag + " " + toString(item, lexicalisedItem);
	}
}
