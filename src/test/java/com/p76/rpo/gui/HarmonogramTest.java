/*
 * Drives the schedule tab of an application prepared by ZHarmonogramem and checks the net, VAT and
 * gross totals, the per-quarter limits, the cross-financing share, and what survives a save and
 * reload. The expected values are worked out by hand from the amounts in koszty. One test calls
 * Calculator and VAT directly, without any forms.
 */
package com.p76.rpo.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.Dialogs;
import com.p76.rpo.gui.harmonogram.Calculator;
import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.gui.harmonogram.HarmonogramDaty;
import com.p76.rpo.gui.harmonogram.VAT;
import com.p76.rpo.gui.harmonogram.models.KosztyTableModel;
import com.p76.rpo.silesia.vo.Zadanie;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.Test;

/**
 * Job 20: the schedule of tasks per quarter, its costs, VAT and sums, and the rules they rest on.
 */
public class HarmonogramTest extends ZHarmonogramem {

	@Test
	public void harmonogramSumsCostsVatAndQuartersAndKeepsThem() throws Exception {
		przygotuj();
		// Only one question is shown before generating, and its text joins both warnings with a
		// newline. messages() also empties every queue.
		assertEquals("[" + com.p76.rpo.silesia.Messages.getString("f.warning.zmiana-dat") + "\n"
				+ com.p76.rpo.silesia.Messages.getString("f.warning.czy-generowac") + "]", Dialogs.messages().toString());
		assertEquals(6, ((JTabbedPane) pole(forms.harmonogram, "harmonogramTabbedPane")).getTabCount());
		koszty();
		// 63000 more would pass the qualified gross amount of the task (123000)
		wpisz(tabela(forms.harmonogram, 5), new BigDecimal("1"), 0, 3);
		List<String> messages = Dialogs.messages();
		// The limit is the first task's qualified gross, 100000 + 23% = 123000.00. Entering 1 more
		// on top of 60000 + 63000 would reach 123001.
		assertTrue(messages.toString(), messages.get(messages.size() - 1).endsWith("123000.00"));

		TableModel calkowite = tabela(forms.harmonogram, 1);
		// Tab 1 adds each task's qualified and ineligible parts: net 100000 + 5000 = 105000 and
		// VAT 23000 + 1150 = 24150. Its row 4 sums the gross: 147600 qualified + 6150 ineligible =
		// 153750.
		assertEquals(new BigDecimal("105000.00"), calkowite.getValueAt(0, KosztyTableModel.NETTO_INDEX));
		assertEquals(new BigDecimal("24150.00"), calkowite.getValueAt(0, KosztyTableModel.VAT_INDEX));
		assertEquals(new BigDecimal("153750.00"), calkowite.getValueAt(4, KosztyTableModel.BRUTTO_INDEX));
		TableModel kwalifikowane = tabela(forms.harmonogram, 2);
		// Qualified gross is 123000 + 21600 + 3000 = 147600, with "zw" adding no VAT.
		assertEquals(new BigDecimal("147600.00"), kwalifikowane.getValueAt(4, KosztyTableModel.BRUTTO_INDEX));
		// This column is a task's qualified gross minus its scheduled spending: 123000 − (60000 +
		// 63000) = 0, 21600 − 21600 = 0, and 3000 − 0 = 3000 for the unscheduled additional task.
		assertEquals(new BigDecimal("0.00"), kwalifikowane.getValueAt(0, KosztyTableModel.POPRAWNOSC_INDEX));
		assertEquals(new BigDecimal("0.00"), kwalifikowane.getValueAt(1, KosztyTableModel.POPRAWNOSC_INDEX));
		assertEquals(new BigDecimal("3000.00"), kwalifikowane.getValueAt(2, KosztyTableModel.POPRAWNOSC_INDEX));
		// 63000 + 21600 = 84600, so the refused 1 was not kept.
		assertEquals(new BigDecimal("84600.00"), tabela(forms.harmonogram, 5).getValueAt(4, 6));
		HarmonogramController ctrl = HarmonogramController.getInstance();
		assertEquals(new BigDecimal("60000.00"), ctrl.getsSumaKosztyKwalifikowane(2010));
		assertEquals(new BigDecimal("84600.00"), ctrl.getsSumaKosztyKwalifikowane(2011));
		Object podsumowanie = pole(forms.harmonogram, "jPanel");
		// 3000 of cross-financing / 147600 = 0.0203…, shown with a decimal comma.
		assertEquals("2,03%", ((JTextField) pole(podsumowanie, "crossFinancing2Text")).getText());

		// After the reload, the summary, the quarter entry and the year's sum must all be rebuilt
		// from the file.
		zapiszIOtworz();
		Zadanie podsumowanieVO = controller.projekt.getOpisProjektu().getCharakterystyka().getPodsumowanie();
		assertEquals(new BigDecimal("153750.00"), podsumowanieVO.getKosztySuma().getKwotaBrutto());
		assertEquals(new BigDecimal("63000.00"), tabela(forms.harmonogram, 5).getValueAt(0, 2));
		assertEquals(new BigDecimal("84600.00"), HarmonogramController.getInstance().getsSumaKosztyKwalifikowane(2011));
	}

