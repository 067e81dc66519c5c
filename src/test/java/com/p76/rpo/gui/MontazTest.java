/*
 * Exercises the financing-structure form through its year tabs of eligible costs, checking
 * computed shares, national subtotals, the sum tab and yearly totals, then saving and reopening
 * the project and inspecting the stored value objects. The first test fills two years, adds a
 * state budget source and reopens a row missing one stored share. The second extends the financial
 * end into a third year. The third covers income, public aid and its required legal basis, and
 * loading another file into the same window.
 */
package com.p76.rpo.gui;

import static org.junit.Assert.assertEquals;

import com.p76.rpo.Dialogs;
import com.p76.rpo.gui.dialogs.WkladKrajowyDialog;
import com.p76.rpo.gui.forms.h.KosztyKwalifikowaneTableModel;
import com.p76.rpo.gui.harmonogram.HarmonogramDaty;
import com.p76.rpo.silesia.vo.MontazFinansowy;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;

import java.math.BigDecimal;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.Test;

/**
 * Job 22: financing sources per year, their shares of the year's eligible costs and the sums.
 */
public class MontazTest extends ZHarmonogramem {

	/**
	 * Amount and share column indexes shared by every year tab, so each cell argument pair below
	 * reads row, column.
	 */
	private static final int PLN = KosztyKwalifikowaneTableModel.PLN_INDEX;
	private static final int PROCENT = KosztyKwalifikowaneTableModel.PERCENT_INDEX;

	/**
	 * Tabs 0 and 1 hold the project years; the tab after the last year holds the sums, as the
	 * asserts on tab 2 show.
	 */
	private TableModel kwalifikowane(int tab) {
		return tabela(pole(forms.montazFinansowy, "kwalifikowanePanel"), "jTabbedPane", tab);
	}

	@Test
	public void montazSplitsEachYearBetweenSourcesAndSumsThem() throws Exception {
		przygotuj();
		koszty();
		przelaczZakladke();
		// 2010: 60000 of eligible costs, EFRR 85%, commune 15%
		wpisz(kwalifikowane(0), new BigDecimal("51000.00"), 0, PLN);
		// a cleared cell counts as zero
		wpisz(kwalifikowane(0), null, 7, PLN);
		// A cleared cell reads back as BigDecimal.ZERO, not null.
		assertEquals(BigDecimal.ZERO, kwalifikowane(0).getValueAt(7, PLN));
		wpisz(kwalifikowane(0), new BigDecimal("9000.00"), 7, PLN);
		// 51000 of the 60000 eligible costs gives 51000 / 60000 = 85,00%, shown with a comma and
		// two decimals.
		assertEquals("85,00%", kwalifikowane(0).getValueAt(0, PROCENT));
		assertEquals(new BigDecimal("9000.00"), kwalifikowane(0).getValueAt(1, PLN));
		// Row 12 is the year's total: 51000 + 9000 = 60000, which is 100,00%.
		assertEquals(new BigDecimal("60000.00"), kwalifikowane(0).getValueAt(12, PLN));
		assertEquals("100,00%", kwalifikowane(0).getValueAt(12, PROCENT));

		// a state budget source added through its dialog moves the later rows down by one
		klik(przycisk((java.awt.Container) pole(forms.montazFinansowy, "kwalifikowanePanel"), "Dodaj"), new Dialogs.Handler() {
			public void handle(JDialog dialog) {
				((JComboBox) pole(dialog, "typCombo")).setSelectedItem(WkladKrajowyDialog.TYP_BUDZET_PANSTWA);
				((JTextField) pole(dialog, "nazwaText")).setText("Ministerstwo Sportu");
				ok(dialog);
			}
		});
		assertEquals("Ministerstwo Sportu", kwalifikowane(1).getValueAt(4, 1));
		// 2011: 84600 of eligible costs
		wpisz(kwalifikowane(1), new BigDecimal("71910.00"), 0, PLN);
		wpisz(kwalifikowane(1), new BigDecimal("4230.00"), 4, PLN);
		// The commune row, 7 before the budget source was added, is now row 8.
		wpisz(kwalifikowane(1), new BigDecimal("8460.00"), 8, PLN);
		// The national subtotal in row 1 adds both domestic rows: 4230 + 8460 = 12690, and 12690 /
		// 84600 = 15,00%.
		assertEquals(new BigDecimal("12690.00"), kwalifikowane(1).getValueAt(1, PLN));
		assertEquals("15,00%", kwalifikowane(1).getValueAt(1, PROCENT));
		assertEquals(new BigDecimal("4230.00"), kwalifikowane(1).getValueAt(3, PLN));
		assertEquals(new BigDecimal("8460.00"), kwalifikowane(1).getValueAt(5, PLN));
		// the sum tab adds both years
		assertEquals(new BigDecimal("122910.00"), kwalifikowane(2).getValueAt(0, PLN));

		// ineligible costs of 2011 and the total of that year
		wpisz(tabela(forms.montazFinansowy, "kosztyNiekwalifikowane", 1), new BigDecimal("6150.00"), 0, PLN);
		// 84600 eligible plus 6150 ineligible gives the year's total cost of 90750.
		assertEquals(new BigDecimal("90750.00"), tabela(forms.montazFinansowy, "kosztyCalkowite", 1).getValueAt(0, PLN));

		zapiszIOtworz();
		MontazFinansowy montaz = controller.projekt.getMontazFinansowy();
		assertEquals("[51000.00, 71910.00]", montaz.getWkladWspolnotowy().getAmountValues().toString());
		// The budget source got nothing in the first year, so it stores a plain zero, printed
		// without decimals.
		assertEquals("[0, 4230.00]", montaz.getBudzetPanstwa().get(0).getAmountValues().toString());
		// Shares are stored as fractions with four decimals: 71910 / 84600 = 0.8500.
		assertEquals(new BigDecimal("0.8500"), montaz.getWkladWspolnotowy().getPercentValues().get(1));
		assertEquals(new BigDecimal("12690.00"), kwalifikowane(1).getValueAt(1, PLN));

		// a saved row with one share fewer than its years opens with its amounts and new shares
		montaz.getWkladWspolnotowy().getPercentValues().remove(1);
		zapiszIOtworz();
		// The row now has two amounts but one share; reopening keeps the amount and recomputes
		// 71910 / 84600 = 85,00%.
		assertEquals(new BigDecimal("71910.00"), kwalifikowane(1).getValueAt(0, PLN));
		assertEquals("85,00%", kwalifikowane(1).getValueAt(0, PROCENT));
	}

