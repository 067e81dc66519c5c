/*
 * Exercises the indicator tab: the handler built by wskaznik fills the indicator dialog by combo
 * positions and optional values, and the tests add, edit and delete product and result indicators,
 * then save, reopen and read the stored indicators and monitoring fields. The second test checks
 * validation of an empty tab and that a dialog whose OK was refused adds no row, whether it is
 * then cancelled or closed by the window.
 */
package com.p76.rpo.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.Dialogs;
import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.gui.wskazniki.WskaznikForm;
import com.p76.rpo.gui.wskazniki.WskaznikiTable;
import com.p76.rpo.gui.wskazniki.WskaznikiTableModel;
import com.p76.rpo.silesia.vo.WskOsiagnieciaCelow;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;

import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Job 23: product and result indicators chosen from the action's lists or own ones, with their
 * base and target values.
 */
public class WskaznikiTest extends Zakladki {

	/** Chooses the indicator and source at the given positions, fills the values and presses OK. */
	private static Dialogs.Handler wskaznik(final int wskaznik, final String podrzedna, final String bazowa,
			final String rok, final String docelowa, final int zrodlo, final String inneZrodlo, final String wlasny) {
		// A negative index picks the last combo entry, which the tests use for an own indicator
		// named by wlasny and for a free-text source given by inneZrodlo; each null value argument
		// leaves its field as it is.
		return new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				WskaznikForm form = Dialogs.find(dialog.getContentPane(), WskaznikForm.class);
				JComboBox wskazniki = pole(form, "wskaznikCombo");
				wskazniki.setSelectedIndex(wskaznik < 0 ? wskazniki.getItemCount() - 1 : wskaznik);
				if (wlasny != null) {
					((JTextField) pole(pole(form, "wlasnyWskaznikForm"), "nazwaText")).setText(wlasny);
					((JTextField) pole(pole(form, "wlasnyWskaznikForm"), "jednostkaText")).setText("szt.");
				}
				if (podrzedna != null) {
					((JFormattedTextField) pole(pole(form, "wskaznik2Form"), "wartoscText")).setText(podrzedna);
				}
				if (bazowa != null) {
					((JFormattedTextField) pole(pole(form, "wartoscBazowaForm"), "wartoscBazowa")).setText(bazowa);
				}
				((JSpinner) pole(pole(form, "rokWartoscForm"), "rokText")).setValue(rok);
				((JFormattedTextField) pole(pole(form, "rokWartoscForm"), "wartoscText")).setText(docelowa);
				JComboBox zrodla = pole(form, "zrodloCombo");
				zrodla.setSelectedIndex(zrodlo < 0 ? zrodla.getItemCount() - 1 : zrodlo);
				if (inneZrodlo != null) {
					((JTextField) pole(form, "inneZrodloText")).setText(inneZrodlo);
				}
				ok(dialog);
			}
		};
	}

	@Test
	public void wskaznikiAreChosenFromTheActionOrOwnAndKeepTheirValues() throws Exception {
		onEdt(new Runnable() {
			public void run() {
				((JComboBox) pole(forms.czescOgolna, "priorytetCombo")).setSelectedIndex(0);
			}
		});
		przelaczZakladke();
		WskaznikiTable produkty = pole(forms.wskazniki, "wskaznikiProduktu");
		WskaznikiTable rezultaty = pole(forms.wskazniki, "wskaznikiRezultatu");
		// the first product indicator of action 1.1 has a sub-indicator, which gets its own row
		klik(przycisk(produkty, "Dodaj"), wskaznik(0, "2,00", null, "2011", "5,00", 0, null, null));
		klik(przycisk(produkty, "Dodaj"), wskaznik(-1, null, null, "2012", "3,00", 1, null, "Liczba tablic"));
		// The indicator with a sub-indicator takes two rows, plus the own indicator: three rows
		// for two indicators.
		assertEquals(3, produkty.getTableModel().getRowCount());
		// Own indicators show under code 00 in the type column.
		assertEquals("[00] Liczba tablic", produkty.getTableModel().getValueAt(2, WskaznikiTableModel.TYP_INDEX));
		klik(przycisk(rezultaty, "Dodaj"), wskaznik(1, null, "100,00", "2013", "150,00", -1, "Ankiety", null));
		klik(przycisk(rezultaty, "Dodaj"), wskaznik(1, null, "1,00", "2013", "2,00", 0, null, null));
		((javax.swing.JTable) pole(rezultaty, "table")).setRowSelectionInterval(1, 1);
		// Editing row 1 replaces its values; deleting row 0 then leaves only the edited indicator,
		// whose source was entry 0.
		klik(przycisk(rezultaty, "Edytuj"), wskaznik(1, null, "10,00", "2014", "12,00", 0, null, null));
		((javax.swing.JTable) pole(rezultaty, "table")).setRowSelectionInterval(0, 0);
		klik(przycisk(rezultaty, "Usuń"));
		assertEquals(1, rezultaty.getTableModel().getRowCount());
		assertEquals("Dokumentacja projektu", rezultaty.getTableModel().getValueAt(0, WskaznikiTableModel.ZRODLO_INDEX));
		onEdt(new Runnable() {
			public void run() {
				((JTextArea) pole(forms.wskazniki, "sposobMonitorowaniaText")).setText("Protokoły");
				((JFormattedTextField) pole(forms.wskazniki, "numerStronyText")).setText("12");
			}
		});
		zapiszIOtworz();
		WskOsiagnieciaCelow cele = controller.projekt.getWskOsiagnieciaCelow();
		// The model keeps two product indicators although the table showed three rows; the
		// sub-indicator value is stored inside the first.
		assertEquals(2, cele.getWskaznikiProduktu().size());
		WskaznikMierzalny produkt = cele.getWskaznikiProduktu().get(0);
		assertEquals("P1.1", produkt.getWskaznikPodrzedny().getKod());
		// The typed "2,00" is stored at scale zero, so only BigDecimal("2") is equal, since
		// BigDecimal.equals also compares scale.
		assertEquals(new BigDecimal("2"), produkt.getWartoscPodrzedna());
		assertEquals(new BigDecimal("5"), produkt.getWartosc());
		assertEquals("2011", produkt.getRok());
		assertEquals(ListyPodstawoweDAO.WLASNY_WSKAZNIK.getId(), cele.getWskaznikiProduktu().get(1).getWskaznik().getId());
		assertEquals("Liczba tablic", cele.getWskaznikiProduktu().get(1).getWlasnyNazwa());
		assertEquals(1, cele.getWskaznikiRezultatu().size());
		WskaznikMierzalny rezultat = cele.getWskaznikiRezultatu().get(0);
		// The remaining result is the edited one: base 10 and year 2014.
		assertEquals("R2", rezultat.getWskaznik().getKod());
		assertEquals(new BigDecimal("10"), rezultat.getWartoscBazowa());
		assertEquals("2014", rezultat.getRok());
		assertEquals("Protokoły", cele.getSposobMonitorowania());
		// Reopened, the table again expands the sub-indicator into its own row.
		assertEquals(3, ((WskaznikiTable) pole(forms.wskazniki, "wskaznikiProduktu")).getTableModel().getRowCount());
	}

	@Test
	public void wskaznikDialogRefusesAnOwnIndicatorWithoutNameAndTheTabRequiresIndicators() throws Exception {
		// An empty tab fails validation with four messages.
		assertEquals(4, forms.wskazniki.validateForm().size());
		WskaznikiTable produkty = pole(forms.wskazniki, "wskaznikiProduktu");
		Dialogs.messages();
		klik(przycisk(produkty, "Dodaj"), new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				WskaznikForm form = Dialogs.find(dialog.getContentPane(), WskaznikForm.class);
				((JFormattedTextField) pole(pole(form, "rokWartoscForm"), "wartoscText")).setText("1,00");
				ok(dialog);
				List<String> messages = Dialogs.messages();
				// With only the target value filled, OK is refused for the missing own-indicator
				// name and the dialog stays open, so Anuluj can still be pressed.
				assertTrue(messages.toString(), messages.get(0).contains("Nazwa wskaźnika własnego:  jest obowiązkowe."));
				przycisk(dialog.getContentPane(), "Anuluj").doClick();
			}
		});
		// Cancelling after the refused OK adds nothing.
		assertEquals(0, produkty.getTableModel().getRowCount());
		// a refused OK, then the window's close button: no empty indicator is added
		klik(przycisk(produkty, "Dodaj"), new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				ok(dialog);
				// Closing through a window-closing event after a refused OK must not add an empty
				// indicator either.
				dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
			}
		});
		assertEquals(0, produkty.getTableModel().getRowCount());
	}
}
