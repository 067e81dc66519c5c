/*
 * A page event that writes "Strona N / " at the bottom right of every page except the first,
 * followed by one shared template. The template stays empty until the document closes, then
 * receives the total page count, so every numbered page shows the final total. The template and
 * font are created in onOpenDocument, so the event must be registered on the writer before the
 * document is opened.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

public class PageNumberEvent extends PdfPageEventHelper  {
	PdfTemplate tpl;
	BaseFont font;
    public Image headerImage;
    public BaseFont helv;

    public void onOpenDocument(PdfWriter writer, Document document) {
        try {
            tpl = writer.getDirectContent().createTemplate(100, 100);
            // The bounding box reaches to -20 so text drawn at or just below the template's origin
            // is not clipped.
            tpl.setBoundingBox(new Rectangle(-20, -20, 100, 100));
            helv = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1250, false);
        }
        catch(Exception e) {
            throw new ExceptionConverter(e);
        }
    }

    public void onEndPage(PdfWriter writer, Document document) {
		try {
			PdfContentByte cb = writer.getDirectContent();
		    cb.saveState();
		    
			int pageNumber = writer.getPageNumber();
			// The first page gets no number; the state is restored here to balance the saveState
			// above.
			if (pageNumber == 1)  {
				cb.restoreState();
				return;
			}

			String text = "Strona " + pageNumber + " / ";
			float textSize = helv.getWidthPoint(text, 8);
			// The width of "000" reserves room for a total of up to three digits. The label ends
			// that far left of the right margin, and the template is placed in the reserved space.
			float adjust = helv.getWidthPoint("000", 8);
			float textBase = document.bottom();
			cb.beginText();
			cb.setFontAndSize(helv, 8);
			cb.setTextMatrix(document.right() - textSize - adjust, textBase);
			cb.showText(text);
			cb.endText();
			cb.addTemplate(tpl, document.right() - adjust, textBase);
			cb.restoreState();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public void onCloseDocument(PdfWriter writer, Document document) {
        tpl.beginText();
        tpl.setFontAndSize(helv, 8);
        tpl.setTextMatrix(0, 0);
        // At close, the writer's page number is one past the last page, so subtracting one gives
        // the count. A 5-page document prints "Strona 2 / 5" through "Strona 5 / 5", with page 1
        // unnumbered but counted.
        tpl.showText("" + (writer.getPageNumber() - 1));
        tpl.endText();
    }

}
