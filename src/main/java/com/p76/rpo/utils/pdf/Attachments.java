/*
 * Builds two fixed-layout attachment pages into the caller's iText Document: generateAttachment2
 * for the Zalacznik2 texts and generateAttachment3 for the Zalacznik3 texts. Each starts a new
 * page and adds, in order, two centered titles, a right-aligned place and date line, a dotted line
 * with a stamp caption, body text filled with project data, and two right-aligned dotted signature
 * blocks. The static paragraph factories fix font, alignment and spacing, so the order of the
 * document.add calls is the printed order. The Document must already be open when a generate
 * method is called.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.p76.rpo.gui.forms.MessagesHelper;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.Zalacznik3;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.ProjektWrapper;
import com.p76.rpo.utils.StringUtils;

import java.awt.Color;

public class Attachments {
	Document document;
	Projekt projekt;
	ProjektWrapper wrapper;
	
	public Attachments(Document document, Projekt projekt) {
		this.document = document;
		this.projekt = projekt;
		// The wrapper is derived once from the given project, so reassigning the projekt field
		// later leaves wrapper describing the old project.
		wrapper = new ProjektWrapper(projekt);
	}
	
	/**
	 * The 50pt gap after the caption leaves blank room for a physical stamp.
	 */
	public final static Paragraph getStempelParagraph(String value) {
		return getContentParagraph(value, 50, Element.ALIGN_LEFT);
	}
	
	public final static Paragraph getDateParagraph(String value) {
		return getContentParagraph(value, 20, Element.ALIGN_RIGHT);
	}
	
	public final static Paragraph getContentParagraph(String title) {
		return getContentParagraph(title, 10, Element.ALIGN_LEFT);
	}

	/**
	 * Italic 10pt text indented 10pt; the trailing NEWLINE chunk adds one empty line, so the gap
	 * below is that line plus spacingAfter. Unlike Paragraphs.getContent, no <br> conversion or
	 * spacing before is applied, so callers must put plain "\n" breaks in the text.
	 */
	public final static Paragraph getContentParagraph(String value, float spacingAfter, int alignment) {
		Font font = new Font(PdfComponents.BASE_FONT, 10, Font.ITALIC);
		Paragraph p = new Paragraph(value, font);
		p.setAlignment(alignment);
		p.setIndentationLeft(10);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(spacingAfter);        
		return p;
    }
	
	public final static Paragraph getAttachmentTitleParagraph(String title) {
		return getAttachmentTitleParagraph(title, 20, 2);
	}
	
	/**
	 * Bold 11pt black, centered; the two-argument overload uses 20 before and 2 after, and the
	 * second title of each attachment passes 0 and 20 so it sits directly under the first.
	 */
	public final static Paragraph getAttachmentTitleParagraph(String title, int spacingBefore, int spacingAfter) {
		Font font = new Font(PdfComponents.BASE_FONT, 11, Font.BOLD, Color.BLACK);
		Paragraph p = new Paragraph(title, font);
		p.setAlignment(Element.ALIGN_CENTER);
		p.setSpacingBefore(spacingBefore);
		p.setSpacingAfter(spacingAfter);
		p.add(Chunk.NEWLINE);
		return p;
    }

	public void generateAttachment2() throws DocumentException {
		String tytulProjektu = projekt.getTytul();
		// The applicant parts are joined with "\n", so each prints on its own line inside the body
		// text.
		String nazwaWnioskodawcy = wrapper.getWnioskodawca("\n");
		Koszty kosztyCalkowite = wrapper.getKosztySuma();
		String wartoscProjektu = "";
		// When the project has no summed costs, the amount stays an empty string and the body text
		// is built with that blank value.
		if (kosztyCalkowite != null) {
			wartoscProjektu = Formatters.formatCurrency( kosztyCalkowite.getKwotaBrutto() );
		}
		
		document.newPage();
		document.add(getAttachmentTitleParagraph(Messages.getString("Zalacznik2.nazwa1")));				
	   	document.add(getAttachmentTitleParagraph(Messages.getString("Zalacznik2.nazwa2"), 0, 20));
	   	
	   	document.add(getDateParagraph(Messages.getString("Zalacznik2.miejscowosc_dataPDF")));

	   	document.add(getContentParagraph(".......................................", 0, Element.ALIGN_LEFT)); // 1 line (signature)
	   	
	   	document.add(getStempelParagraph(Messages.getString("Zalacznik2.pieczec")));
	   	
	    document.add(getContentParagraph(MessagesHelper.getZalacznik2TrescPDF(nazwaWnioskodawcy, tytulProjektu, wartoscProjektu)));
	   	document.add(getContentParagraph(Messages.getString("Zalacznik2.tresc3"), 50, Element.ALIGN_LEFT));
	   	
	   	// Two message strings joined by a newline form a two-line caption under the first
	   	// signature line.
	   	String podpis1 = Messages.getString("Zalacznik2.podpis2") + "\n" + Messages.getString("Zalacznik2.podpis3");
	   	document.add(getContentParagraph(".................................................................", 0, Element.ALIGN_RIGHT)); // 1 line (signature)
		document.add(getContentParagraph(podpis1, 50, Element.ALIGN_RIGHT)); // 2-3 lines signature
		
		String podpis2 = Messages.getString("Zalacznik2.nazwisko_skarbnika") + "\n" + Messages.getString("Zalacznik2.podpis1");
		document.add(getContentParagraph(".................................................................", 0, Element.ALIGN_RIGHT)); // 1 line (signature)
	   	document.add(getContentParagraph(podpis2, 0, Element.ALIGN_RIGHT)); // 2-3 lines signature	
	}
	
	
	public void generateAttachment3() throws DocumentException {
		String tytulProjektu = projekt.getTytul();
		// The applicant is joined with ", " here, so it prints on one line inside the sentence.
		String nazwaWnioskodawcy = wrapper.getWnioskodawca(", ");
		// The project must carry a Zalacznik3; the getVat calls below throw NullPointerException
		// if it is null.
		Zalacznik3 zalacznik3 = projekt.getZalacznik3();

	    String vat1 = zalacznik3.getVat1();
	    String vat2 = zalacznik3.getVat2();
	    	    
	    document.newPage();

	    document.add(getAttachmentTitleParagraph(Messages.getString("Zalacznik3.nazwa1")));				
	    document.add(getAttachmentTitleParagraph(Messages.getString("Zalacznik3.nazwa2"), 0, 20));
	    
	    document.add(getDateParagraph(Messages.getString("Zalacznik.miejscowosc_dataPDF")));
	    
	    document.add(getContentParagraph(".......................................", 0, Element.ALIGN_LEFT)); // 1 line (signature)
	    
	    document.add(getStempelParagraph(Messages.getString("Zalacznik.pieczec")));
	    		    
	    String contentA = MessagesHelper.getZalacznik3TrescAPDF(nazwaWnioskodawcy, tytulProjektu, vat1, vat2);
	    document.add(getContentParagraph(contentA, 20, Element.ALIGN_LEFT));
	    
	    String odzyskanieVAT = zalacznik3.getOdzyskanieVAT();
	    // An empty recovery value is replaced by a fixed placeholder, so the sentence built below
	    // never ends with nothing after the label.
	    if (StringUtils.isEmpty(odzyskanieVAT)) {
	    	odzyskanieVAT = "nie dotyczy";
	    }
	    // Message text, a single space, then the value, e.g. the label followed by the placeholder
	    // when nothing was entered.
	    String contentB = Messages.getString("Zalacznik3.trescB") + " " + odzyskanieVAT;
	    document.add(getContentParagraph(contentB, 20, Element.ALIGN_LEFT));
	    
	    document.add(getContentParagraph(Messages.getString("Zalacznik3.trescC"), 20, Element.ALIGN_LEFT));
	   	document.add(getContentParagraph(Messages.getString("Zalacznik3.oswiadczenie"), 50, Element.ALIGN_LEFT));
	   	
	   	String podpis1 = Messages.getString("Zalacznik3.podpis1");
	   	document.add(getContentParagraph(".................................................................", 0, Element.ALIGN_RIGHT)); // 1 line (signature)
		document.add(getContentParagraph(podpis1, 50, Element.ALIGN_RIGHT)); // 2-3 lines signature
		
		String podpis2 = Messages.getString("Zalacznik3.podpis2");
		document.add(getContentParagraph(".................................................................", 0, Element.ALIGN_RIGHT)); // 1 line (signature)
	   	document.add(getContentParagraph(podpis2, 0, Element.ALIGN_RIGHT)); // 2-3 lines signature
	}
	
}
