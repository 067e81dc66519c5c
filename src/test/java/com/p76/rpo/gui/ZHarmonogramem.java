/*
 * Shared setup for the schedule tests. It chooses a priority, adds two component tasks and one
 * additional task through their dialogs, sets the schedule dates, and confirms generation. Helper
 * methods then write to the schedule's table models on the event thread and wait for the dialogs
 * this causes. koszty enters the amounts that HarmonogramTest's expected sums are derived from.
 */
package com.p76.rpo.gui;

import com.p76.rpo.Dialogs;
import com.p76.rpo.gui.harmonogram.HarmonogramDaty;
import com.p76.rpo.gui.harmonogram.models.KosztyTableModel;
import com.p76.rpo.gui.zadania.ZadaniaTable;
import com.p76.rpo.gui.zadania.ZadanieForm;

import java.math.BigDecimal;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

/**
 * Base of the tests that need a schedule: three tasks of action 6.1 from 2010 Q2 to 2011 Q4,
 * entered through the tabs as a user does.
 */
public abstract class ZHarmonogramem extends Zakladki {

	/**
	 * The returned handler fills the ZadanieForm inside the task dialog and presses OK. Dialogs
	 * hands it the next dialog that is neither a message nor a file chooser.
	 */
	static Dialogs.Handler zadanie(final String nazwa) {
		return new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				ZadanieForm form = Dialogs.find(dialog.getContentPane(), ZadanieForm.class);
				((JTextField) pole(form, "nazwaText")).setText(nazwa);
				((javax.swing.JTextArea) pole(form, "opisText")).setText("Opis: " + nazwa);
				ok(dialog);
			}
		};
	}

	/** Action 6.1 (with cross-financing), three tasks and the dates 2010 Q2 - 2011 Q4, generated. */
	protected void przygotuj() throws Exception {
		// Index 1 matches the second priority, which Wnioski also uses.
		onEdt(new Runnable() {
			public void run() {
				((JComboBox) pole(forms.czescOgolna, "priorytetCombo")).setSelectedIndex(1);
			}
		});
		// Passes the view through the model and back, so the expense tab sees the chosen priority
		// before any task is added.
		przelaczZakladke();
		ZadaniaTable skladowe = pole(forms.kategorieWydatkow, "zadaniaSkladowe");
		ZadaniaTable dodatkowe = pole(forms.kategorieWydatkow, "zadaniaDodatkowe");
		// Each click queues its own handler, so the tasks get their names in this order.
		klik(przycisk(skladowe, "Dodaj"), zadanie("Budowa"));
		klik(przycisk(skladowe, "Dodaj"), zadanie("Oznakowanie"));
		klik(przycisk(dodatkowe, "Dodaj"), zadanie("Szkolenie"));
		onEdt(new Runnable() {
			public void run() {
				HarmonogramDaty daty = pole(forms.harmonogram, "datyPanel");
				daty.setOglozenieZamowienia(8040L);
				daty.setRozpoczecieProjektu(8040L);
				daty.setTerminPierwszegoWydatku(8041L);
				daty.setZakonczenieRzeczowe(8046L);
				daty.setZakonczenieFinansowe(8047L);
				daty.setZakonczenieFinansoweDateValue(new java.util.GregorianCalendar(2011, 10, 15).getTime());
			}
		});
		// Generating asks a question, and Dialogs answers "Nie" unless an answer is queued, so
		// "Tak" is queued before the click.
		Dialogs.answer("Tak");
		klik((JButton) pole(forms.harmonogram, "btnGenerate"));
	}

	/**
	 * The tab must hold a JScrollPane whose view is a JTable, or a ClassCastException is thrown.
	 */
	static TableModel tabela(Object harmonogram, int tab) {
		JTabbedPane zakladki = pole(harmonogram, "harmonogramTabbedPane");
		return ((JTable) ((JScrollPane) zakladki.getComponentAt(tab)).getViewport().getView()).getModel();
	}

	/**
	 * setValueAt runs on the event thread, and the call returns only when no dialog is left open,
	 * so any warning the model raises has already been answered and recorded.
	 */
	static void wpisz(final TableModel model, final Object value, final int row, final int column) throws Exception {
		onEdt(new Runnable() {
			public void run() {
				model.setValueAt(value, row, column);
			}
		});
	}

	/** Costs of the three tasks, qualified and not, and their spending per quarter. */
	protected void koszty() throws Exception {
		TableModel kwalifikowane = tabela(forms.harmonogram, 2);
		wpisz(kwalifikowane, new BigDecimal("100000"), 0, KosztyTableModel.NETTO_INDEX);
		wpisz(kwalifikowane, "23", 0, KosztyTableModel.STAWKA_INDEX);
		wpisz(kwalifikowane, new BigDecimal("20000"), 1, KosztyTableModel.NETTO_INDEX);
		wpisz(kwalifikowane, "8", 1, KosztyTableModel.STAWKA_INDEX);
		wpisz(kwalifikowane, new BigDecimal("3000"), 2, KosztyTableModel.NETTO_INDEX);
		wpisz(kwalifikowane, "zw", 2, KosztyTableModel.STAWKA_INDEX);
		TableModel niekwalifikowane = tabela(forms.harmonogram, 3);
		wpisz(niekwalifikowane, new BigDecimal("5000"), 0, KosztyTableModel.NETTO_INDEX);
		wpisz(niekwalifikowane, "23", 0, KosztyTableModel.STAWKA_INDEX);
		// 2010: quarters II-IV in columns 2-4; 2011: quarters I-IV in columns 2-5
		wpisz(tabela(forms.harmonogram, 4), new BigDecimal("60000"), 0, 2);
		// Row 0 is the first task and row 1 the second. The 21600 equals the second task's gross,
		// 20000 + 8% VAT, so that task is fully scheduled.
		wpisz(tabela(forms.harmonogram, 5), new BigDecimal("63000"), 0, 2);
		wpisz(tabela(forms.harmonogram, 5), new BigDecimal("21600"), 1, 5);
	}

	/** The table model of a tab in the tabbed pane held by the form's field. */
	static TableModel tabela(Object form, String field, int tab) {
		// The other tabela uses this with the field "harmonogramTabbedPane".
		JTabbedPane zakladki = pole(form, field);
		return ((JTable) ((JScrollPane) zakladki.getComponentAt(tab)).getViewport().getView()).getModel();
	}
}
