/*
 * Exercises the description tabs of the shared fixture. Each test adds, edits and removes rows of
 * the tab's tables through dialogs and sets the remaining fields inside onEdt. It then checks
 * validateForm before and after, and after zapiszIOtworz checks OpisProjektu, Charakterystyka or
 * Projekt together with the reopened components. formularz builds a handler from field name and
 * value pairs, and ODRZUCONY_I_ANULOWANY shows that OK on an empty dialog adds no row. Tests whose
 * tables depend on the chosen priority call wybierzDzialanie first. Each row index used for a
 * selection names a row added earlier in the same test, in the order it was added.
 */
package com.p76.rpo.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.Dialogs;
import com.p76.rpo.dao.LokalizacjaTable;
import com.p76.rpo.gui.dokumenty.DokumentLokalnyForm;
import com.p76.rpo.gui.dokumenty.DokumentyLokalneTable;
import com.p76.rpo.gui.dokumenty.DokumentyTable;
import com.p76.rpo.gui.doswiadczenie.RealizowaneProjektyTable;
import com.p76.rpo.gui.forms.DokumentForm;
import com.p76.rpo.gui.forms.components.LokalizacjaForm;
import com.p76.rpo.gui.forms.components.WplywProjektu;
import com.p76.rpo.gui.komplementarnosc.KomplementarnoscForm;
import com.p76.rpo.gui.komplementarnosc.KomplementarnoscTable;
import com.p76.rpo.gui.natura2000.ObszaryTable;
import com.p76.rpo.gui.ryzyko.CzynnikRyzykaForm;
import com.p76.rpo.gui.ryzyko.CzynnikiRyzykaTable;
import com.p76.rpo.gui.ryzyko.MiejsceRyzyka;
import com.p76.rpo.gui.zadania.ZadaniaTable;
import com.p76.rpo.gui.zadania.ZadanieForm;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.Lokalizacja;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Projekt;

import java.math.BigDecimal;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * Jobs 12-19: location, Natura 2000, description, tasks, readiness, risks and complementarity,
 * compliance and horizontal policies, each filled through its tables and dialogs, saved, opened
 * again and validated.
 */
public class ZakladkiOpisTest extends Zakladki {

	/**
	 * Casting to JTextComponent lets one helper set the text of both single-line fields and text
	 * areas found by name.
	 */
	private static void wpisz(Object owner, String field, String text) {
		((JTextComponent) pole(owner, field)).setText(text);
	}

	/**
	 * Selects exactly one row, the one the following Edytuj or Usuń click is meant to act on.
	 */
	private static void zaznacz(JTable table, int row) {
		table.setRowSelectionInterval(row, row);
	}

