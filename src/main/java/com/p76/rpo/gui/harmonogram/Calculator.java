/*
 * Computes money totals and VAT amounts for the schedule's tasks, reading them by index through
 * the ZadaniaWrapper it shares with the controller. The summing methods walk task indices from
 * zero to getLiczbaZadan() and add BigDecimal amounts starting from zero; the two percentage
 * methods divide a given amount by one of those sums. The VAT methods parse a rate string with
 * VAT.parse and write VAT and gross amounts back into the passed Koszty objects in place. Totals
 * depend on call order: qualified and unqualified costs must be recalculated before
 * przeliczKosztyCalkowite adds them, and przeliczPodsumowaniaKosztow adds up whatever the tasks
 * hold at that moment.
 */
package com.p76.rpo.gui.harmonogram;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.TerminWydatkow;
import com.p76.rpo.silesia.vo.Zadanie;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Calculator {
	/**
	 * Read on every call rather than cached, so each sum reflects the task lists as they are when
	 * it is computed.
	 */
	ZadaniaWrapper wrapper;

	public Calculator(ZadaniaWrapper wrapper) {
		this.wrapper = wrapper;
	}

	/**
	 * Adds every term amount of task i regardless of its quarter; sprawdzPoprawnosc compares this
	 * with the task's qualified gross cost.
	 */
	public BigDecimal sumaWydatkowZadania(int i) {
		BigDecimal sumaZadania = new BigDecimal("0");
		Zadanie zadanie = wrapper.getZadanie(i);
		for (TerminWydatkow terminWydatkow : zadanie.getTerminyWydatkow()) {
			BigDecimal kwotaWydatku = terminWydatkow.getKwota();
			sumaZadania = sumaZadania.add(kwotaWydatku);
		}
		return sumaZadania;
	}

	/**
	 * Counts only terms whose quarter lies in the inclusive range, e.g. pierwszyKwartal 8 and
	 * ostatniKwartal 11 sum quarters 8, 9, 10 and 11.
	 */
	public BigDecimal sumaWydatkowZadania(int i, long pierwszyKwartal,
			long ostatniKwartal) {
		BigDecimal sumaZadania = BigDecimal.ZERO;
		Zadanie zadanie = wrapper.getZadanie(i);
		for (TerminWydatkow terminWydatkow : zadanie.getTerminyWydatkow()) {
			BigDecimal kwotaWydatku = terminWydatkow.getKwota();
			if (terminWydatkow.getKwartal() >= pierwszyKwartal
					&& terminWydatkow.getKwartal() <= ostatniKwartal)
				sumaZadania = sumaZadania.add(kwotaWydatku);
		}
		return sumaZadania;
	}

	/**
	 * Column total: takes the term at list position i from every task, not the term with quarter
	 * number i, so every task's term list needs at least i + 1 entries, all aligned to the same
	 * quarters, or get throws IndexOutOfBoundsException.
	 */
	public BigDecimal sumaTerminu(int i) {
		BigDecimal suma = BigDecimal.ZERO;
		for (int j = 0; j < wrapper.getLiczbaZadan(); j++) {
			Zadanie zadanie = wrapper.getZadanie(j);
			ArrayList<TerminWydatkow> terminy = zadanie.getTerminyWydatkow();
			TerminWydatkow termin = terminy.get(i);
			suma = suma.add(termin.getKwota());
		}
		return suma;
	}

	/**
	 * Sums the qualified gross cost of only those tasks flagged as cross-financing.
	 */
	public BigDecimal sumaCrossFinancing() {
		BigDecimal suma = BigDecimal.ZERO;
		for (int i = 0; i < wrapper.getLiczbaZadan(); i++) {
			Zadanie zadanie = wrapper.getZadanie(i);
			if (zadanie.isCrossFinancing()) {
				suma = suma.add(zadanie.getKosztyKwalifikowane().getKwotaBrutto()); 
			}
		}
		return suma;
	}

	public BigDecimal sumaKosztowCalkowitych() {
		BigDecimal suma = BigDecimal.ZERO;
		// Like sumaCrossFinancing and sumaKosztowKwalifikowanych, this counts the task at the
		// last index.
		for (int i = 0; i < wrapper.getLiczbaZadan(); i++) {
			Zadanie zadanie = wrapper.getZadanie(i);
			suma = suma.add(zadanie.getKosztySuma().getKwotaBrutto()); 
		}
		return suma;
	}
	
	/**
	 * Returns a ratio, not a multiple of 100: 250 against a total of 1000 gives 0.25 at
	 * PERCENT_EXTRA_DECIMALS scale; a zero total yields zero instead of the ArithmeticException
	 * divide would throw.
	 */
	public BigDecimal procentCalkowitych(BigDecimal kwota) {
		BigDecimal rezultat = BigDecimal.ZERO;
		BigDecimal suma = sumaKosztowCalkowitych();
		if (suma != null && (suma.compareTo(BigDecimal.ZERO) != 0)) {
			rezultat = kwota.divide(suma, Globals.PERCENT_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
		}
		return rezultat;
	}

	public BigDecimal sumaKosztowKwalifikowanych() {
		BigDecimal suma = BigDecimal.ZERO;
		for (int i = 0; i < wrapper.getLiczbaZadan(); i++) {
			Zadanie zadanie = wrapper.getZadanie(i);
			suma = suma.add(zadanie.getKosztyKwalifikowane().getKwotaBrutto()); 
		}
		return suma;
	}

	/**
	 * Same ratio as procentCalkowitych, but against the qualified gross total.
	 */
	public BigDecimal procentKwalifikowanych(BigDecimal kwota) {
		BigDecimal rezultat = BigDecimal.ZERO;
		BigDecimal suma = sumaKosztowKwalifikowanych();
		if (suma != null && (suma.compareTo(BigDecimal.ZERO) != 0)) {
			rezultat = kwota.divide(suma, Globals.PERCENT_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
		}
		return rezultat;
	}

	/**
	 * VAT is rounded to MONEY_EXTRA_DECIMALS before it is added, so gross always equals net plus
	 * the stored VAT exactly; if VAT.parse yields 0.23, net 100.00 gives VAT 23.00 and gross
	 * 123.00.
	 */
	public void obliczVAT(Koszty koszty) {
		BigDecimal kwotaNetto = koszty.getKwotaNetto();
		BigDecimal stawkaVAT = VAT.parse(koszty.getStawkaVAT());
		BigDecimal kwotaVAT = kwotaNetto.multiply(stawkaVAT);
		kwotaVAT = kwotaVAT.setScale(Globals.MONEY_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
		BigDecimal kwotaBrutto = kwotaNetto.add(kwotaVAT);
		koszty.setKwotaVAT(kwotaVAT);
		koszty.setKwotaBrutto(kwotaBrutto);
	}

	/**
	 * Adds net, VAT and gross field by field without applying any rate, so both inputs must
	 * already hold current VAT and gross values.
	 */
	public void przeliczKosztyCalkowite(Koszty kosztyKwalifikowane,
			Koszty kosztyNiekwalifikowane, Koszty kosztyCalkowite) {
		BigDecimal kwotaNetto1 = kosztyKwalifikowane.getKwotaNetto();
		BigDecimal kwotaBrutto1 = kosztyKwalifikowane.getKwotaBrutto();
		BigDecimal kwotaVAT1 = kosztyKwalifikowane.getKwotaVAT();
		BigDecimal kwotaNetto2 = kosztyNiekwalifikowane.getKwotaNetto();
		BigDecimal kwotaBrutto2 = kosztyNiekwalifikowane.getKwotaBrutto();
		BigDecimal kwotaBrutto = kwotaBrutto1.add(kwotaBrutto2);
		kosztyCalkowite.setKwotaBrutto(kwotaBrutto);
		BigDecimal kwotaVAT2 = kosztyNiekwalifikowane.getKwotaVAT();
		BigDecimal kwotaNetto = kwotaNetto1.add(kwotaNetto2);
		BigDecimal kwotaVAT = kwotaVAT1.add(kwotaVAT2);
		kosztyCalkowite.setKwotaNetto(kwotaNetto);
		kosztyCalkowite.setKwotaVAT(kwotaVAT);
	}

	public void przeliczKosztyKwalifikowane(Koszty koszty) {
		BigDecimal kwotaNetto = koszty.getKwotaNetto();
		BigDecimal kwotaVAT = obliczKwoteVAT(kwotaNetto, koszty.getStawkaVAT());
		BigDecimal kwotaBrutto = kwotaNetto.add(kwotaVAT);
		koszty.setKwotaVAT(kwotaVAT);
		koszty.setKwotaBrutto(kwotaBrutto);
	}

	/**
	 * The unqualified amounts depend on the qualified rate, so the qualified costs are read here
	 * as well.
	 */
	public void przeliczKosztyNiekwalifikowane(Koszty kosztyNiekwalifikowane, Koszty kosztyKwalifikowane) {
		BigDecimal kwotaNetto = kosztyNiekwalifikowane.getKwotaNetto();
		// With qualified rate VAT.ND, the VAT base becomes the qualified net amount instead of
		// this entry's own net.
		if (VAT.ND.equals(kosztyKwalifikowane.getStawkaVAT())) {
			kwotaNetto = kosztyKwalifikowane.getKwotaNetto();
		}
		BigDecimal kwotaVAT = obliczKwoteVAT(kwotaNetto, kosztyNiekwalifikowane.getStawkaVAT());
		BigDecimal kwotaBrutto = kwotaNetto.add(kwotaVAT);
		// In that case gross is just the VAT: qualified net 1000 and a parsed unqualified rate of
		// 0.23 give VAT 230 and gross 230, while this entry's own net is left unchanged.
		if (VAT.ND.equals(kosztyKwalifikowane.getStawkaVAT())) {
			kwotaBrutto = kwotaVAT;
		}
		kosztyNiekwalifikowane.setKwotaVAT(kwotaVAT);
		kosztyNiekwalifikowane.setKwotaBrutto(kwotaBrutto);
	}

	/**
	 * Same rounding as obliczVAT, but returns the amount instead of writing it.
	 */
	public BigDecimal obliczKwoteVAT(BigDecimal kwotaNetto, String sStawkaVAT) {
		BigDecimal stawkaVAT = VAT.parse(sStawkaVAT);
		BigDecimal kwotaVAT = kwotaNetto.multiply(stawkaVAT);
		kwotaVAT = kwotaVAT.setScale(Globals.MONEY_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
		return kwotaVAT;

	}

	/**
	 * Rebuilds the summary task's three cost totals from the current tasks.
	 */
	public void przeliczPodsumowaniaKosztow() {
		Zadanie podsumowanie = wrapper.getPodsumowanie();
		// Fresh Koszty objects make each call start from scratch, so repeated calls give the same
		// totals instead of adding onto earlier ones; suma needs their amounts to be non-null.
		podsumowanie.setKosztySuma(new Koszty());
		podsumowanie.setKosztyNiekwalifikowane(new Koszty());
		podsumowanie.setKosztyKwalifikowane(new Koszty());
		for (int rowIndex = 0; rowIndex < wrapper.getLiczbaZadan(); rowIndex++) {
			Zadanie zadanie = wrapper.getZadanie(rowIndex);
			Koszty kosztyKwalifikowane = zadanie.getKosztyKwalifikowane();
			Koszty kosztyNiekwalifikowane = zadanie.getKosztyNiekwalifikowane();
			Koszty kosztySuma = zadanie.getKosztySuma();
			suma(kosztyKwalifikowane, podsumowanie.getKosztyKwalifikowane());
			suma(kosztyNiekwalifikowane, podsumowanie.getKosztyNiekwalifikowane());
			suma(kosztySuma, podsumowanie.getKosztySuma());
		}
	}

	/**
	 * Accumulates in place: each of koszty's three amounts is added to the matching running total
	 * in kosztySuma.
	 */
	private void suma(Koszty koszty, Koszty kosztySuma) {
		BigDecimal kwotaNetto = kosztySuma.getKwotaNetto();
		BigDecimal kwotaBrutto = kosztySuma.getKwotaBrutto();
		BigDecimal kwotaVAT = kosztySuma.getKwotaVAT();
		kwotaNetto = kwotaNetto.add(koszty.getKwotaNetto());
		kwotaBrutto = kwotaBrutto.add(koszty.getKwotaBrutto());
		kwotaVAT = kwotaVAT.add(koszty.getKwotaVAT());
		kosztySuma.setKwotaNetto(kwotaNetto);
		kosztySuma.setKwotaBrutto(kwotaBrutto);
		kosztySuma.setKwotaVAT(kwotaVAT);
	}
}
