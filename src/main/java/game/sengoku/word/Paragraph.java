/*
 * Holds one paragraph of text plus a head flag, mapped to XML by the Simple framework, whose
 * constructor annotations let it build instances from the text element and optional head
 * attribute.
 */
package game.sengoku.word;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class Paragraph {
	/**
	 * Optional attribute, so a missing head reads as false.
	 */
	@Attribute(name="head", required=false)
	private boolean head = false;
	@Element(name="text", required=true)
	private String text = "";
	
	/**
	 * Used when only text is given; head stays false.
	 */
	public Paragraph(@Element(name="text", required=true)String text) {
		super();
		this.head = false;
		this.text = text;
	}

	public Paragraph(@Attribute(name="head", required=false)boolean head, @Element(name="text", required=true)String text) {
		super();
		this.head = head;
		this.text = text;
	}
	
	public boolean isHead() {
		return head;
	}
	public void setHead(boolean head) {
		this.head = head;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	
}