	@Test
	public void montazFollowsAChangeOfTheProjectYears() throws Exception {
		przygotuj();
		koszty();
		przelaczZakladke();
		wpisz(kwalifikowane(0), new BigDecimal("51000.00"), 0, PLN);
		onEdt(new Runnable() {
			public void run() {
				((HarmonogramDaty) pole(forms.harmonogram, "datyPanel")).setZakonczenieFinansowe(8051L);
				((HarmonogramDaty) pole(forms.harmonogram, "datyPanel")).setZakonczenieFinansoweDateValue(
						new java.util.GregorianCalendar(2012, 10, 15).getTime());
			}
		});
		przelaczZakladke();
		przelaczZakladke();
		for (ZrodloFinansowania zrodlo : new ZrodloFinansowania[] {controller.projekt.getMontazFinansowy().getWkladWspolnotowy(),
				controller.projekt.getMontazFinansowy().getBudzetGminy()}) {
			// Each source's amounts and shares now hold one entry per project year, three instead
			// of two.
			assertEquals(3, zrodlo.getAmountValues().size());
			assertEquals(3, zrodlo.getPercentValues().size());
		}
		// Three year tabs plus the sum tab.
		assertEquals(4, ((javax.swing.JTabbedPane) pole(pole(forms.montazFinansowy, "kwalifikowanePanel"), "jTabbedPane")).getTabCount());
	}

	@Test
	public void poziomDofinansowaniaKeepsIncomeAndPublicAidAndRequiresTheAidBasis() throws Exception {
		final Object poziom = forms.poziomDofinansowania;
		onEdt(new Runnable() {
			public void run() {
				((javax.swing.JRadioButton) pole(poziom, "przychodRadio")).doClick();
				((JTextField) pole(poziom, "stronaAnalizyTekst1")).setText("12, 15");
				((javax.swing.JRadioButton) pole(poziom, "takRadio")).doClick();
			}
		});
		// Choosing yes for public aid makes its legal basis mandatory, so validation reports
		// exactly this one message until the basis is filled.
		assertEquals("[Pole: Podstawa prawna udzielenia pomocy publicznej  jest obowiązkowe.]",
				forms.poziomDofinansowania.validateForm().toString());
		onEdt(new Runnable() {
			public void run() {
				((javax.swing.JTextArea) pole(poziom, "pomocPublicznaList")).setText("Pomoc de minimis");
			}
		});
		zapiszIOtworz();
		com.p76.rpo.silesia.vo.PoziomDofinansowania vo = controller.projekt.getPoziomDofinansowania();
		assertEquals(true, vo.isGenerujeDochod());
		// The page numbers typed as "12, 15" are stored and shown again without the space.
		assertEquals("12,15", vo.getNrStrony());
		assertEquals("Pomoc de minimis", vo.getPomocPubliczna());
		assertEquals("12,15", ((JTextField) pole(forms.poziomDofinansowania, "stronaAnalizyTekst1")).getText());

		// an application without income or aid, opened in the same window, shows and keeps neither
		final java.io.File bezDochodu = folder.newFile();
		onEdt(new Runnable() {
			public void run() {
				// A fresh Controller saves an application with no income and no aid into the
				// temporary file, which the test's controller then loads; the checked exception is
				// rethrown unchecked because Runnable.run cannot declare it.
				new Controller(new FormsContainer()).save(bezDochodu);
				try {
					controller.load(bezDochodu);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		assertEquals("", ((javax.swing.JTextArea) pole(forms.poziomDofinansowania, "pomocPublicznaList")).getText());
		przelaczZakladke();
		assertEquals(false, controller.projekt.getPoziomDofinansowania().isGenerujeDochod());
	}
}