	@Test
	public void vatNdMovesTheVatToTheIneligibleCostsAndZwIsZero() throws Exception {
		przygotuj();
		TableModel kwalifikowane = tabela(forms.harmonogram, 2);
		TableModel niekwalifikowane = tabela(forms.harmonogram, 3);
		wpisz(kwalifikowane, new BigDecimal("1000"), 1, KosztyTableModel.NETTO_INDEX);
		wpisz(kwalifikowane, "nd", 1, KosztyTableModel.STAWKA_INDEX);
		assertEquals("nd", niekwalifikowane.getValueAt(1, KosztyTableModel.STAWKA_INDEX));
		assertEquals(false, niekwalifikowane.isCellEditable(1, KosztyTableModel.NETTO_INDEX));
		wpisz(niekwalifikowane, "23", 1, KosztyTableModel.STAWKA_INDEX);
		assertEquals(new BigDecimal("230.00"), niekwalifikowane.getValueAt(1, KosztyTableModel.BRUTTO_INDEX));
		assertEquals(new BigDecimal("1000.00"), kwalifikowane.getValueAt(1, KosztyTableModel.BRUTTO_INDEX));
		wpisz(kwalifikowane, new BigDecimal("1000"), 2, KosztyTableModel.NETTO_INDEX);
		wpisz(kwalifikowane, "zw", 2, KosztyTableModel.STAWKA_INDEX);
		assertEquals(new BigDecimal("0.00"), kwalifikowane.getValueAt(2, KosztyTableModel.VAT_INDEX));
	}

	@Test
	public void vatIsRoundedToGroszeHalfEven() {
		Calculator calculator = new Calculator(null);
		// 10.05 × 23% = 2.3115, which rounds to 2.31.
		assertEquals(new BigDecimal("2.31"), calculator.obliczKwoteVAT(new BigDecimal("10.05"), "23"));
		// 2.50 × 5% = 0.125. Half-even rounds it down to 0.12, because 2 is even.
		assertEquals(new BigDecimal("0.12"), calculator.obliczKwoteVAT(new BigDecimal("2.50"), "5"));
		// 2.70 × 5% = 0.135. Half-even rounds it up to 0.14, because 4 is even.
		assertEquals(new BigDecimal("0.14"), calculator.obliczKwoteVAT(new BigDecimal("2.70"), "5"));
		assertEquals(BigDecimal.ZERO, VAT.parse("nd"));
	}

	@Test
	public void generateRefusesAnEndBeforeTheFirstExpense() throws Exception {
		przygotuj();
		Dialogs.messages();
		onEdt(new Runnable() {
			public void run() {
				((HarmonogramDaty) pole(forms.harmonogram, "datyPanel")).setZakonczenieFinansowe(8040L);
			}
		});
		// The generate question must get "Tak" to reach the date check. The refusal is then the
		// second message, after that question.
		Dialogs.answer("Tak");
		klik((JButton) pole(forms.harmonogram, "btnGenerate"));
		assertEquals(com.p76.rpo.silesia.Messages.getString("f.error.termin.2"), Dialogs.messages().get(1));
		// The tab count is unchanged after the refused generation.
		assertEquals(6, ((JTabbedPane) pole(forms.harmonogram, "harmonogramTabbedPane")).getTabCount());
	}
}
