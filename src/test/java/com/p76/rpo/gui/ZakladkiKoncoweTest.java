/*
 * Fills the last tabs of a new application through their fields, tables and dialogs, then saves
 * and reopens them. Each test checks the validation errors before and after filling, and what the
 * reloaded Projekt and forms hold. Dialog input is supplied by Dialogs handlers queued with klik.
 * Messages shown inside a handler are read at once with Dialogs.messages().
 */
package com.p76.rpo.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.Dialogs;
import com.p76.rpo.gui.oswiadczenia.InneZalacznikiTable;
import com.p76.rpo.gui.podmioty.OsobyTable;
import com.p76.rpo.gui.promocja.PromocjaTable;
import com.p76.rpo.gui.zalaczniki.ZalacznikiTableModel;
import com.p76.rpo.silesia.vo.Projekt;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.Test;

/**
 * Jobs 24-28: durability and promotion, statements, attachments, other attachments and the
 * logical matrix.
 */
public class ZakladkiKoncoweTest extends Zakladki {

	/**
	 * A negative index picks the combo box's last item. The text area is filled only when inna is
	 * given, as for the "Festyn" entry.
	 */
	private static Dialogs.Handler promocja(final int metoda, final String inna) {
		return new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				JComboBox metody = pole(dialog, "entityCombo");
				metody.setSelectedIndex(metoda < 0 ? metody.getItemCount() - 1 : metoda);
				if (inna != null) {
					((JTextArea) pole(dialog, "inneText")).setText(inna);
				}
				ok(dialog);
			}
		};
	}

	@Test
	public void trwaloscKeepsPagesAndPromotionMethods() throws Exception {
		final Object trwalosc = forms.trwaloscProjektu;
		// The empty form reports exactly two errors.
		assertEquals(2, forms.trwaloscProjektu.validateForm().size());
		PromocjaTable promocja = pole(trwalosc, "promocjaPanel");
		klik(przycisk(promocja, "Dodaj"), promocja(0, null));
		klik(przycisk(promocja, "Dodaj"), promocja(-1, "Festyn"));
		promocja.getTable().setRowSelectionInterval(0, 0);
		// Editing row 0 with method 3 replaces it. The reloaded table still has two rows, and its
		// first row is named after method 3.
		klik(przycisk(promocja, "Edytuj"), promocja(3, null));
		onEdt(new Runnable() {
			public void run() {
				((JFormattedTextField) pole(trwalosc, "liczbaStron1Text")).setValue("20");
				((JFormattedTextField) pole(trwalosc, "liczbaStron2Text")).setValue("21");
				((JTextArea) pole(trwalosc, "uzasadnienieText")).setText("Szeroki zasięg");
			}
		});
		assertEquals("[]", forms.trwaloscProjektu.validateForm().toString());
		zapiszIOtworz();
		Projekt projekt = controller.projekt;
		assertEquals("20", projekt.getTrwalosc().getTrwaloscInstytucjonalna());
		assertEquals("Strona internetowa", projekt.getPromocja().getDzialaniaPromocyjne().get(0).getNazwa());
		assertEquals("Festyn", projekt.getPromocja().getDzialaniaPromocyjne().get(1).getNazwa());
		assertEquals(2, ((PromocjaTable) pole(forms.trwaloscProjektu, "promocjaPanel")).getValues().size());
	}

	@Test
	public void oswiadczeniaShowTheStatementsAndKeepThePersons() throws Exception {
		final Object oswiadczenie = forms.oswiadczenie;
		String tekst = ((JTextPane) pole(oswiadczenie, "jEditorPane")).getText();
		assertTrue(tekst, tekst.startsWith("Oświadczam, że informacje zawarte"));
		OsobyTable osoby = pole(oswiadczenie, "osobaTable");
		klik(przycisk(osoby, "Dodaj"), new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				((JTextField) pole(dialog, "imieNazwiskoText")).setText("Kowalski Jan");
				((JTextField) pole(dialog, "stanowiskoText")).setText("Burmistrz");
				((JFormattedTextField) pole(dialog, "dataText")).setText("20.01.2010");
				ok(dialog);
				// The first OK opens an error message, which blocks until the Dialogs thread
				// records and closes it, so its text is already available here. messages() also
				// clears the queues.
				List<String> messages = Dialogs.messages();
				assertTrue(messages.toString(), messages.get(0).contains(com.p76.rpo.gui.Messages.getString("errors.nie-data")));
				JFormattedTextField data = pole(dialog, "dataText");
				// The date is accepted as 2010-01-20 but refused as 20.01.2010.
				data.setText("2010-01-20");
				try {
					// as leaving the field does
					data.commitEdit();
				} catch (java.text.ParseException e) {
					throw new IllegalStateException(e);
				}
				ok(dialog);
			}
		});
		onEdt(new Runnable() {
			public void run() {
				((JTextField) pole(oswiadczenie, "imieNazwiskoText")).setText("Nowak Anna");
				((JTextField) pole(oswiadczenie, "stanowiskoText")).setText("Inspektor");
				((JTextField) pole(oswiadczenie, "telefonText")).setText("71 123 45 67");
			}
		});
		// Only the e-mail field is still missing.
		assertEquals("[Pole: E-mail:  jest obowiązkowe.]", forms.oswiadczenie.validateForm().toString());
		zapiszIOtworz();
		Projekt projekt = controller.projekt;
		assertEquals("Kowalski Jan", projekt.getOsobaSkladajaca().get(0).getNazwiskoImie());
		// Formatters.format gives back the same form that was typed.
		assertEquals("2010-01-20", com.p76.rpo.utils.Formatters.format(projekt.getOsobaSkladajaca().get(0).getData()));
		assertEquals("Nowak Anna", ((JTextField) pole(forms.oswiadczenie, "imieNazwiskoText")).getText());
	}

	@Test
	public void zalacznikiOfferOnlyTheAllowedAnswersInEveryNewApplication() throws Exception {
		final ZalacznikiTableModel lista = forms.zalaczniki.getZalacznikiTableModel();
		// Row 0 never allows INDEX_NIE.
		assertFalse(lista.isCellEditable(0, ZalacznikiTableModel.INDEX_NIE));
		onEdt(new Runnable() {
			public void run() {
				lista.setValueAt(Boolean.TRUE, 0, ZalacznikiTableModel.INDEX_TAK);
				lista.setValueAt(Boolean.TRUE, 4, ZalacznikiTableModel.INDEX_NIE_DOTYCZY);
			}
		});
		zapiszIOtworz();
		Projekt projekt = controller.projekt;
		assertTrue(projekt.getZalaczniki().get(0).isTak());
		assertTrue(projekt.getZalaczniki().get(4).isNieDotyczy());
		assertEquals(Boolean.TRUE, forms.zalaczniki.getZalacznikiTableModel().getValueAt(4, ZalacznikiTableModel.INDEX_NIE_DOTYCZY));
		// a new application, as "Nowy" makes one, starts empty and still allows the same answers
		start();
		ZalacznikiTableModel nowa = forms.zalaczniki.getZalacznikiTableModel();
		assertEquals(Boolean.FALSE, nowa.getValueAt(4, ZalacznikiTableModel.INDEX_NIE_DOTYCZY));
		assertTrue(nowa.isCellEditable(4, ZalacznikiTableModel.INDEX_TAK));
		// The edit rules of the new list match the first one: row 4 still takes INDEX_TAK and row
		// 0 still refuses INDEX_NIE.
		assertFalse(nowa.isCellEditable(0, ZalacznikiTableModel.INDEX_NIE));
	}

	@Test
	public void zalacznikiInneKeepOptionalAndOtherAttachments() throws Exception {
		final ZalacznikiTableModel fakultatywne = forms.zalacznikiInne.getFakultatywneTableModel();
		InneZalacznikiTable inne = pole(forms.zalacznikiInne, "inneZalacznikiTable");
		// The empty form reports exactly one error.
		assertEquals(1, forms.zalacznikiInne.validateForm().size());
		klik(przycisk(inne, "Dodaj"), new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				// OK with an empty name is refused with one message and leaves the dialog open.
				// The name is then typed with spaces around it and stored trimmed.
				ok(dialog);
				assertEquals("[" + com.p76.rpo.silesia.Messages.getString("zalaczniki.dialog.error") + "]",
						Dialogs.messages().toString());
				((JTextField) pole(dialog, "nazwaText")).setText("  Mapa szlaku ");
				ok(dialog);
			}
		});
		onEdt(new Runnable() {
			public void run() {
				// Answering row 1 of the optional list removes the last error.
				fakultatywne.setValueAt(Boolean.TRUE, 1, ZalacznikiTableModel.INDEX_NIE);
			}
		});
		assertEquals("[]", forms.zalacznikiInne.validateForm().toString());
		zapiszIOtworz();
		Projekt projekt = controller.projekt;
		assertEquals("[Mapa szlaku]", projekt.getInneZalaczniki().toString());
		assertTrue(projekt.getZalacznikiFakultatywne().get(1).isNie());
		assertEquals("Mapa szlaku", ((InneZalacznikiTable) pole(forms.zalacznikiInne, "inneZalacznikiTable")).getValues().get(0));
	}

	@Test
	public void matrycaKeepsGoalSituationTendersAndLastOrder() throws Exception {
		final Object matryca = forms.matrycaLogiczna;
		onEdt(new Runnable() {
			public void run() {
				((JTextArea) pole(matryca, "celOgolnyText")).setText("Więcej turystów");
				((JFormattedTextField) pole(matryca, "iloscPrzetargowText")).setText("2");
				// The spinners take the year "2011" and the quarter "2", which are saved and read
				// back as 8045.
				Object data = pole(matryca, "dataOstatniegoWydatku");
				((JSpinner) pole(data, "rokOgloszeniaText")).setValue("2011");
				((JSpinner) pole(data, "kwartalOgloszeniaText")).setValue("2");
			}
		});
		List<String> errors = forms.matrycaLogiczna.validateForm();
		assertEquals(1, errors.size());
		// After the other fields are filled, the only error left is for the missing starting
		// situation.
		assertTrue(errors.get(0), errors.get(0).startsWith("Pole: Sytuacja wyjściowa"));
		onEdt(new Runnable() {
			public void run() {
				((JTextArea) pole(matryca, "sytuacjaWyjsciowaText")).setText("Brak szlaku");
			}
		});
		zapiszIOtworz();
		Projekt projekt = controller.projekt;
		assertEquals("Więcej turystów", projekt.getMatrycaLogiczna().getCelOgolny());
		assertEquals(Integer.valueOf(2), projekt.getMatrycaLogiczna().getIloscPrzetargow());
		assertEquals(Long.valueOf(8045), projekt.getMatrycaLogiczna().getTerminOstatniegoWydatku());
	}
}
