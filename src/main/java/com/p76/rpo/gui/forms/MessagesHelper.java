/*
 * Builds fixed declaration texts for attachments 2 and 3 from message resources and caller values.
 * Each text comes in two forms: an HTML string for Swing components, with br breaks and bold
 * markup, and a plain string with newlines or a tab for PDF output. Each pair of methods keeps the
 * same wording and the same order of inserted values, so a wording change in one form needs the
 * same change in the other.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.Messages;

public class MessagesHelper {

    public static String getZalacznik2Tresc(final String nazwaWnioskodawcy, final String tytulProjektu, final String wartoscProjektu) {
        // Arguments are concatenated as given with no HTML escaping, so markup characters in the
        // name or title are interpreted by the component. A null argument appears as the word
        // null.
        String tresc = "<html>" + Messages.getString("Zalacznik2.tresc1") + "<br>"
                + "<br>"
                + " " + nazwaWnioskodawcy +"<br>" + "<br>"
                + Messages.getString("Zalacznik2.tresc2a")
                + tytulProjektu 
                + Messages.getString("Zalacznik2.tresc2b")
                + wartoscProjektu
                + Messages.getString("Zalacznik2.tresc2c") + "</html>";
        return tresc;
    }
    
    public static String getZalacznik2TrescPDF(final String nazwaWnioskodawcy, final String tytulProjektu, final String wartoscProjektu) {
        // Same layout as getZalacznik2Tresc, with newline characters in place of br. The leading
        // and trailing newlines add blank space around the block.
        String tresc = "\n" + Messages.getString("Zalacznik2.tresc1") + "\n"
                + "\n"
                + " " + nazwaWnioskodawcy +"\n" + "\n"
                + Messages.getString("Zalacznik2.tresc2a")
                + tytulProjektu 
                + Messages.getString("Zalacznik2.tresc2b")
                + wartoscProjektu
                + Messages.getString("Zalacznik2.tresc2c") + "\n";
        return tresc;
    }

    public static String getZalacznik3TrescA(String nazwaWnioskodawcy, String tytulProjektu, String vat1, String vat2) {
        // The wording is written inline instead of coming from Messages, so it does not change
        // with the resources. vat1 and vat2 are placed inside bold markers, and each is followed
        // by a hint pointing to the choice at the bottom of the form.
        String text = "<html><p>A)" + "\t" + "W zwi\u0105zku z ubieganiem si\u0119 przez    " + nazwaWnioskodawcy + "     o dofinansowanie projektu pn " + tytulProjektu
                + " w ramach Regionalnego Programu Operacyjnego dla Wojew\u00f3dztwa Dolno\u015bl\u0105skiego na lata 2007 - 2013 " + "<b>" + "o \u015b w i a d c z a m" + "</b>"
                + ", " + "i\u017c w trakcie realizacji projektu jak i po jego zako\u0144czeniu " + "<b> " + vat1 + "( </b>" + "wyb\u00f3r u do\u0142u formularza<b>)</b> "
                + "odzyskania poniesionego kosztu podatku VAT, kt\u00f3rego wysoko\u015b\u0107 zosta\u0142a okre\u015blona w kategorii wydatki " + "<b> " + vat2 + " ( </b>"
                + "wyb\u00f3r u do\u0142u formularza<b>)</b>" + "w tabeli F \"Wniosku o dofinansowanie projektu w ramach Regionalnego Programu Operacyjnego dla Wojew\u00f3dztwa Dolno\u015bl\u0105skiego na lata 2007 - 2013 wsp\u00f3finansowanego ze \u015brodk\u00f3w Unii Europejskiej, Europejskiego Funduszu Rozwoju Regionalnego\"" + "</p>." + "</html>";
        return text;    }
    
    public static String getZalacznik3TrescAPDF(String nazwaWnioskodawcy, String tytulProjektu, String vat1, String vat2) {
        // Plain copy of the A text for the PDF: the same sentence without html, p or b tags, with
        // a tab after the A) marker.
        String text = "A)\tW zwi\u0105zku z ubieganiem si\u0119 przez    " + nazwaWnioskodawcy + "     o dofinansowanie projektu pn " + tytulProjektu
                + " w ramach Regionalnego Programu Operacyjnego dla Wojew\u00f3dztwa Dolno\u015bl\u0105skiego na lata 2007 - 2013 " + "o \u015b w i a d c z a m"
                + ", " + "i\u017c w trakcie realizacji projektu jak i po jego zako\u0144czeniu " + vat1 + "( " + "wyb\u00f3r u do\u0142u formularza) "
                + "odzyskania poniesionego kosztu podatku VAT, kt\u00f3rego wysoko\u015b\u0107 zosta\u0142a okre\u015blona w kategorii wydatki " + " " + vat2 + " ( "
                + "wyb\u00f3r u do\u0142u formularza ) w tabeli F \"Wniosku o dofinansowanie projektu w ramach Regionalnego Programu Operacyjnego dla Wojew\u00f3dztwa Dolno\u015bl\u0105skiego na lata 2007 - 2013 wsp\u00f3finansowanego ze \u015brodk\u00f3w Unii Europejskiej, Europejskiego Funduszu Rozwoju Regionalnego\"";
        return text;
    }
    
}
