/*
 * Builds a real MainFrame inside Dialogs.onEdt before each test, finds its ToolBar and
 * JTabbedPane, and disposes the frame afterwards. The tests click toolbar and navigation buttons
 * and set up the expected file picks and replies with Dialogs.choose, chooseThenCancel and answer
 * before each click. They read the shown texts back with Dialogs.messages, and the assertions
 * count on each messages call returning only what was shown since the previous one. Input files
 * are written to a TemporaryFolder through zapiszWniosek, and output goes there through the
 * toolbar's save, PDF and checksum buttons.
 */
package com.p76.rpo.silesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.Dialogs;
import com.p76.rpo.Wnioski;
import com.p76.rpo.gui.ToolBar;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FileUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs 1-8: the main window as MainFrame builds it, driven through its toolbar, tabs and buttons.
 */
public class MainFrameTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MainFrame frame;
	private ToolBar toolbar;
	private JTabbedPane tabs;

	@Before
	public void start() throws Exception {
		// The result is dropped; the call only clears what earlier work left, so message counts in
		// this test start from zero.
		Dialogs.messages();
		// The frame is created and searched inside onEdt, because Swing components are built on
		// the event thread.
		Dialogs.onEdt(new Runnable() {
			public void run() {
				frame = new MainFrame();
				toolbar = Dialogs.find(frame.getContentPane(), ToolBar.class);
				tabs = Dialogs.find(frame.getContentPane(), JTabbedPane.class);
			}
		});
	}

	@After
	public void close() throws Exception {
		// Each test gets its own frame, so disposing it here stops windows from piling up across
		// tests.
		Dialogs.onEdt(new Runnable() {
			public void run() {
				frame.dispose();
			}
		});
	}

	/**
	 * Only the tests that assert on isVisible show the frame.
	 */
	private void pokaz() throws Exception {
		Dialogs.onEdt(new Runnable() {
			public void run() {
				frame.setVisible(true);
			}
		});
	}

	private void click(final JButton button) throws Exception {
		Dialogs.onEdt(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	@Test
	public void startShowsTheSplashThenTabsVersionAndProgrammeInformation() throws Exception {
		Dialogs.onEdt(new Runnable() {
			public void run() {
				WelcomeScreen.run();
			}
		});
		MainFrame start = null;
		// Scans every window: no splash screen may still be visible, and the last visible
		// MainFrame found is the one the start-up opened.
		for (java.awt.Window okno : java.awt.Window.getWindows()) {
			assertFalse(okno instanceof WelcomeScreen && okno.isVisible());
			if (okno instanceof MainFrame && okno.isVisible()) {
				start = (MainFrame) okno;
			}
		}
		JTabbedPane zakladki = Dialogs.find(start.getContentPane(), JTabbedPane.class);
		assertEquals(20, zakladki.getTabCount());
		assertEquals("Strona tytułowa", zakladki.getTitleAt(0));
		String glass = "";
		// The labels are joined so that the version text can be searched however it is split
		// across them.
		for (Component label : ((JPanel) start.getGlassPane()).getComponents()) {
			glass += ((JLabel) label).getText();
		}
		// Disposing the window before the assertions keeps a failure from leaving it open.
		start.dispose();
		// 1.53 and xml: 29 match the application version 53 and the XML version 29 that the save
		// test reads from the written file.
		assertTrue(glass, glass.contains("1.53") && glass.contains("xml: 29"));
		assertTrue(glass, glass.contains("Regionalny Program Operacyjny"));
		assertFalse(glass + zakladki.getTitleAt(1), (glass + zakladki.getTitleAt(1)).contains("!"));
	}

	private File zapiszWniosek(Projekt projekt, String nazwa) throws Exception {
		// saveAsXML takes a list of projects, so the single project is wrapped in one.
		java.util.ArrayList<Projekt> lista = new java.util.ArrayList<Projekt>();
		lista.add(projekt);
		File plik = new File(folder.getRoot(), nazwa);
		FileUtils.saveAsXML(lista, plik);
		return plik;
	}

	@Test
	public void saveAsThenOpenKeepsEveryTab() throws Exception {
		// a file picked and then cancelled is not written
		File odrzucony = new File(folder.getRoot(), "odrzucony.xml");
		// The picked file is then cancelled, so Save As must not create it.
		Dialogs.chooseThenCancel(odrzucony);
		click(toolbar.getSaveAsButton());
		assertFalse(odrzucony.exists());

		Dialogs.choose(zapiszWniosek(Wnioski.pelny(), "wejscie.xml"));
		click(toolbar.getOpenButton());
		// The name is chosen without an extension, and the assertions below expect the file to be
		// written as wniosek.xml.
		Dialogs.choose(new File(folder.getRoot(), "wniosek"));
		click(toolbar.getSaveAsButton());
		File xml = new File(folder.getRoot(), "wniosek.xml");
		assertTrue(Dialogs.messages().contains("Plik wniosek.xml zapisany"));
		Projekt zapisany = (Projekt) FileUtils.readXML(xml).get(0);
		assertEquals(Long.valueOf(53), zapisany.getVersion().getApplication());
		assertEquals(Long.valueOf(29), zapisany.getVersion().getXml());
		assertEquals("Szlak rowerowy Doliny Baryczy", zapisany.getTytul());

		// the second save goes to the same file without asking for one
		click(toolbar.getSaveButton());
		// The second save shows only its own message, with no file chosen in between.
		assertEquals("[Plik wniosek.xml zapisany]", Dialogs.messages().toString());
		String pierwszy = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);

		// another window opens the file and saves it unchanged: every tab showed what was saved
		MainFrameTest drugie = new MainFrameTest();
		drugie.folder = folder;
		drugie.start();
		Dialogs.choose(xml);
		drugie.click(drugie.toolbar.getOpenButton());
		File kopia = new File(folder.getRoot(), "kopia.xml");
		Dialogs.choose(kopia);
		drugie.click(drugie.toolbar.getSaveAsButton());
		drugie.close();
		assertEquals(pierwszy, new String(Files.readAllBytes(kopia.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void openRefusesAFileOfAnotherFormat() throws Exception {
		File tekst = folder.newFile("notatka.xml");
		// The file holds plain text rather than an application, so opening must fail with exactly
		// one message naming XML version 29.
		Files.write(tekst.toPath(), "to nie jest wniosek".getBytes(StandardCharsets.UTF_8));
		Dialogs.choose(tekst);
		click(toolbar.getOpenButton());
		List<String> messages = Dialogs.messages();
		assertEquals(1, messages.size());
		assertTrue(messages.get(0), messages.get(0).contains("Wymagana wersja XML: 29"));
	}

	@Test
	public void pdfOfAnInvalidApplicationHasEverySectionTheChecksumAndTheWatermark() throws Exception {
		// The empty title makes the project fail validation, and the shadow list entry must show
		// up in the PDF text.
		Projekt bezTytulu = Wnioski.pelny();
		bezTytulu.setTytul("");
		bezTytulu.getOpisProjektu().getShadowList().add("Dolina Baryczy");
		File xml = zapiszWniosek(bezTytulu, "wniosek.xml");
		File pdf = new File(folder.getRoot(), "wniosek.pdf");
		Dialogs.choose(xml);
		click(toolbar.getOpenButton());
		// As with Save As, the PDF is chosen without an extension and written as wniosek.pdf.
		Dialogs.choose(new File(folder.getRoot(), "wniosek"));
		click(toolbar.getPdfButton());
		List<String> messages = Dialogs.messages();
		// Message 1 carries the validation errors, the missing title among them, and the last
		// message reports the written PDF.
		assertTrue(messages.toString(), messages.get(1).contains("A.5. Tytuł projektu"));
		assertEquals("Plik wniosek.pdf zapisany", messages.get(messages.size() - 1));

		PDDocument dokument = Loader.loadPDF(pdf);
		try {
			String tekst = new PDFTextStripper().getText(dokument);
			// The checksum printed in the PDF must equal the one FileUtils.getMD5 computes for the
			// XML file that was opened.
			assertTrue(tekst.contains("Suma kontrolna : " + FileUtils.getMD5(xml)));
			for (String sekcja : new String[] {"WNIOSEK O DOFINANSOWANIE", "A. CZĘŚĆ OGÓLNA", "B. PODMIOTY",
					"C. OPIS PROJEKTU", "D. ZGODNOŚĆ", "E. ZGODNOŚĆ", "F. HARMONOGRAM", "G. POZIOM", "H. MONTAŻ",
					"I. WSKAŹNIKI", "J. TRWAŁOŚĆ", "K. PROMOCJA", "OŚWIADCZENIA WNIOSKODAWCY", "LISTA ZAŁĄCZNIKÓW",
					"MATRYCA LOGICZNA"}) {
				assertTrue(sekcja, tekst.contains(sekcja));
			}
			assertTrue(tekst.contains("Shadow List Dolina Baryczy"));
			// the logical matrix is built from the other tabs
			assertTrue(tekst.contains("Zadania Budowa szlaku\nOznakowanie\nSzkolenie przewodników"));
			// The watermark is recognised by width alone: any image on the second page as wide as
			// res/probny.png counts.
			int szerokosc = ImageIO.read(new File("res/probny.png")).getWidth();
			boolean probny = false;
			PDResources zasoby = dokument.getPage(1).getResources();
			for (COSName nazwa : zasoby.getXObjectNames()) {
				PDXObject obraz = zasoby.getXObject(nazwa);
				probny |= obraz instanceof PDImageXObject && ((PDImageXObject) obraz).getWidth() == szerokosc;
			}
			assertTrue(probny);
		} finally {
			// The document is closed even when an assertion above fails.
			dokument.close();
		}
	}

	@Test
	public void checksumOfAChosenFileOrAnErrorWithoutOne() throws Exception {
		File plik = folder.newFile("dane.txt");
		Files.write(plik.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
		// One file is chosen for two clicks; the second click finds no file chosen for it and must
		// report errors.checksum.
		Dialogs.choose(plik);
		click(toolbar.getChecksumButton());
		click(toolbar.getChecksumButton());
		assertEquals("[Suma kontrolna dla pliku dane.txt wynosi: 900150983cd24fb0d6963f7d28e17f72, "
				+ com.p76.rpo.gui.Messages.getString("errors.checksum") + "]", Dialogs.messages().toString());
	}

	/**
	 * Finds the navigation buttons through the tab panel's second child and that child's first
	 * panel, whose BorderLayout holds back at WEST and forward at EAST. A side with no button
	 * yields null.
	 */
	private JButton navigationButton(int tab, String side) {
		JPanel panel = (JPanel) tabs.getComponentAt(tab);
		JPanel buttons = (JPanel) ((JPanel) panel.getComponent(1)).getComponent(0);
		return (JButton) ((BorderLayout) buttons.getLayout()).getLayoutComponent(side);
	}

	@Test
	public void forwardIsRefusedWhileTheTabDoesNotValidate() throws Exception {
		// The first tab has no back button.
		assertEquals(null, navigationButton(0, BorderLayout.WEST));
		click(navigationButton(0, BorderLayout.EAST));
		assertEquals(1, tabs.getSelectedIndex());
		// Tab 1 needs the title, which is still empty, so forward is refused and the selection
		// stays at 1.
		click(navigationButton(1, BorderLayout.EAST));
		assertEquals(1, tabs.getSelectedIndex());
		// Selecting a tab directly is refused in the same way.
		Dialogs.onEdt(new Runnable() {
			public void run() {
				tabs.setSelectedIndex(5);
			}
		});
		assertEquals(1, tabs.getSelectedIndex());
		List<String> messages = Dialogs.messages();
		// Two messages were shown, and the second names the missing title.
		assertEquals(2, messages.size());
		assertTrue(messages.get(1), messages.get(1).contains("A.5. Tytuł projektu  jest obowiązkowe."));
		// moving back is never refused
		click(navigationButton(1, BorderLayout.WEST));
		assertEquals(0, tabs.getSelectedIndex());
	}

	@Test
	public void newOpensAFreshWindowAfterAskingToSave() throws Exception {
		pokaz();
		// Nie answers the save question, so no save is made and a new window takes this one's
		// place.
		Dialogs.answer("Nie");
		click(toolbar.getNewButton());
		assertEquals("[" + com.p76.rpo.gui.Messages.getString("question.save") + "]", Dialogs.messages().toString());
		assertFalse(frame.isVisible());
		MainFrame nowe = null;
		// The new window is the visible MainFrame among all frames, checked below not to be the
		// old one.
		for (java.awt.Frame okno : java.awt.Frame.getFrames()) {
			if (okno instanceof MainFrame && okno.isVisible()) {
				nowe = (MainFrame) okno;
			}
		}
		assertTrue(nowe != frame && nowe != null);
		nowe.dispose();
	}

	@Test
	public void closingAsksToSaveAndToQuit() throws Exception {
		pokaz();
		// Two replies are set: one for the save question and one for the quit question.
		Dialogs.answer("Nie", "Nie");
		Dialogs.onEdt(new Runnable() {
			public void run() {
				// DO_NOTHING_ON_CLOSE stops Swing from hiding the frame on its own, so its
				// visibility afterwards depends only on how the application handles the two
				// answers.
				frame.setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			}
		});
		assertEquals("[" + com.p76.rpo.gui.Messages.getString("question.save") + ", "
				+ com.p76.rpo.gui.Messages.getString("question.close-application") + "]", Dialogs.messages().toString());
		// Declining to quit leaves the window open.
		assertTrue(frame.isVisible());
	}
}
