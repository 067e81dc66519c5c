/*
 * Drives the general-part, title-page and involved-entities forms of the shared fixture by setting
 * their Swing components inside onEdt, then checks both the controller's Projekt and the reopened
 * components. Tests that save fill the general part first through czescOgolna, and they call
 * przelaczZakladke before zapiszIOtworz. Partner rows are added and edited by clicking a table
 * button with a Dialogs.Handler, which fills the Podmiot found in the dialog and presses OK.
 * Validation is checked by comparing the toString of validateForm's result to literal messages.
 */
package com.p76.rpo.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.Dialogs;
import com.p76.rpo.gui.forms.components.Podmiot;
import com.p76.rpo.gui.podmioty.PodmiotyTable;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;
import com.p76.rpo.silesia.vo.Projekt;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Jobs 9-11: title page, general part and the entities involved, filled through their forms,
 * saved, opened again and validated.
 */
public class ZakladkiOgolneTest extends Zakladki {

	/**
	 * Selects priority index 1, action index 0, category index 1 and the first two project types,
	 * so the assertions expect whatever names and ids these indexes resolve to. Every change runs
	 * inside onEdt because it touches live Swing components.
	 */
	private void czescOgolna(final String tytul) throws Exception {
		onEdt(new Runnable() {
			public void run() {
				Object czesc = forms.czescOgolna;
				JComboBox priorytety = pole(czesc, "priorytetCombo");
				priorytety.setSelectedIndex(1);
				JComboBox dzialania = pole(czesc, "dzialanieCombo");
				dzialania.setSelectedIndex(0);
				((JList) pole(czesc, "kategorieList")).setSelectedIndex(1);
				((JList) pole(czesc, "typProjektuList")).setSelectedIndices(new int[] {0, 1});
				((JTextField) pole(czesc, "tytulProjektuText")).setText(tytul);
			}
		});
	}

	@Test
	public void czescOgolnaKeepsPriorityActionTypesAndCategoryAndShowsThemOnTheTitlePage() throws Exception {
		czescOgolna("Szlak rowerowy");
		przelaczZakladke();
		zapiszIOtworz();
		Projekt projekt = controller.projekt;
		// Priority index 1 and action index 0 are expected to come back as these names, and
		// category index 1 as id 57.
		assertEquals("Priorytet 6", projekt.getPriorytet().getNazwa());
		assertEquals("Działanie 6.1", projekt.getDzialanie().getNazwa());
		assertEquals(57, projekt.getKategoriaInterwencji().getId());
		assertEquals(2, projekt.getTypyProjektu().size());
		Object czesc = forms.czescOgolna;
		assertEquals("Działanie 6.1", ((JComboBox) pole(czesc, "dzialanieCombo")).getSelectedItem().toString());
		assertEquals(2, ((JList) pole(czesc, "typProjektuList")).getSelectedIndices().length);
		assertEquals("Szlak rowerowy", ((JTextField) pole(forms.stronaTytulowa, "tytulText")).getText());
		// The application code on the title page is expected to begin with the category id chosen
		// above, 57.
		assertTrue(((JTextField) pole(forms.stronaTytulowa, "kodWnioskuText")).getText().startsWith("| 57 | 01 |"));
	}

	@Test
	public void czescOgolnaRefusesAnEmptyOrTooLongTitle() throws Exception {
		czescOgolna("");
		// The expected text keeps the double space between the field label and the rest of the
		// message, so the comparison must match it exactly.
		assertEquals("[Pole: A.5. Tytuł projektu  jest obowiązkowe.]", forms.czescOgolna.validateForm().toString());
		StringBuilder tytul = new StringBuilder();
		// Each append adds six characters, so the loop stops after 51 rounds at 306 characters,
		// the first length past the 300-character limit.
		while (tytul.length() <= 300) {
			tytul.append("Szlak ");
		}
		czescOgolna(tytul.toString());
		assertTrue(forms.czescOgolna.validateForm().toString().contains("może mieć najwyżej 300 znaków."));
	}

