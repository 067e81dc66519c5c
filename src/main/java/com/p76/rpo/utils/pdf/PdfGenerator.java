/*
 * Renders one Projekt application form into a PDF file with the com.lowagie (iText) library. The
 * first constructor opens the document on the target file with a centered footer (checksum plus
 * two version entries read from res/version.xml), a centered header, a page event and, for invalid
 * data, a diagonal watermark. generatePDF then appends the title page, sections A to K, the
 * applicant statements, the attachments and the logic matrix, in that order, to the shared
 * document, and close() finishes the file. Every section method writes through the shared document
 * and writer fields and reads only the project, its wrapper and the message bundle. Sections F, H
 * and the matrix switch to landscape A4 before opening their page, and F and H restore portrait
 * afterwards.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Watermark;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.p76.rpo.gui.doswiadczenie.ProjektyTableModel;
import com.p76.rpo.gui.forms.h.MontazFinansowyWrapper;
import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.gui.oswiadczenia.InneZalacznikiTableModel;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.rpo.silesia.vo.Dokument;
import com.p76.rpo.silesia.vo.DokumentLokalny;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Lokalizacja;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;
import com.p76.rpo.silesia.vo.Powiazanie;
import com.p76.rpo.silesia.vo.PoziomDofinansowania;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.Promocja;
import com.p76.rpo.silesia.vo.Trwalosc;
import com.p76.rpo.silesia.vo.WplywProjektu;
import com.p76.rpo.silesia.vo.WskOsiagnieciaCelow;
import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.rpo.silesia.vo.Zgodnosc;
import com.p76.rpo.utils.FileUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.ProjektWrapper;
import com.p76.rpo.utils.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

public class PdfGenerator
{
  /**
   * Shared target of every section method; A4 portrait with 50 point margins on all four sides,
   * and open for adding only between document.open() and close().
   */
  Document       document;
  /**
   * Bound to document on creation; generateTitlePage needs it for direct drawing on the page
   * content.
   */
  PdfWriter      writer;
  Projekt        project;
  /**
   * Built once from project and used by sections F and the logic matrix; generateTitlePage and
   * generateSectionH build their own local wrappers instead.
   */
  ProjektWrapper wrapper;

  /**
   * Formats a month and four-digit year separated by a dot; SimpleDateFormat instances keep
   * internal state, so these shared ones are not meant for concurrent use from several threads.
   */
  public static final SimpleDateFormat MM_YYYY = new SimpleDateFormat("MM.yyyy");
  /**
   * Formats day, month and four-digit year separated by hyphens.
   */
  public static final SimpleDateFormat DD_MM_YYYY = new SimpleDateFormat("dd-MM-yyyy");

  /**
   * Header, footer and page event are set before document.open() so they already apply to the
   * first page. Any DocumentException or IOException is rethrown as an unchecked exception, so no
   * half built generator is handed back.
   */
  public PdfGenerator(Projekt project, File file, String checksum, boolean isValid)
  {
    document = new Document(PageSize.A4, 50, 50, 50, 50);
    writer = null;
    this.project = null;
    this.wrapper = null;
    try
    {

      this.project = project;
      // The wrapper is built from the same project object, so later changes to the project are
      // seen through both fields.
      this.wrapper = new ProjektWrapper(project);

      // FileOutputStream creates or truncates the target file; if it cannot be opened, the
      // FileNotFoundException is an IOException and is wrapped by the second catch.
      writer = PdfWriter.getInstance(document, new FileOutputStream(file));
      writer.setPageEvent(new PageNumberEvent());
      // addFooter reads res/version.xml and reads items 1 and 2 of the parsed list, so that file
      // has to exist and hold at least three entries before any PDF can be produced.
      addFooter(checksum);

      document.open();
      addHeader();

      // Documents that failed validation get a diagonal watermark
      if (!isValid)
      {
        // The image path is relative to the working directory, so the application has to be
        // started from the folder holding res.
        Image waterMark = Image.getInstance("res/probny.png");
        // PI / 4 radians is a 45 degree tilt.
        waterMark.setRotation((float) (Math.PI / 4));

        // Despite the name, this is half the image width: right() minus left(), halved.
        float imageMiddleY = (waterMark.right() - waterMark.left()) / 2;
        // Half the usable height plus the top margin is the vertical middle of the page: on A4
        // (842 high) with 50 point margins, top is 792 and bottom 50, so (792 - 50) / 2 + 50 =
        // 421.
        float middleY = ((document.top() - document.bottom()) / 2) + document.topMargin();
        // The watermark starts at the left margin (x = 50) and is lowered by half the image width,
        // so with a 200 wide image it sits at y = 421 - 100 = 321.
        document.add(new Watermark(waterMark, document.left(), middleY - imageMiddleY));
      }
    }
    catch (DocumentException de)
    {
      // The message and the original exception are both kept as the cause of the unchecked
      // exception.
      throw new IllegalStateException(de.getMessage(), de);
    }
    catch (IOException ioe)
    {
      throw new IllegalStateException(ioe.getMessage(), ioe);
    }
  }

  /**
   * Holds the reader opened by addFooter; each call replaces it with a new reader on
   * res/version.xml.
   */
  private BufferedReader reader;

  /**
   * Writes only the title page of an empty Projekt to a fixed output path and closes the document
   * at once, so no further content can be added to this instance.
   */
  public PdfGenerator() throws DocumentException, FileNotFoundException, IOException
  {
    document = new Document(PageSize.A4, 50, 50, 50, 50);
    writer = null;
    project = new Projekt();
    wrapper = new ProjektWrapper(project);
    writer = PdfWriter.getInstance(document, new FileOutputStream("C:\\test.pdf"));
    document.open();
    this.generateTitlePage();
    document.close();
  }

  public void addHeader()
  {
    // The header text comes from the message bundle key pdf.header and uses the same font as the
    // footer.
    Phrase pHeader = new Phrase(Messages.getString("pdf.header"), PdfUtils.FOOTER_FONT);
    // The false argument keeps a page number from being appended to the header phrase; alignment 1
    // is Element.ALIGN_CENTER.
    HeaderFooter header = new HeaderFooter(pHeader, false);
    header.setAlignment(1);
    this.document.setHeader(header);
  }

  public void addFooter(String checksum)
  {

    ArrayList result = null;
    try
    {
      // Exceptions here are logged and not rethrown, so execution still reaches the unmarshal step
      // below.
      reader = new BufferedReader(new InputStreamReader(new FileInputStream("res/version.xml"), "UTF8"));
    }
    catch (FileNotFoundException ex)
    {
      Logger.getLogger(PdfGenerator.class.getName()).log(Level.SEVERE, null, ex);
    }
    catch (UnsupportedEncodingException ex)
    {
      Logger.getLogger(PdfGenerator.class.getName()).log(Level.SEVERE, null, ex);
    }
    // The Castor Unmarshaller is asked for an ArrayList, so the parsed version file comes back as
    // a list whose entries are indexed below.
    Unmarshaller unmarshaller = new Unmarshaller(ArrayList.class);
    try
    {
      // Parse errors are also only logged, leaving result as it was.
      result = (ArrayList) unmarshaller.unmarshal(reader);
    }
    catch (MarshalException ex)
    {
      Logger.getLogger(PdfGenerator.class.getName()).log(Level.SEVERE, null, ex);
    }
    catch (ValidationException ex)
    {
      Logger.getLogger(PdfGenerator.class.getName()).log(Level.SEVERE, null, ex);
    }

    // Index 1 is printed as the application version and index 2 as the XML version; entry 0 is not
    // used. With checksum "abc" the text reads "Suma kontrolna : abc;  Wersja aplikacji (app:
    // <entry 1>,xml: <entry 2>)".
    String footerStr = "Suma kontrolna : " + checksum + ";  " + "Wersja aplikacji (app: " + result.get(1).toString() + "," + "xml: " + result.get(2).toString() + ")";
    Phrase pFooter = new Phrase(footerStr, PdfUtils.FOOTER_FONT);
    // No page number in the footer, and like the header it is centered.
    HeaderFooter footer = new HeaderFooter(pFooter, false);
    footer.setAlignment(1);
    this.document.setFooter(footer);
  }

  public void generateSectionA(boolean blank) throws DocumentException, IOException
  {
    // Section A always starts on a fresh page, directly after the title page.
    document.newPage();

    // Tytul I czesci
    document.add(Paragraphs.getSectionTitle(Messages.getString("a.title")));

    // A.1. Nazwa programu:
    document.add(Paragraphs.getTitle(Messages.getString("a.1.title")));
    document.add(PdfComponents.getContentFrame(project.getNazwaProgramu()));

    // A.2. Priorytet:
    document.add(Paragraphs.getTitle(Messages.getString("a.2.title")));
    // Priority, action and intervention category are objects printed through toString(), so each
    // must be set or the call throws a NullPointerException.
    document.add(PdfComponents.getContentFrame(project.getPriorytet().toString()));

    // A.2.1.Działanie:
    document.add(Paragraphs.getTitle(Messages.getString("a.2.1.title")));
    document.add(PdfComponents.getContentFrame(project.getDzialanie().toString()));

    // A.3. Kategoria interwencji:
    document.add(Paragraphs.getTitle(Messages.getString("a.3.title")));
    document.add(PdfComponents.getContentFrame(project.getKategoriaInterwencji().toString()));

    // A.4. Typ projektu:
    document.add(Paragraphs.getTitle(Messages.getString("a.4.title")));
    // All project types go into one frame, one per line with a trailing newline; for types X and Y
    // the text is "X\nY\n", and an empty list gives an empty frame.
    String Content = "";
    for (Entity entity : project.getTypyProjektu())
    {
      Content += entity.toString() + "\n";
    }
    document.add(PdfComponents.getContentFrame(Content));

    // A.5. Tytuł projektu:
    document.add(Paragraphs.getTitle(Messages.getString("a.5.title")));
    document.add(PdfComponents.getContentFrame(project.getTytul()));

  }

  public void generateSectionB(boolean blank) throws DocumentException
  {
    document.newPage();

    // Title
    document.add(Paragraphs.getSectionTitle(Messages.getString("b.title")));

    // B.1 Wnioskodawca
    document.add(Paragraphs.getSectionTitle(Messages.getString("b.1.title")));
    // The applicant is read once and used for name, type and the address table; it must not be
    // null.
    PodmiotZaangazowany wnioskodawca = project.getWnioskodawca();

    // B.1.1 nazwa
    document.add(Paragraphs.getTitle(Messages.getString("b.1.1.title")));
    document.add(PdfComponents.getContentFrame(wnioskodawca.getNazwa()));

    // B.1.2 typ
    document.add(Paragraphs.getTitle(Messages.getString("b.1.2.title")));
    document.add(PdfComponents.getContentFrame(wnioskodawca.getTypPodmiotu().toString()));

    // B.1.3 Dane Teleadresowe
    document.add(Paragraphs.getTitle(Messages.getString("b.1.3.title")));
    printDaneTeleadresowe(wnioskodawca);

    // B.1.4 Rodzaj działalności
    document.add(Paragraphs.getTitle(Messages.getString("b.1.4.title")));
    // Business activities are rendered as a table built from the project's list, not as a text
    // frame.
    document.add(PdfTable.getDzialalnosciTable(this.project.getRodzajDzialalnosci()));

    // B.1.5 Forma prawna
    document.add(Paragraphs.getTitle(Messages.getString("b.1.5.title")));
    document.add(PdfComponents.getContentFrame(project.getFormaPrawna().toString()));

    // B.2 Partnerzy Projektu
    document.add(Paragraphs.getSectionTitle(Messages.getString("b.2.title")));

    // When the partner flag is set, one frame with the pdf.nie_dotyczy message replaces the whole
    // partner list.
    if (project.isPartnerzyProjektuND())
    {
      document.add(PdfComponents.getContentFrame(Messages.getString("pdf.nie_dotyczy")));
    }
    else
    {
      ArrayList<PodmiotZaangazowany> podmiotyZaangazowane = project.getPartnerzyProjektu();
      // The loop counts from 1 so the printed numbers are 1-based while the list is read with
      // index - 1; with two partners the titles run B.2.1.1, B.2.2.1, B.2.3.1, then B.2.1.2,
      // B.2.2.2, B.2.3.2.
      for (int index = 1; index <= podmiotyZaangazowane.size(); index++)
      {
        PodmiotZaangazowany podmiot = podmiotyZaangazowane.get(index - 1);

        // B.2.1.X Nazwa
        document.add(Paragraphs.getTitle("B.2.1." + index + " " + Messages.getString("b.2.1.title")));
        document.add(PdfComponents.getContentFrame(podmiot.getNazwa()));

        // B.2.2.X Typ
        document.add(Paragraphs.getTitle("B.2.2." + index + " " + Messages.getString("b.2.2.title")));
        document.add(PdfComponents.getContentFrame(podmiot.getTypPodmiotu().toString()));

        // B.2.3.x Dane teleadresowe
        document.add(Paragraphs.getTitle("B.2.3." + index + " " + Messages.getString("b.2.3.title")));
        printDaneTeleadresowe(podmiot);
      }
    }

  }

  public void generateSectionC(boolean blank) throws DocumentException
  {
    document.newPage();

    document.add(Paragraphs.getSectionTitle(Messages.getString("c.title")));

    // C.1 Opis projektu
    document.add(Paragraphs.getSectionTitle(Messages.getString("c.1.title")));

    // C.1.1 Lokalizacja inwestyjci
    document.add(Paragraphs.getTitle(Messages.getString("c.1.1.title")));
    OpisProjektu opisProjektu = project.getOpisProjektu();
    // One location table per entry in list order; an empty list leaves only the C.1.1 title.
    for (Lokalizacja lokalizacja : opisProjektu.getLokalizacjaInwestycji())
    {
      document.add(PdfTable.getLokalizacja(lokalizacja));
    }

    // C.1.2 Grupa docelowa i uzasadnienie
    document.add(Paragraphs.getTitle(Messages.getString("c.1.2.title")));

    // Free text goes through replaceBrWithNewLine before framing, as do the other long text fields
    // in this class.
    String grupaDocelowa = FormatUtils.replaceBrWithNewLine(opisProjektu.getGrupaDocelowa());
    document.add(PdfComponents.getContentFrame(grupaDocelowa));

    // C.1.3 Lokalizacja
    document.add(Paragraphs.getTitle(Messages.getString("c.1.3.title")));
    // This second location block is built from the whole OpisProjektu, not from a single
    // Lokalizacja.
    document.add(PdfComponents.getLokalizacjaInwestycjiTable(opisProjektu));

    // C.1.4 Natura 2000
    document.add(Paragraphs.getTitle(Messages.getString("c.1.4.title")));
    document.add(PdfTable.getNatura2000(opisProjektu));

  }

  /**
   * No newPage here, so C.2 continues on the page where section C ended.
   */
  public void generateSectionC2(boolean blank) throws DocumentException
  {
    OpisProjektu opisProjektu = project.getOpisProjektu();
    Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();

    document.add(Paragraphs.getSectionTitle(Messages.getString("c.2.title")));

    // C.2.1 Opis stanu istniejącego
    document.add(Paragraphs.getTitle(Messages.getString("c.2.1.title")));

    String stanIstniejacy = FormatUtils.replaceBrWithNewLine(charakterystyka.getStanIstniejacy());
    document.add(PdfComponents.getContentFrame(stanIstniejacy));

    // C.2.2 Zalozenia ogolne
    document.add(Paragraphs.getTitle(Messages.getString("c.2.2.title")));

    String ogolneZalozenia = FormatUtils.replaceBrWithNewLine(charakterystyka.getOgolneZalozenia());
    document.add(PdfComponents.getContentFrame(ogolneZalozenia));

    // C.2.3 Zadania składowe projektu
    document.add(Paragraphs.getTitle(Messages.getString("c.2.3.title")));

    // Component tasks are always printed; an empty list adds nothing after the title.
    printZadania(charakterystyka.getZadaniaSkladowe());

    // C.2.4 Zadania dodatkowe
    document.add(Paragraphs.getTitle(Messages.getString("c.2.4.title")));

    // nieDotyczy always appends its marker and then returns the flag, so additional tasks are
    // printed only when the flag is false.
    if (!nieDotyczy(charakterystyka.isZadaniaDodatkoweND()))
    {
      printZadania(charakterystyka.getZadaniaDodatkowe());
    }

    // C.2.5 Gotowość projektu
    String message = Messages.getString("c.2.5.title");
    document.add(Paragraphs.getTitle(message));
    BoolTable boolTable = new BoolTable(100);

    String gotowosc1 = Messages.getString("c.2.5.content1");

    // The permit date line is added to the first option's text only when that option is selected.
    if (charakterystyka.isGotowoscProjektu1())
    {
      gotowosc1 += "\n" + Messages.getString("c.2.5.content1a") + ": " + Formatters.format(charakterystyka.getTerminPozwolenia());
    }

    // Each row is marked with its own flag, so any combination of the three readiness options can
    // appear selected.
    boolTable.addRow(charakterystyka.isGotowoscProjektu1(), gotowosc1);
    boolTable.addRow(charakterystyka.isGotowoscProjektu2(), Messages.getString("c.2.5.content2"));
    boolTable.addRow(charakterystyka.isGotowoscProjektu3(), Messages.getString("c.2.5.content3"));

    document.add(boolTable.getTable());

    // C.2.6 Doswiadczenie
    document.add(Paragraphs.getTitle(Messages.getString("c.2.6.title")));

    boolTable = new BoolTable(100);
    boolTable.addRow(charakterystyka.isDoswiadczenie1(), Messages.getString("c.2.6.nierealizowano"));
    boolTable.addRow(charakterystyka.isDoswiadczenie2(), Messages.getString("c.2.6.realizowano"));

    document.add(boolTable.getTable());

    // Project tables appear only when the second experience option is set, and each of the two
    // lists can still be skipped by its own ND flag.
    if (charakterystyka.isDoswiadczenie2())
    {
      if (!(charakterystyka.getProjektyPodobneND()))
      {
        ProjektyTableModel model = new ProjektyTableModel();

        model.setValues(charakterystyka.getProjektyPodobne());
        String tableHeader = Messages.getString("c.2.6.projekty.podobne");
        document.add(Paragraphs.getContent(tableHeader));

        PdfPTable table = PdfTable.getTable(model, 10, 2);
        // The first table gets 7 points of space after it to separate it from the second list's
        // heading; the second table only removes the space before.
        table.setSpacingBefore(0f);
        table.setSpacingAfter(7f);
        document.add(table);
      }
      if (!(charakterystyka.getProjektyInneND()))
      {
        ProjektyTableModel model = new ProjektyTableModel();
        model.setValues(charakterystyka.getProjektyInne());
        String tableHeader = Messages.getString("c.2.6.projekty.inne");
        document.add(Paragraphs.getContent(tableHeader));

        PdfPTable table = PdfTable.getTable(model, 10, 2);
        table.setSpacingBefore(0f);
        document.add(table);
      }
    }

    // C.2.7 Czynniki ryzyka
    document.add(Paragraphs.getTitle(Messages.getString("c.2.7.title")));

    // Either the risk factor table or a "not applicable" marker is written, never both.
    if (!(opisProjektu.isCzynnikiRyzykaND()))
    {
      ArrayList<CzynnikRyzyka> czynnikiRyzyka = opisProjektu.getCzynnikiRyzyka();
      document.add(PdfTable.getCzynnikiRyzykaTable(czynnikiRyzyka));
    }
    else
    {
      document.add(PdfComponents.getNieDotyczy(true));
    }
    // C.2.8 Komplementarnosc
    document.add(Paragraphs.getTitle(Messages.getString("c.2.8.title")));

    // Same pattern as the risk factors: the complementarity table or a "not applicable" marker.
    if (!(opisProjektu.isKomplementarnoscND()))
    {
      ArrayList<Powiazanie> komplementarnosc = opisProjektu.getKomplementarnosc();
      document.add(PdfTable.getKomplementarnoscTable(komplementarnosc));
    }
    else
    {
      document.add(PdfComponents.getNieDotyczy(true));
    }

  }

  /**
   * Writes one numbered task: "lp. " in normal type, the name label in italics and the task name
   * in bold italics, followed by a frame with the description.
   */
  public void getZadanieParagraph(Zadanie zadanie, int lp) throws DocumentException
  {
    Font fontNormal = new Font(PdfComponents.BASE_FONT, 10, Font.NORMAL);
    Font fontItalic = new Font(PdfComponents.BASE_FONT, 10, Font.ITALIC);
    Font fontBold = new Font(PdfComponents.BASE_FONT, 10, Font.BOLD | Font.ITALIC);

    Paragraph p = new Paragraph();
    p.add(new Chunk(lp + ". ", fontNormal));
    p.add(new Chunk(Messages.getString("c.2.zadanie.nazwa") + ": ", fontItalic));
    p.add(new Chunk(zadanie.getNazwa(), fontBold));
    // The inline chunks are wrapped in an outer paragraph that carries 7 points of spacing before
    // and after.
    Paragraph p2 = new Paragraph(p);
    p2.setSpacingAfter(7f);
    p2.setSpacingBefore(7f);

    document.add(p2);
    // The description is prefixed with its label but, unlike other free text, is not passed
    // through replaceBrWithNewLine.
    String opisZadania = Messages.getString("c.2.zadanie.opis") + ": " + zadanie.getOpis();

    document.add(PdfComponents.getContentFrame(opisZadania, 10));

  }

  public void printZadania(ArrayList<Zadanie> zadania) throws DocumentException
  {
    // Numbering follows list order starting at 1, so the third task is printed as "3. ".
    for (int i = 0; i < zadania.size(); i++)
    {
      Zadanie zadanie = zadania.get(i);
      getZadanieParagraph(zadanie, i + 1);
    }
  }
  
  
  /**
   * Same layout as getZadanieParagraph, but with the fixed labels "Nazwa: " and "Uzasadnienie: "
   * instead of message keys.
   */
  public void getDokumentParagraph(String nazwa,String uzasadnienie ,int lp) throws DocumentException
  {
    Font fontNormal = new Font(PdfComponents.BASE_FONT, 10, Font.NORMAL);
    Font fontItalic = new Font(PdfComponents.BASE_FONT, 10, Font.ITALIC);
    Font fontBold = new Font(PdfComponents.BASE_FONT, 10, Font.BOLD | Font.ITALIC);

    Paragraph p = new Paragraph();
    p.add(new Chunk(lp + ". ", fontNormal));
    p.add(new Chunk("Nazwa: ", fontItalic));
    p.add(new Chunk(nazwa, fontBold));
    Paragraph p2 = new Paragraph(p);
    p2.setSpacingAfter(7f);
    p2.setSpacingBefore(7f);

    document.add(p2);
    
    document.add(PdfComponents.getContentFrame("Uzasadnienie: "+uzasadnienie, 10));

  }

  /**
   * With the ND flag set only the marker is written; otherwise each document is numbered from 1
   * and printed with its name and justification.
   */
  private void printDocumenty(boolean nieDotyczy ,ArrayList<Dokument> dokumenty)throws DocumentException
  {
    if (!nieDotyczy)
    {
      for (int i = 0; i < dokumenty.size(); i++)
      {
        Dokument dokument = dokumenty.get(i);
        // The name is an object here and is turned into text with toString() before the br
        // replacement.
        String nazwa = FormatUtils.replaceBrWithNewLine(dokument.getNazwa().toString());
        String uzasadnienie = FormatUtils.replaceBrWithNewLine(dokument.getUzasadnienie());
        getDokumentParagraph(nazwa, uzasadnienie, i + 1);
      }
    }
    else
    {
      document.add(PdfComponents.getNieDotyczy(true));
    }
  }
  
  
  public void generateSectionD(boolean blank) throws DocumentException
  {
    // The compliance data is read before the page break; a null value fails at the first getter
    // below.
    Zgodnosc zgodnosc = this.project.getZgodnosc();
    document.newPage();

    // All section D titles are upper-cased message strings.
    document.add(Paragraphs.getSectionTitle(Messages.getString("d.title").toUpperCase()));

    // D.1 Cele projektu
    document.add(Paragraphs.getSectionTitle(Messages.getString("d.1.title").toUpperCase()));

    document.add(PdfComponents.getContentFrame(zgodnosc.getCeleProjektu()));

    // D.2 Dokumenty krajowe
    document.add(Paragraphs.getSectionTitle(Messages.getString("d.2.title").toUpperCase()));
    printDocumenty(zgodnosc.isDokumentyKrajoweND() ,zgodnosc.getDokumentyKrajowe());  
       
    // D.3 Dokumenty regionalne
    document.add(Paragraphs.getSectionTitle(Messages.getString("d.3.title").toUpperCase()));
    printDocumenty(zgodnosc.isDokumentyRegionalneND() ,zgodnosc.getDokumentyRegionalne());      

    // D.4 Dokumenty lokalne
    document.add(Paragraphs.getSectionTitle(Messages.getString("d.4.title").toUpperCase()));
    printDocumentyLokalne(zgodnosc.isDokumentyLokalneND() ,zgodnosc.getDokumentyLokalne());
  }

  /**
   * Same as printDocumenty except that the local document name is already a String.
   */
  private void printDocumentyLokalne(boolean nieDotyczy, ArrayList<DokumentLokalny> dokumenty) throws DocumentException
  {
    if (!nieDotyczy)
    {
      for (int i = 0; i < dokumenty.size(); i++)
      {
        DokumentLokalny dokument = dokumenty.get(i);
        String nazwa = FormatUtils.replaceBrWithNewLine(dokument.getNazwa());
        String uzasadnienie = FormatUtils.replaceBrWithNewLine(dokument.getUzasadnienie());
        getDokumentParagraph(nazwa, uzasadnienie, i + 1);
      }
    }
    else
    {
      document.add(PdfComponents.getNieDotyczy(true));
    }
  }

  public void generateSectionE(boolean blank) throws DocumentException
  {
    document.newPage();

    document.add(Paragraphs.getSectionTitle(Messages.getString("e.title").toUpperCase()));

    // E.1 Zgodnosc z zasadą równości szans
    document.add(Paragraphs.getSectionTitle(Messages.getString("e.1.title").toUpperCase()));
    // Equal opportunities, information society and environment each use the same three-row impact
    // block.
    WplywProjektu rowneSzanse = project.getRowneSzanse();

    printWplywProjektu(rowneSzanse);

    // E.2 Społeczeństwo informacyjne
    document.add(Paragraphs.getSectionTitle(Messages.getString("e.2.title").toUpperCase()));
    WplywProjektu spolInformacyjne = project.getSpolInformacyjne();
    printWplywProjektu(spolInformacyjne);

    // E.3 Zgodnosc z zasadą ochrony środowiska naturalnego
    document.add(Paragraphs.getSectionTitle(Messages.getString("e.3.title").toUpperCase()));
    WplywProjektu ochronaSrodowiska = project.getOchronaSrodowiska();

    printWplywProjektu(ochronaSrodowiska);

    // E.4 Polityka konkurencji
    document.add(Paragraphs.getSectionTitle(Messages.getString("e.4.title").toUpperCase()));
    // Competition policy text is framed as it is, without br replacement.
    String politykaKonkurencji = project.getPolitykaKonkurencji();
    document.add(PdfComponents.getContentFrame(politykaKonkurencji));

  }

  public void generateSectionF(boolean blank) throws Exception
  {
    // The page size is changed before newPage so the new page opens in landscape; pages already
    // written keep their size.
    document.setPageSize(PageSize.A4.rotate());
    document.newPage();
    document.add(Paragraphs.getSectionTitle(Messages.getString("f.title").toUpperCase()));
    document.add(PdfComponents.getHarmonogramNaglowekTable(project));
    document.add(PdfHarmongram.getHarmonogram1Table(wrapper));
    document.add(PdfComponents.getHarmonogramPodsumowanie(project));

    // The second schedule part receives the document itself and writes its expenditure dates
    // directly to it.
    PdfHarmonogram2 pdfHarmonogram = new PdfHarmonogram2(project, document);
    pdfHarmonogram.printTerminyWydatkow();

    // Portrait is restored only for pages opened after this call.
    document.setPageSize(PageSize.A4);
  }
  
  public void generateSectionG1(boolean blank) throws DocumentException
  {
    // Setting portrait again before newPage makes sure section G opens on an upright page.
    document.setPageSize(PageSize.A4);
    document.newPage();
    document.add(Paragraphs.getSectionTitle(Messages.getString("g.title").toUpperCase()));
    document.add(Paragraphs.getSectionTitle(Messages.getString("g.1.title").toUpperCase()));

    PoziomDofinansowania poziomDofinansowania = project.getPoziomDofinansowania();
    BoolTable boolTable = new BoolTable();
    // The two rows use opposite values of the same flag, so exactly one of them is marked.
    boolTable.addRow(!poziomDofinansowania.isGenerujeDochod(), Messages.getString("g.1.content.1"));
    boolTable.addRow(poziomDofinansowania.isGenerujeDochod(), Messages.getString("g.1.content.2"));
    document.add(boolTable.getTable());
    
    // The page number of the income calculation is shown only when the project generates income.
    if(poziomDofinansowania.isGenerujeDochod())
    {
      String nrStronyDochod = poziomDofinansowania.getNrStrony();
      document.add(PdfComponents.generowanyDochodTable(nrStronyDochod));      
    }

    document.add(Paragraphs.getSectionTitle(Messages.getString("g.2.title").toUpperCase()));

    document.add(Paragraphs.getTitle(Messages.getString("g.2.1.title")));

    boolTable = new BoolTable();
    // Fixed TAK and NIE rows, again complementary so exactly one is marked.
    boolTable.addRow(poziomDofinansowania.isPomocPublicznaBool(), "TAK");
    boolTable.addRow(!poziomDofinansowania.isPomocPublicznaBool(), "NIE");

    document.add(boolTable.getTable());

    // The public aid description follows only when public aid applies.
    if (poziomDofinansowania.isPomocPublicznaBool())
    {
      document.add(Paragraphs.getContent(Messages.getString("g.2.1.content") + ":"));
      String pomocPubliczna = poziomDofinansowania.getPomocPubliczna();
      pomocPubliczna = FormatUtils.replaceBrWithNewLine(pomocPubliczna);
      document.add(PdfComponents.getContentFrame(pomocPubliczna));
    }

  }

  public void generateSectionH(boolean blank) throws DocumentException
  {

    // Like section F, the financial breakdown is laid out on landscape pages.
    document.setPageSize(PageSize.A4.rotate());

    document.newPage();

    document.add(Paragraphs.getSectionTitle(Messages.getString("h.title")));

    // This local MontazFinansowyWrapper shadows the wrapper field inside this method only.
    MontazFinansowyWrapper wrapper = new MontazFinansowyWrapper(project);
    wrapper.fromModel(project.getMontazFinansowy());

    PdfMontazFinansowy montazFinansowy = new PdfMontazFinansowy(document, wrapper);

    // The three cost blocks are printed in this fixed order: eligible, non-eligible, total.
    montazFinansowy.printKosztyKwalifikowane();
    montazFinansowy.printKosztyNiekwalifikowane();
    montazFinansowy.printKosztyCalkowite();
    document.setPageSize(PageSize.A4);
  }

  public void generateSectionI(boolean blank) throws DocumentException
  {
    // The indicators object is read once and shared by the indicator tables and the monitoring and
    // effects text below.
    WskOsiagnieciaCelow wskOsiagnieciaCelow = this.project.getWskOsiagnieciaCelow();

    PdfWskazniki pdfWskazniki = new PdfWskazniki(wskOsiagnieciaCelow);
    document.newPage();

    document.add(Paragraphs.getSectionTitle(Messages.getString("i.title")));

    // I.1 Wskazniki projektu
    document.add(Paragraphs.getSectionTitle(Messages.getString("i.1.title")));

    // Product indicators come before result indicators.
    document.add(pdfWskazniki.getWskaznikiProduktu());
    document.add(pdfWskazniki.getWskaznikiRezultatu());

    // I.2 System monitorowania
    document.add(Paragraphs.getSectionTitle(Messages.getString("i.2.title").toUpperCase()));
    String sposobMonitorowania = FormatUtils.replaceBrWithNewLine(wskOsiagnieciaCelow.getSposobMonitorowania());
    document.add(PdfComponents.getContentFrame(sposobMonitorowania));

    // I.3 Efekty nie mierzalne
    document.add(Paragraphs.getSectionTitle(Messages.getString("i.3.title").toUpperCase()));

    // Either the non-measurable effects with their label or a "not applicable" marker.
    if (!(wskOsiagnieciaCelow.isEfektyNiemierzalneND()))
    {
      String efekty = Messages.getString("i.3.content") + ": " + wskOsiagnieciaCelow.getEfektyNiemierzalne();
      document.add(PdfComponents.getContentFrame(efekty));
    }
    else
    {
      document.add(PdfComponents.getNieDotyczy(true));
    }

  }

  public void generateSectionJ(boolean blank) throws DocumentException
  {
    Trwalosc trwalosc = project.getTrwalosc();

    document.newPage();

    // J. Title
    document.add(Paragraphs.getSectionTitle(Messages.getString("j.title").toUpperCase()));

    // J.1 Trwaloscc Instytucjonalna
    document.add(Paragraphs.getSectionTitle(Messages.getString("j.1.title").toUpperCase()));
    // nrStrony holds a label followed by the stored value, reused for both durability frames.
    String nrStrony = Messages.getString("j.1.content") + ": ";
    nrStrony += trwalosc.getTrwaloscInstytucjonalna();

    document.add(PdfComponents.getContentFrame(nrStrony));

    // J.2 Trwaloscc Finansowa
    document.add(Paragraphs.getSectionTitle(Messages.getString("j.2.title").toUpperCase()));
    nrStrony = Messages.getString("j.2.content") + ": ";
    nrStrony += trwalosc.getTrwaloscFinansowa();

    document.add(PdfComponents.getContentFrame(nrStrony));

  }

  /**
   * No newPage, so section K follows section J on the same page.
   */
  public void generateSectionK(boolean blank) throws DocumentException
  {
    Promocja promocja;

    promocja = this.project.getPromocja();

    document.add(Paragraphs.getSectionTitle(Messages.getString("k.title").toUpperCase()));

    // Each promotional action gets its own frame, in list order.
    for (Entity entity : promocja.getDzialaniaPromocyjne())
    {
      document.add(PdfComponents.getContentFrame(entity.toString()));
    }

    // The justification heading and frame appear only when StringUtils.isNotEmpty accepts the
    // text.
    if (StringUtils.isNotEmpty(promocja.getUzasadnieniePromocji()))
    {
      document.add(Paragraphs.getSectionTitle(Messages.getString("label.uzasadnienie") + ":"));

      String uzasadnienie = FormatUtils.replaceBrWithNewLine(promocja.getUzasadnieniePromocji());
      document.add(PdfComponents.getContentFrame(uzasadnienie));
    }

  }

  /**
   * Three rows marked by the negative, neutral and positive flags, each independently.
   */
  private void printWplywProjektu(WplywProjektu wplywProjektu) throws DocumentException
  {
    BoolTable boolTable = new BoolTable();

    boolTable.addRow(wplywProjektu.isNegatywny(), Messages.getString("k.negatywny"));
    boolTable.addRow(wplywProjektu.isNeutralny(), Messages.getString("k.neutralny"));
    boolTable.addRow(wplywProjektu.isPozytywny(), Messages.getString("k.pozytywny"));

    document.add(boolTable.getTable());

    // A justification frame follows only for a positive impact.
    if (wplywProjektu.isPozytywny())
    {
      String uzasadnienie = Messages.getString("label.uzasadnienie") + wplywProjektu.getUzasadnienie();
      document.add(PdfComponents.getContentFrame(uzasadnienie));
    }
  }

  public void printDaneTeleadresowe(PodmiotZaangazowany podmiot) throws DocumentException
  {

    String regon = Messages.getString("label.regon") + ": " + podmiot.getRegon();
    String nip = Messages.getString("label.nip") + ": " + podmiot.getNip();
    String ulica = Messages.getString("label.ulica") + ": " + podmiot.getUlica();
    String kodPocztowy = Messages.getString("label.kod_pocztowy") + ": " + podmiot.getKodPocztowy();
    String miejscowosc = Messages.getString("label.miejscowosc") + ": " + podmiot.getMiejscowosc();
    String telefon = Messages.getString("label.telefon") + ": " + podmiot.getTelefon();
    String fax = Messages.getString("label.fax") + ": " + podmiot.getFax();
    String email = Messages.getString("label.mail") + ": " + podmiot.getEMail();

    // Relative widths 0.5, 0.25 and 0.25 give the three columns 50, 25 and 25 percent of the full
    // page width set below.
    float[] rodzajColumnWidth = new float[]
    { 0.5f, 0.25f, 0.25f };
    PdfPTable table = new PdfPTable(rodzajColumnWidth);
    table.setWidthPercentage(100);
    table.setSpacingBefore(2f);

    // Cells are added in the order REGON, NIP, street, building number, flat number, postal code,
    // town, phone, fax and e-mail, and the table fills its rows left to right in that order.
    table.addCell(PdfTable.getCell(regon));
    table.addCell(PdfTable.getCell(nip, 2));
    table.addCell(PdfTable.getCell(ulica));
    table.addCell(PdfTable.getCell(Messages.getString("label.nr_budynku") + ": " + podmiot.getNrDomu()));
    table.addCell(PdfTable.getCell(Messages.getString("label.nr_lokalu") + ": " + podmiot.getNrLokalu()));
    table.addCell(PdfTable.getCell(kodPocztowy));
    table.addCell(PdfTable.getCell(miejscowosc, 2));
    table.addCell(PdfTable.getCell(telefon));
    table.addCell(PdfTable.getCell(fax, 2));
    table.addCell(PdfTable.getCell(email, 3));

    document.add(table);

  }

  public void generateTitlePage() throws DocumentException, IOException
  {
    // On a freshly opened document this is still the first page.
    document.newPage();
    // Logo paths are relative to the working directory; each logo is scaled in percent and set
    // UNDERLYING so it is drawn beneath text.
    Image ue = Image.getInstance("res/print/ue.jpg");
    ue.scalePercent(40);
    ue.setAlignment(Image.UNDERLYING | Image.ALIGN_RIGHT);

    Image silesia = Image.getInstance("res/print/silesia.jpg");
    silesia.scalePercent(40);
    silesia.setAlignment(Image.UNDERLYING | Image.ALIGN_CENTER);

    Image nss = Image.getInstance("res/print/nss.jpg");
    nss.scalePercent(25);
    nss.setAlignment(Image.UNDERLYING | Image.ALIGN_LEFT);

    document.add(ue);
    document.add(silesia);
    document.add(nss);
    document.add(Paragraphs.getSectionTitle(Messages.getString("title-page.i"), 0, 220, 2));
    document.add(PdfComponents.getContentFrame(project.getTytul(), 1));

    // A local wrapper is built here because this method also runs from the no-argument
    // constructor.
    ProjektWrapper wrapper = new ProjektWrapper(project);
    // The total value is the gross amount of the summed costs, and the requested grant comes from
    // the wrapper; both are formatted as currency.
    Koszty koszty = wrapper.getKosztySuma();
    String wartoscCalkowita = Formatters.formatCurrency(koszty.getKwotaBrutto());

    String efrr = Formatters.formatCurrency(wrapper.getKwotaWnioskowanejDotacji());

    document.add(Paragraphs.getSectionTitle(Messages.getString("title-page.ii").toUpperCase(), 10, 2));
    document.add(PdfComponents.getCalkowitaWartoscProjektu(wartoscCalkowita, efrr));

    // Wnioskodawca
    document.add(Paragraphs.getSectionTitle(Messages.getString("title-page.iii").toUpperCase(), 10, 2));
    document.add(PdfComponents.getContentFrame(wrapper.getWnioskodawca()));

    document.add(Paragraphs.getSectionTitle(Messages.getString("title-page.iv").toUpperCase() + "\n" + Messages.getString("title-page.data-rejestracji"), 10, 2));
    // These three boxes are printed with empty content.
    document.add(PdfComponents.getContentFrame(""));

    document.add(Paragraphs.getSectionTitle(Messages.getString("title-page.v").toUpperCase(), 10, 2));
    document.add(PdfComponents.getContentFrame(""));

    document.add(Paragraphs.getSectionTitle(Messages.getString("title-page.vi").toUpperCase(), 10, 2));
    document.add(PdfComponents.getContentFrame(""));

    document.add(Paragraphs.getSectionTitle(Messages.getString("title-page.vii").toUpperCase(), 10, 2));
    document.add(PdfComponents.getContentFrame(wrapper.getKodWniosku()));

    // The page center: on portrait A4 (595 wide) with 50 point margins, (545 - 50) / 2 + 50 =
    // 297.5, and middleY works out to 421 as in the constructor.
    float middleX = (document.right() - document.left()) / 2 + document.leftMargin();
    float middleY = (document.top() - document.bottom()) / 2 + document.topMargin();

    PdfContentByte cb = writer.getDirectContent();
    cb.stroke();

    cb.beginText();
    cb.setFontAndSize(PdfUtils.DOC_TITLE_FONT, 15);

    String title1 = Messages.getString("title-page.title.1");
    String title2 = Messages.getString("title-page.title.2");
    String title3 = Messages.getString("title-page.title.3");
    String title4 = "";
    String title5 = "";

    // dist lifts the title block by 200 points; the five lines sit 26 points apart at middleY +
    // 239, 213, 187, 161 and 135, which is 660, 634, 608, 582 and 556 on portrait A4.
    int dist = 200;
    cb.showTextAligned(Element.ALIGN_CENTER, title1, middleX, middleY + 39 + dist, 0);
    cb.showTextAligned(Element.ALIGN_CENTER, title2, middleX, middleY + 13 + dist, 0);
    cb.showTextAligned(Element.ALIGN_CENTER, title3, middleX, middleY - 13 + dist, 0);
    // title4 and title5 are empty strings, so these two calls draw no visible text.
    cb.showTextAligned(Element.ALIGN_CENTER, title4, middleX, middleY - 39 + dist, 0);
    cb.showTextAligned(Element.ALIGN_CENTER, title5, middleX, middleY - 65 + dist, 0);

    // beginText and endText have to be paired around the showTextAligned calls.
    cb.endText();
  }

  public void close()
  {
    // Finishes and writes the PDF; no content may be added afterwards.
    this.document.close();
  }

  /**
   * The call order is the order of the sections in the PDF. The first exception stops all later
   * sections and is rethrown as an unchecked exception, and close() still has to be called.
   */
  public void generatePDF()
  {
    try
    {

      this.generateTitlePage();
      this.generateSectionA(false);
      this.generateSectionB(false);
      this.generateSectionC(false);
      this.generateSectionC2(false);
      this.generateSectionD(false);
      this.generateSectionE(false);
      // Sections F and H switch to landscape and back; G1 sets portrait again on its own.
      this.generateSectionF(false);
      this.generateSectionG1(false);
      this.generateSectionH(false);
      this.generateSectionI(false);
      this.generateSectionJ(false);
      this.generateSectionK(false);
      this.generateSectionOswiadczenieWnioskodawcy();
      this.generateSectionZalaczniki();
      // The logic matrix leaves the page size rotated, so any section added after it would open on
      // a landscape page unless it sets the size itself.
      this.generateMatrycaLogiczna();

    }
    catch (Exception e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  private void generateSectionZalaczniki() throws DocumentException
  {
    // The attachment list starts on a new page with a centered two-line title built from two
    // message keys.
    document.newPage();

    document.add(Paragraphs.getSectionTitle(Messages.getString("zalaczniki.pdf.title.1") + "\n" + Messages.getString("zalaczniki.pdf.title.2"), Paragraph.ALIGN_CENTER));
    // Mandatory attachments and optional attachments are each shown as a matrix built from their
    // project lists.
    document.add(PdfComponents.getZalacznikiMartix(project.getZalaczniki()));

    document.add(Paragraphs.getTitle(Messages.getString("zalaczniki.fakultatywne.title")));
    document.add(PdfComponents.getZalacznikiMartix(project.getZalacznikiFakultatywne()));

    document.add(Paragraphs.getSectionTitle(Messages.getString("zalaczniki.inne-zalaczniki")));
    // nieDotyczy writes its marker first; the table of other attachments follows only when the
    // flag is false.
    if (!nieDotyczy(project.isInneZalacznikiND()))
    {
      InneZalacznikiTableModel model = new InneZalacznikiTableModel();
      model.setValues(project.getInneZalaczniki());
      document.add(PdfTable.getTable(model));
    }

  }

  public void generateSectionOswiadczenieWnioskodawcy() throws DocumentException
  {
    document.newPage();

    document.add(Paragraphs.getSectionTitle(Messages.getString("oswiadczenie.title"), Paragraph.ALIGN_CENTER));

    // Each entry read from res/oswiadczenia.htm becomes its own paragraph, with a newline appended
    // and 3 passed as the second argument.
    ArrayList<String> oswiadczenia = FileUtils.readFile2("res/oswiadczenia.htm");

    for (String oswiadczenie : oswiadczenia)
    {
      document.add(Paragraphs.getContent(oswiadczenie + "\n", 3f));
    }

    document.add(Paragraphs.getSectionTitle(Messages.getString("oswiadczenie.osoba-skladajaca") + ":"));

    // The statements are followed by the submitting persons' table and then the contact person's
    // table.
    document.add(PdfTable.getOsobySkladajaceTable(project.getOsobaSkladajaca()));

    document.add(Paragraphs.getSectionTitle(Messages.getString("oswiadczenie.osoba-do-kotaktow") + ":"));
    document.add(PdfComponents.getOsobaKontaktTable(project.getOsobaDoKontaktow()));
  }

  /**
   * Writes a centered title and, unless authorized persons are marked not applicable, the extra
   * statements from res/oswiadczenia-dodatkowe.htm and a table of those persons.
   */
  public void generateSectionOswiadczenieDodatkowe() throws DocumentException
  {
    document.newPage();
    document.add(Paragraphs.getSectionTitle(Messages.getString("oswiadczenia-dodatkowe.title"), Paragraph.ALIGN_CENTER));

    if (!nieDotyczy(project.isOsobyUpowaznioneND()))
    {
      ArrayList<String> oswiadczenia = FileUtils.readFile2("res/oswiadczenia-dodatkowe.htm");

      for (String oswiadczenie : oswiadczenia)
      {
        document.add(Paragraphs.getContent(oswiadczenie + "\n", 3f));
      }

      document.add(Paragraphs.getSectionTitle(Messages.getString("oswiadczenia-dodatkowe.osoba-upowazniona") + ":"));
      document.add(PdfTable.getOsobySkladajaceTable(project.getOsobyUpowaznione()));
    }
  }

  /**
   * Always appends PdfComponents.getNieDotyczy with the given flag before returning it, so a
   * caller's "if (!nieDotyczy(x))" gets the marker element in the document for both values and
   * prints its content only when x is false.
   */
  public boolean nieDotyczy(boolean nieDotyczy) throws DocumentException
  {
    document.add(PdfComponents.getNieDotyczy(nieDotyczy));
    return (nieDotyczy);
  }

  public void generateMatrycaLogiczna() throws DocumentException
  {
    // Landscape is set before newPage so the matrix opens on a rotated page.
    document.setPageSize(PageSize.A4.rotate());
    document.newPage();
    document.add(Paragraphs.getSectionTitle(Messages.getString("label.matryca")));
    document.add(PdfTable.getMatrycaLogiczna(project, wrapper));
  }

  public static void main(String[] args) throws Exception
  {
    File xmlFile = new File("");
    Projekt projekt = null;
    ArrayList<Projekt> list = null;

    // FileUtils.readXML returns a list of projects; only its first entry is used, and projekt
    // stays null when the list is null or empty.
    list = (ArrayList<Projekt>) FileUtils.readXML(xmlFile);
    if (list != null && list.size() != 0)
    {
      projekt = list.get(0);
    }

    // The generator is created with an empty checksum and as valid, so no watermark is added.
    PdfGenerator pdfGenerator = new PdfGenerator(projekt, new File(""), "", true);
    // The schedule is set up on the project after the generator is built and before generatePDF
    // renders any section.
    HarmonogramController.newHarmonogram(projekt);

    pdfGenerator.generatePDF();
    // close() runs after generatePDF to write out the finished file before the final message is
    // printed.
    pdfGenerator.close();
    System.out.println("KONIEC");
  }
}