	/** A dialog whose form, found by type, is filled by the given fields and confirmed. */
	private static Dialogs.Handler formularz(final Class<?> type, final String... fields) {
		// fields holds name and value pairs, so its length must be even; an odd count reads past
		// the end at fields[i + 1]. With no pairs, the handler only presses OK and accepts
		// whatever the dialog already shows.
		return new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				Object form = Dialogs.find(dialog.getContentPane(), type);
				for (int i = 0; i < fields.length; i += 2) {
					// When find yields no component of the requested type, the field names are
					// looked up on the dialog itself.
					wpisz(form == null ? dialog : form, fields[i], fields[i + 1]);
				}
				ok(dialog);
			}
		};
	}

	/** OK on the empty dialog is refused with its errors; Anuluj then closes it. */
	private static final Dialogs.Handler ODRZUCONY_I_ANULOWANY = new Dialogs.Handler() {
		public void handle(JDialog dialog) {
			ok(dialog);
			// Anuluj can only be clicked here if OK left the dialog open. The row counts asserted
			// later confirm that the refused dialog added nothing.
			przycisk(dialog.getContentPane(), "Anuluj").doClick();
		}
	};

	/**
	 * Picks priority index 1 and pushes the view into the model and back out, so the model holds a
	 * priority before the tables that follow it are filled.
	 */
	private void wybierzDzialanie() throws Exception {
		onEdt(new Runnable() {
			public void run() {
				((JComboBox) pole(forms.czescOgolna, "priorytetCombo")).setSelectedIndex(1);
				controller.viewToModel();
				controller.modelToView();
			}
		});
	}

	@Test
	public void lokalizacjaKeepsLocationsTargetGroupAndAreaType() throws Exception {
		final LokalizacjaTable tabela = pole(forms.lokalizacja, "lokalizacjaTable");
		Dialogs.Handler wroclaw = new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				LokalizacjaForm form = Dialogs.find(dialog.getContentPane(), LokalizacjaForm.class);
				((JComboBox) pole(form, "subregion")).setSelectedIndex(3);
				((JComboBox) pole(form, "powiat")).setSelectedIndex(1);
				((JComboBox) pole(form, "gmina")).setSelectedIndex(2);
				wpisz(form, "miejscowosc", "Syców");
				ok(dialog);
			}
		};
		// Both required parts are empty before anything is added, giving exactly these two
		// messages.
		assertEquals("[Pole: C.1.1  jest obowiązkowe., Pole: C.1.2. Grupy docelowe projektu  jest obowiązkowe.]",
				forms.lokalizacja.validateForm().toString());
		// Milicz is added with the form's starting subregion, county and commune; the wroclaw
		// handler picks other entries by index and becomes row 1.
		klik(przycisk(tabela, "Dodaj"), formularz(LokalizacjaForm.class, "miejscowosc", "Milicz"));
		klik(przycisk(tabela, "Dodaj"), wroclaw);
		// Row 0 (Milicz) is renamed to Nowogrodziec and row 1 (Syców) is removed, so the surviving
		// row keeps the subregion it was added with.
		zaznacz((JTable) pole(tabela, "table"), 0);
		klik(przycisk(tabela, "Edytuj"), formularz(LokalizacjaForm.class, "miejscowosc", "Nowogrodziec"));
		zaznacz((JTable) pole(tabela, "table"), 1);
		klik(przycisk(tabela, "Usuń"));
		// setValueAt ticks column 1 of row 3 in the area-type table, which the assertions expect
		// to read back as wsie set and male miasta unset.
		onEdt(new Runnable() {
			public void run() {
				wpisz(forms.lokalizacja, "grupaDocelowaText", "Turyści\nMieszkańcy");
				((JTable) pole(forms.lokalizacja, "typObszaru")).setValueAt(Boolean.TRUE, 3, 1);
			}
		});
		zapiszIOtworz();
		OpisProjektu opis = controller.projekt.getOpisProjektu();
		assertEquals(1, opis.getLokalizacjaInwestycji().size());
		Lokalizacja lokalizacja = opis.getLokalizacjaInwestycji().get(0);
		assertEquals("Nowogrodziec", lokalizacja.getMiejscowosci());
		// The surviving row never chose a subregion, so this is the name the form started with.
		assertEquals("jeleniogórski", lokalizacja.getSubregion().getNazwa());
		assertEquals("Turyści\nMieszkańcy", ((JTextArea) pole(forms.lokalizacja, "grupaDocelowaText")).getText());
		assertTrue(opis.getWsie() && !opis.getMaleMiasta());
		assertEquals("[]", forms.lokalizacja.validateForm().toString());
	}

	@Test
	public void natura2000KeepsAreasAndTheNotApplicableFlag() throws Exception {
		ObszaryTable oso = pole(forms.natura2000, "osoPanel");
		final ObszaryTable soo = pole(forms.natura2000, "sooPanel");
		// Both area tables start empty, giving two errors.
		assertEquals(2, forms.natura2000.validateForm().size());
		Dialogs.Handler drugi = new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				((JComboBox) pole(dialog, "obszarCombo")).setSelectedIndex(1);
				ok(dialog);
			}
		};
		// With no fields, OK adds the area the dialog shows first; drugi then adds the one at
		// combo index 1 as row 1.
		klik(przycisk(oso, "Dodaj"), formularz(Object.class));
		klik(przycisk(oso, "Dodaj"), drugi);
		// Edit + OK keeps the row's area
		zaznacz(oso.getTable(), 1);
		klik(przycisk(oso, "Edytuj"), formularz(Object.class));
		// Removing row 0 keeps the area drugi chose at index 1, whose code the assertion after
		// saving checks.
		zaznacz(oso.getTable(), 0);
		klik(przycisk(oso, "Usuń"));
		onEdt(new Runnable() {
			public void run() {
				soo.setNieDotyczy(true);
			}
		});
		// oso now has a row and soo is marked not applicable, which clears both errors.
		assertEquals(0, forms.natura2000.validateForm().size());
		zapiszIOtworz();
		OpisProjektu opis = controller.projekt.getOpisProjektu();
		assertEquals(1, opis.getOso().size());
		assertEquals("PLB020005", opis.getOso().get(0).getKod());
		// The not-applicable flag is checked both in the model and in the reopened panel.
		assertTrue(opis.isSooND());
		assertTrue(((ObszaryTable) pole(forms.natura2000, "sooPanel")).isNieDotyczy());
	}

	@Test
	public void charakterystykaKeepsBothTextsAndRequiresThem() throws Exception {
		onEdt(new Runnable() {
			public void run() {
				wpisz(forms.charakterystyka, "stanIstniejacyText", "Brak szlaku");
			}
		});
		// Only the second text is missing, so exactly one message remains.
		assertEquals("[Pole: C.2.2. Ogólne założenia projektu  jest obowiązkowe.]",
				forms.charakterystyka.validateForm().toString());
		onEdt(new Runnable() {
			public void run() {
				wpisz(forms.charakterystyka, "zalozeniaOgolneText", "Budowa\nszlaku");
			}
		});
		zapiszIOtworz();
		assertEquals("Budowa\nszlaku", ((JTextArea) pole(forms.charakterystyka, "zalozeniaOgolneText")).getText());
		assertEquals("Brak szlaku", controller.projekt.getOpisProjektu().getCharakterystyka().getStanIstniejacy());
	}

	@Test
	public void zadaniaAreAddedEditedAndRemovedThroughTheirDialog() throws Exception {
		wybierzDzialanie();
		ZadaniaTable skladowe = pole(forms.kategorieWydatkow, "zadaniaSkladowe");
		final ZadaniaTable dodatkowe = pole(forms.kategorieWydatkow, "zadaniaDodatkowe");
		// Both task tables start empty, giving two errors.
		assertEquals(2, forms.kategorieWydatkow.validateForm().size());
		// Budowa becomes row 0, with a description that contains a line break.
		klik(przycisk(skladowe, "Dodaj"), formularz(ZadanieForm.class, "nazwaText", "Budowa", "opisText", "Szlak\nrowerowy"));
		// Edit shows the description's line break as it was typed
		zaznacz(skladowe.getTable(), 0);
		// No pairs are given, so OK sends the dialog's contents back unchanged. getOpis then reads
		// the stored row, not the dialog.
		klik(przycisk(skladowe, "Edytuj"), formularz(ZadanieForm.class));
		assertEquals("Szlak\nrowerowy", skladowe.getValues().get(0).getOpis());
		// Projekt becomes row 1 and is renamed to Nadzór with a new description. Removing row 0
		// then drops Budowa, leaving Nadzór as the only task.
		klik(przycisk(skladowe, "Dodaj"), formularz(ZadanieForm.class, "nazwaText", "Projekt", "opisText", "Dokumentacja"));
		zaznacz(skladowe.getTable(), 1);
		klik(przycisk(skladowe, "Edytuj"), formularz(ZadanieForm.class, "nazwaText", "Nadzór", "opisText", "Inspektor"));
		zaznacz(skladowe.getTable(), 0);
		klik(przycisk(skladowe, "Usuń"));
		// The refused dialog must leave the count at one, as asserted after saving.
		klik(przycisk(skladowe, "Dodaj"), ODRZUCONY_I_ANULOWANY);
		onEdt(new Runnable() {
			public void run() {
				dodatkowe.setNieDotyczy(true);
			}
		});
		// Marking dodatkowe not applicable clears the second error.
		assertEquals(0, forms.kategorieWydatkow.validateForm().size());
		zapiszIOtworz();
		Charakterystyka charakterystyka = controller.projekt.getOpisProjektu().getCharakterystyka();
		assertEquals(1, charakterystyka.getZadaniaSkladowe().size());
		assertEquals("Nadzór", charakterystyka.getZadaniaSkladowe().get(0).getNazwa());
		assertEquals("Inspektor", charakterystyka.getZadaniaSkladowe().get(0).getOpis());
		assertTrue(charakterystyka.isZadaniaDodatkoweND());
		// The single task is checked in the reopened table as well as in the model.
		assertEquals(1, ((ZadaniaTable) pole(forms.kategorieWydatkow, "zadaniaSkladowe")).getValues().size());
	}

	@Test
	public void gotowoscKeepsTheReadinessDateAndRealisedProjects() throws Exception {
		final Object gotowosc = pole(forms.charakterystyka2, "gotowoscProjektu");
		final Object doswiadczenie = pole(forms.charakterystyka2, "doswiadczenieWnioskodawcy");
		// Radio 1 on readiness asks for a permit date and radio 2 on experience asks for a
		// realised project, as the two expected messages show in that order.
		onEdt(new Runnable() {
			public void run() {
				((JRadioButton) pole(gotowosc, "jRadioButton1")).doClick();
				((JRadioButton) pole(doswiadczenie, "jRadioButton2")).doClick();
			}
		});
		assertEquals("[Dodaj przynajmeniej jeden realizowany projekt, Pole: Data uprawomocnienia pozwolenia (RRRR-MM-DD):  jest obowiązkowe.]",
				forms.charakterystyka2.validateForm().toString());
		RealizowaneProjektyTable podobne = pole(doswiadczenie, "podobnyZakresTable");
		// This dialog is not looked up by form type, so its fields are found on the dialog itself.
		Dialogs.Handler projekt = new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				wpisz(dialog, "nazwaProjektuText", "Ścieżka");
				wpisz(dialog, "nrUmowyText", "UDA-1");
				((JFormattedTextField) pole(dialog, "wartoscText")).setValue(new BigDecimal("1500.50"));
				wpisz(dialog, "zrodlaFinansowaniaText", "ZPORR");
				ok(dialog);
			}
		};
		klik(przycisk(podobne, "Dodaj"), projekt);
		// GregorianCalendar counts months from 0, so month 5 is June, and the formatted date
		// checked after saving has 06 as its month.
		onEdt(new Runnable() {
			public void run() {
				((JFormattedTextField) pole(gotowosc, "terminPozwolenia")).setValue(new java.util.GregorianCalendar(2009, 5, 1).getTime());
			}
		});
		assertEquals("[]", forms.charakterystyka2.validateForm().toString());
		zapiszIOtworz();
		Charakterystyka charakterystyka = controller.projekt.getOpisProjektu().getCharakterystyka();
		assertTrue(charakterystyka.isGotowoscProjektu1() && charakterystyka.isDoswiadczenie2());
		assertEquals("2009-06-01", com.p76.rpo.utils.Formatters.format(charakterystyka.getTerminPozwolenia()));
		assertEquals(new BigDecimal("1500.50"), charakterystyka.getProjektyPodobne().get(0).getWartoscCalkowita());
		assertEquals(1, ((RealizowaneProjektyTable) pole(pole(forms.charakterystyka2, "doswiadczenieWnioskodawcy"), "podobnyZakresTable")).getValues().size());
	}

	@Test
	public void ryzykoAndKomplementarnoscKeepTheirRows() throws Exception {
		CzynnikiRyzykaTable ryzyka = pole(forms.ryzykoKomplementarnosc, "czynnikiRyzykaTable");
		KomplementarnoscTable powiazania = pole(forms.ryzykoKomplementarnosc, "komplementarnoscTable");
		// Both tables start empty, giving two errors.
		assertEquals(2, forms.ryzykoKomplementarnosc.validateForm().size());
		// The second risk also sets rezultat on its MiejsceRyzyka; that flag is what identifies
		// the surviving row after saving.
		Dialogs.Handler rezultat = new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				CzynnikRyzykaForm form = Dialogs.find(dialog.getContentPane(), CzynnikRyzykaForm.class);
				wpisz(form, "nazwaText", "Brak wykonawcy");
				wpisz(form, "uzasadnienieText", "Drugi przetarg");
				((MiejsceRyzyka) pole(form, "miejsceRyzyka")).setRezultat(true);
				ok(dialog);
			}
		};
		klik(przycisk(ryzyka, "Dodaj"), formularz(CzynnikRyzykaForm.class, "nazwaText", "Pogoda", "uzasadnienieText", "Zapas czasu"));
		klik(przycisk(ryzyka, "Dodaj"), rezultat);
		// Row 0 is Pogoda, so the risk left is the one with rezultat set.
		zaznacz((JTable) pole(ryzyka, "table"), 0);
		klik(przycisk(ryzyka, "Usuń"));
		klik(przycisk(ryzyka, "Dodaj"), ODRZUCONY_I_ANULOWANY);
		// The message carries markup, and the regex removes every tag from < to the next > so only
		// its text is compared. Only the complementarity error is left, because the risk table now
		// has a row.
		assertEquals("[Pole: C.2.8. Komplementarność: projekty powiązane z niniejszym projektem wymaga podania co najmniej jednej wartości.]",
				forms.ryzykoKomplementarnosc.validateForm().toString().replaceAll("<[^>]*>", ""));
		klik(przycisk(powiazania, "Dodaj"), formularz(KomplementarnoscForm.class, "nazwaText", "Trasa Odry", "uzasadnienieText", "Węzeł"));
		zaznacz((JTable) pole(powiazania, "table"), 0);
		// The edit replaces the name in row 0, the only row, so the first saved entry reads Trasa
		// Baryczy.
		klik(przycisk(powiazania, "Edytuj"), formularz(KomplementarnoscForm.class, "nazwaText", "Trasa Baryczy", "uzasadnienieText", "Węzeł"));
		zapiszIOtworz();
		OpisProjektu opis = controller.projekt.getOpisProjektu();
		assertEquals(1, opis.getCzynnikiRyzyka().size());
		assertTrue(opis.getCzynnikiRyzyka().get(0).isRezultat());
		assertEquals("Trasa Baryczy", opis.getKomplementarnosc().get(0).getNazwaProjektu());
		assertEquals("[]", forms.ryzykoKomplementarnosc.validateForm().toString());
	}

	@Test
	public void zgodnoscKeepsGoalsAndDocuments() throws Exception {
		wybierzDzialanie();
		DokumentyTable krajowe = pole(forms.zgodnosc, "dokumentyKraj");
		final DokumentyTable regionalne = pole(forms.zgodnosc, "dokumentyRegion");
		DokumentyLokalneTable lokalne = pole(forms.zgodnosc, "dokumentyLokal");
		// Index 1 of the document name list is expected to come back as the name asserted after
		// saving, which is stored as an object with its own getNazwa.
		Dialogs.Handler dokument = new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				DokumentForm form = Dialogs.find(dialog.getContentPane(), DokumentForm.class);
				((JList) pole(form, "nazwaList")).setSelectedIndex(1);
				wpisz(form, "opisText", "Cel 6");
				ok(dialog);
			}
		};
		klik(przycisk(krajowe, "Dodaj"), dokument);
		klik(przycisk(lokalne, "Dodaj"), formularz(DokumentLokalnyForm.class, "nazwaText", "Strategia gminy", "uzasadnienieText", "Rekreacja"));
		onEdt(new Runnable() {
			public void run() {
				// Goals filled, krajowe and lokalne each holding one row and regionalne marked not
				// applicable make the tab validate with no messages.
				wpisz(forms.zgodnosc, "celeText", "Turystyka");
				regionalne.setNieDotyczy(true);
			}
		});
		assertEquals("[]", forms.zgodnosc.validateForm().toString());
		zapiszIOtworz();
		Projekt projekt = controller.projekt;
		assertEquals("Strategia Rozwoju Kraju 2007-2015", projekt.getZgodnosc().getDokumentyKrajowe().get(0).getNazwa().getNazwa());
		assertEquals("Strategia gminy", projekt.getZgodnosc().getDokumentyLokalne().get(0).getNazwa());
		assertTrue(projekt.getZgodnosc().isDokumentyRegionalneND());
		// Clearing the goals after reopening shows that the reopened form still requires them.
		onEdt(new Runnable() {
			public void run() {
				wpisz(forms.zgodnosc, "celeText", "");
			}
		});
		assertEquals("[Pole: D.1. Cele projektu  jest obowiązkowe.]", forms.zgodnosc.validateForm().toString());
	}

	@Test
	public void politykiHoryzontalneKeepTheThreeImpactsAndRequireAReasonForAPositiveOne() throws Exception {
		final WplywProjektu srodowisko = pole(forms.wplywProjektu, "ochronaSrodowiska");
		final WplywProjektu szanse = pole(forms.wplywProjektu, "rowneSzanse");
		// The positive choice on the environment needs a justification and the neutral one does
		// not, as the single message shows.
		onEdt(new Runnable() {
			public void run() {
				((AbstractButton) pole(srodowisko, "pozytywnyRadio")).doClick();
				((AbstractButton) pole(szanse, "neutralnyRadio")).doClick();
				wpisz(forms.wplywProjektu, "politykaKonkurencjiText", "Brak pomocy publicznej");
			}
		});
		assertEquals("[Pole: Uzasadnienie  jest obowiązkowe.]", forms.wplywProjektu.validateForm().toString());
		onEdt(new Runnable() {
			public void run() {
				wpisz(srodowisko, "uzasadnienieText", "Mniej samochodów");
			}
		});
		zapiszIOtworz();
		Projekt projekt = controller.projekt;
		assertTrue(projekt.getOchronaSrodowiska().isPozytywny() && !projekt.getOchronaSrodowiska().isNegatywny());
		assertTrue(projekt.getRowneSzanse().isNeutralny());
		// spolInformacyjne is never clicked, and the test expects it to come back as negatywny.
		assertTrue(projekt.getSpolInformacyjne().isNegatywny());
		// The radio state is checked in the reopened panel as well as in the model.
		assertTrue(((JRadioButton) pole(pole(forms.wplywProjektu, "ochronaSrodowiska"), "pozytywnyRadio")).isSelected());
		assertEquals("Mniej samochodów", projekt.getOchronaSrodowiska().getUzasadnienie());
	}
}