	/** Fills the entity form in the dialog, with the type at the given index, and presses OK. */
	private static Dialogs.Handler partner(final String nazwa, final String regon, final int typ) {
		// wypelnij sets the type combo back to index 0, so the requested type has to be set after
		// it; with the two steps swapped, every partner would keep index 0.
		return new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				Podmiot podmiot = Dialogs.find(dialog.getContentPane(), Podmiot.class);
				wypelnij(podmiot, nazwa, regon);
				((JComboBox) pole(podmiot, "typPodmiotuCombo1")).setSelectedIndex(typ);
				ok(dialog);
			}
		};
	}

	/**
	 * Fills every field the entity form uses except the type, with the same NIP, address and
	 * e-mail each time, so only the name and REGON differ between entities. The type combo is left
	 * at index 0 for the caller to change.
	 */
	private static void wypelnij(Podmiot podmiot, String nazwa, String regon) {
		((JTextField) pole(podmiot, "nazwaWnioskodawcyText")).setText(nazwa);
		((JComboBox) pole(podmiot, "typPodmiotuCombo1")).setSelectedIndex(0);
		((JTextField) pole(podmiot, "nipText")).setText("8951234567");
		((JTextField) pole(podmiot, "regonText")).setText(regon);
		((JTextField) pole(podmiot, "ulicaText")).setText("Rynek");
		((JTextField) pole(podmiot, "nrDomuText")).setText("1");
		((JTextField) pole(podmiot, "kodPocztowyText")).setText("55-040");
		((JTextField) pole(podmiot, "miejscowoscText")).setText("Kobierzyce");
		((JTextField) pole(podmiot, "mailText")).setText("biuro@example.pl");
	}

	@Test
	public void podmiotyKeepTheApplicantAndPartnersAddedEditedAndRemoved() throws Exception {
		czescOgolna("Szlak rowerowy");
		przelaczZakladke();
		final Object podmioty = forms.podmiotyZaangazowane;
		onEdt(new Runnable() {
			public void run() {
				wypelnij((Podmiot) pole(podmioty, "wnioskodawcaPanel"), "Gmina Kobierzyce", "123456785");
				((JList) pole(podmioty, "rodzajDzialalnosciList")).setSelectedIndex(0);
				((JComboBox) pole(podmioty, "formaPrawnaCombo")).setSelectedIndex(1);
			}
		});
		PodmiotyTable partnerzy = pole(podmioty, "partnerzyPanel");
		// Partner A gets an empty REGON and type index 0, and partner B a REGON and type index 1;
		// they become rows 0 and 1 in that order.
		klik(przycisk(partnerzy, "Dodaj"), partner("Stowarzyszenie A", "", 0));
		klik(przycisk(partnerzy, "Dodaj"), partner("Stowarzyszenie B", "123456785", 1));
		// Row 1 is partner B, which this edit renames to C.
		partnerzy.getTable().setRowSelectionInterval(1, 1);
		// Edit + OK with only the name changed keeps the partner's type
		klik(przycisk(partnerzy, "Edytuj"), new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				Podmiot podmiot = Dialogs.find(dialog.getContentPane(), Podmiot.class);
				((JTextField) pole(podmiot, "nazwaWnioskodawcyText")).setText("Stowarzyszenie C");
				ok(dialog);
			}
		});
		// Row 0 is partner A, so removing it leaves C as the only partner.
		partnerzy.getTable().setRowSelectionInterval(0, 0);
		klik(przycisk(partnerzy, "Usuń"));
		assertEquals("[]", forms.podmiotyZaangazowane.validateForm().toString());

		zapiszIOtworz();
		Projekt projekt = controller.projekt;
		assertEquals("Gmina Kobierzyce", projekt.getWnioskodawca().getNazwa());
		assertEquals("55-040", projekt.getWnioskodawca().getKodPocztowy());
		assertEquals("84.11.Z", projekt.getRodzajDzialalnosci().get(0).getKod());
		assertEquals("Powiat", projekt.getFormaPrawna().getNazwa());
		ArrayList<PodmiotZaangazowany> lista = ((PodmiotyTable) pole(forms.podmiotyZaangazowane, "partnerzyPanel")).getValues();
		assertEquals(1, lista.size());
		assertEquals("Stowarzyszenie C", lista.get(0).getNazwa());
		// Type index 1 from partner B's dialog is expected to read as this name after the rename
		// and the reopening.
		assertEquals("Związek lub stowarzyszenie jednostek samorządu terytorialnego", lista.get(0).getTypPodmiotu().getNazwa());
		// The applicant box on the title page is expected to start with the name, followed by a
		// street line built from ulicaText and nrDomuText.
		assertTrue(((JTextArea) pole(forms.stronaTytulowa, "wnioskodawcaText")).getText().startsWith("Gmina Kobierzyce\nul. Rynek 1"));
	}

	@Test
	public void podmiotyRefuseABadRegonAndAMissingNip() throws Exception {
		final Podmiot wnioskodawca = pole(forms.podmiotyZaangazowane, "wnioskodawcaPanel");
		onEdt(new Runnable() {
			public void run() {
				wypelnij(wnioskodawca, "Gmina Kobierzyce", "12345");
				((JTextField) pole(wnioskodawca, "nipText")).setText("");
			}
		});
		// REGON 12345 has five digits, neither 9 nor 14, and the cleared NIP is required; the
		// expected list puts the NIP error first. Only the applicant panel is validated here, with
		// no save.
		assertEquals("[Pole: NIP:  jest obowiązkowe., Numer REGON musi mieć 9 albo 14 cyfr.]", wnioskodawca.validateForm().toString());
	}
}
