/*
 * Label that shows how many characters remain in a text component. setConteredComponent stores the
 * limit and caption and builds a MessageFormat pattern. It then registers a document listener that
 * refreshes the text on every insert, remove or attribute change.
 */
package com.p76.swing.base;

import com.p76.rpo.silesia.Messages;

import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class JCounteredLabel extends JLabel{

	private static final long serialVersionUID = 1L;
	
	int maxLength;
	String baseText;
	
	public JCounteredLabel(){
		super();
	}

	public JCounteredLabel(String label){
		super(label);
	}
	
	MessageFormat message = null;
	
	/**
	 * Needs message, so it must run after setConteredComponent. With maxLength 50 and 53
	 * characters, it shows 0 rather than -3.
	 */
	public void setFormattedText(int currentLength){
		int length = maxLength - currentLength;
		if(length < 0)
			length = 0;
		Object[] obj = {length};
		
		setText(message.format(obj));
	}
	
	public void setConteredComponent(final JTextComponent component, String baseText, int maxLength){
		this.maxLength = maxLength;
		this.baseText = baseText;
		
		// baseText becomes part of the pattern, so quotes or braces in it are read as
		// MessageFormat syntax.
		message = new MessageFormat(baseText + " ({0} " + Messages.getString("label.letters") + ")");
	
		component.getDocument().addDocumentListener(new DocumentListener(){

			@Override
			public void changedUpdate(DocumentEvent e) {
				setFormattedText(e.getDocument().getLength());
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				setFormattedText(e.getDocument().getLength());					
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				setFormattedText(e.getDocument().getLength());
			}});
		
		// Shows the count at once for text already present, before any edit fires the listener.
		this.setFormattedText(component.getDocument().getLength());
	}

	public int getMaxLength() {
		return maxLength;
	}

	public String getBaseText() {
		return baseText;
	}
	
}
