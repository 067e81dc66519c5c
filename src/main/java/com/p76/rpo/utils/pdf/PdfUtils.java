/*
 * Holds shared Helvetica fonts for PDF output, created once in a static initializer with the
 * Cp1257 encoding.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.BaseFont;

import java.awt.Color;
import java.io.IOException;

public class PdfUtils {

	public static BaseFont DOC_TITLE_FONT;
	public static Font CH_TITLE_FONT;
	public static Font CH_SUBTITLE_FONT;
	public static Font FOOTER_FONT;

	static {
		// If font creation throws, the stack trace is printed and any field not yet assigned stays
		// null, so later users get null fonts rather than an exception.
		try {
			DOC_TITLE_FONT = BaseFont.createFont("Helvetica", "Cp1257", false);
			CH_TITLE_FONT = createHelvetica(10, Font.BOLD, Color.BLACK);
			CH_SUBTITLE_FONT = createHelvetica(10, Font.BOLD, Color.BLACK);
			FOOTER_FONT = createHelvetica(8, Font.ITALIC);

		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static Font createHelvetica(int size, int style) 
	throws DocumentException, IOException {
		return createHelvetica(size, style, Color.BLACK);
	}
	
	/**
	 * Each call creates a new BaseFont with embedding requested (true), while DOC_TITLE_FONT
	 * passes false.
	 */
	public static Font createHelvetica(int size, int style, Color color) 
	throws DocumentException, IOException {
		String resource = "Helvetica";
		String encoding = "Cp1257";
		BaseFont baseFont = BaseFont.createFont(
				resource, 
				encoding, 
				true);
		Font font = new Font(
				baseFont, 
				size, 
				style, 
				color);

		return font;
	}
}
