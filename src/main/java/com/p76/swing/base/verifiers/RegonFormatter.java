/*
 * Formatter for a formatted text field that accepts a 9-character mask or a 10-digit mask. Both
 * masks are built once in a static initializer and shared by every instance.
 */
package com.p76.swing.base.verifiers;

import com.p76.rpo.silesia.Messages;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class RegonFormatter extends JFormattedTextField.AbstractFormatter {

	static MaskFormatter format1;
	static MaskFormatter format2;
	static {
		try {
			format1 = new MaskFormatter("#########");
			// The first mask's valid characters come from the Messages bundle, not from a literal.
			format1.setValidCharacters(Messages.getString("1"));
			
			format2 = new MaskFormatter("##########");
			format2.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	
	// Tries the 9-character mask first, falling back to the 10-digit one.
	@Override
	public Object stringToValue(String text) throws ParseException {
		Object value = null;
		try{
		value = format1.stringToValue(text.trim());
		}catch(ParseException ex){
			// If the 10-digit mask also rejects the text, its ParseException reaches the caller.
			value = format2.stringToValue(text.trim());
		}
		return value;
	}

	@Override
	public String valueToString(Object value) throws ParseException {
		String result = null;
		try{
			// Display tries the 10-digit mask first, the reverse of the order used for parsing.
			result = format2.valueToString(value);
		}catch(ParseException ex){
			result = format1.valueToString(value);
		}
		return result;
	}

}
