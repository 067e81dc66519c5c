/*
 * Static factories for the styled paragraphs used across the PDF output: uppercase bold section
 * titles, bold titles, italic indented content and smaller table text. Shorter overloads chain to
 * the fullest one, filling in default spacing and alignment. All of them use one Helvetica font
 * created once when the class loads.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.p76.rpo.utils.FormatUtils;

import java.awt.Color;
import java.io.IOException;

public class Paragraphs {
    public final static BaseFont BASE_FONT = createFont();

	/**
	 * Alignment 0 is Element.ALIGN_LEFT; the chain then defaults to 20pt spacing before and 2pt
	 * after.
	 */
	public static Paragraph getSectionTitle(String value) {
		return getSectionTitle(value, 0);
	}

    public final static Paragraph getSectionTitle(String value, int align) {
        return getSectionTitle(value, align, 2);
    }

    public final static Paragraph getSectionTitle(String value, int alignment, int spacingAfter) {
        return getSectionTitle(value, alignment, 20, spacingAfter);
    }

    public final static Paragraph getSectionTitle(String value, int alignment, int spacingBefore, int spacingAfter) {
        // The text is upper-cased before use, so a null value throws NullPointerException here.
        value = value.toUpperCase();
        Font font = new Font(BASE_FONT, 10, Font.BOLD, Color.BLACK);
        Paragraph p = new Paragraph(value, font);
        p.setAlignment(alignment);
        p.setSpacingBefore(spacingBefore);
        p.setSpacingAfter(spacingAfter);
        p.add(Chunk.NEWLINE);
        return p;
    }

    public static Paragraph getTitle(String value) {
        return getTitle(value, 10);
    }

    public final static Paragraph getTitle(String title, float spacingBefore) {
		return getTitle(title, spacingBefore, 2f);
	}

    public final static Paragraph getTitle(String title, float spacingBefore, float spacingAfter) {
        Font font = new Font(BASE_FONT, 10, Font.BOLD);
        Paragraph p = new Paragraph(title, font);
        p.setSpacingBefore(spacingBefore);
        p.setSpacingAfter(spacingAfter);
        p.add(Chunk.NEWLINE);
        return p;
    }

    public static Paragraph getContent(String value) {
        return getContent(value, 10);
    }
    
    public static Paragraph getContent(String title, float spacingAfter) {
        return getContent(title, spacingAfter, Element.ALIGN_LEFT);
    }

    public static Paragraph getContent(String value, float spacingAfter, int alignment) {
        // <br> markers become line breaks. Spacing before is always 20pt whatever the caller
        // passes, and the one-argument overload adds 10pt after with left alignment.
        value = FormatUtils.replaceBrWithNewLine(value);
        Font font = new Font(BASE_FONT, 10, Font.ITALIC);
        Paragraph p = new Paragraph(value, font);
        p.setAlignment(alignment);
        p.setIndentationLeft(10);
        p.add(Chunk.NEWLINE);
        p.setSpacingAfter(spacingAfter);
        p.setSpacingBefore(20);
        return p;
    }

    public static Paragraph getTableContent(String value) {
    	return getTableContent(value, 10);
    }

    /**
     * Plain 8pt text for use inside table cells; unlike getContent, no <br> conversion and no
     * spacing before is applied.
     */
    public static Paragraph getTableContent(String value, float spacingAfter) {
        Font font = new Font(BASE_FONT, 8, Font.NORMAL);
        Paragraph p = new Paragraph(value, font);
        p.setAlignment(Element.ALIGN_LEFT);
        p.setIndentationLeft(10);
        p.add(Chunk.NEWLINE);
        p.setSpacingAfter(spacingAfter);
        return p;
    }

    /**
     * Helvetica with the CP1257 encoding, embedded; on failure the stack trace is printed and null
     * is returned, leaving BASE_FONT null.
     */
    public static BaseFont createFont() {
        BaseFont font = null;
        try {
            font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1257, true);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return font;
    }

}
