/*
 * Formats a sample string through a "###-####" mask with underscore placeholders and prints the
 * result.
 */
package com.p76.rpo.silesia;

import java.text.ParseException;

import javax.swing.text.MaskFormatter;

public class TestCastor {
	public static void main(String[] args) throws ParseException {
		MaskFormatter maska = new MaskFormatter("###-####");
		maska.setPlaceholderCharacter('_');
		
		System.out.println(maska.valueToString("23-1234"));
	}

}
