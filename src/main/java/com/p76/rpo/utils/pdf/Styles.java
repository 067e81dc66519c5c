/*
 * Pairs each kind of PDF text with a font size in points and a Font style constant, fixed per
 * constant and read through the two getters.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Font;

public enum Styles 
{
	SECTION_TITLE(10, Font.BOLD), 
	TITLE(10, Font.BOLD),
	CONTENT(10, Font.ITALIC),
	TABLE_CONTENT(8, Font.NORMAL);

	private final int fontSize;
	private final int fontStyle;

	Styles(int fontSize, int fontStyle) {
		this.fontSize = fontSize;
		this.fontStyle = fontStyle;
	}

	public int getFontSize() {
		return fontSize;
	}

	public int fontStyle() {
		return fontStyle;
	}
}
