/*
 * Holds a project's financing breakdown as one ZrodloFinansowania row per funding source, each row
 * carrying one amount and one percentage per year from rokPoczatek to rokKoniec. The constructor
 * derives that year span from the project and builds zero-filled rows. fromModel then loads the
 * rows from a MontazFinansowy, rebuilds the two variable-length lists and recomputes the
 * percentages, and toModel stores the rows back. Table row numbers are mapped to rows from the
 * current sizes of budzetPanstwa and inne, so adding or removing an entry moves every later row.
 * Each percentage is an amount divided by the project's qualified costs for the same year.
 */
package com.p76.rpo.gui.forms.h;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.MontazFinansowy;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;
import com.p76.rpo.utils.ProjektHelper;
import com.p76.rpo.utils.ProjektWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MontazFinansowyWrapper {

	/**
	 * Row numbers as they stand when budzetPanstwa and inne are both empty. Only the first four
	 * stay fixed; later rows move down by the sizes of those lists, as getKosztyKwalifikowane
	 * computes.
	 */
	final static public int LP_EFRR = 0;
	final static public int LP_WKLAD_KRAJOWY = 1;
	final static public int LP_WKLAD_KRAJOWY_PUBLICZNY = 2;
	final static public int LP_BUDZET_PANSTWA_SUMA = 3;
	final static public int LP_WKLAD_WLASNY = 4;
	final static public int LP_BUDZET_WOJEWODZTWA = 5;
	final static public int LP_BUDZET_POWIATU = 6;
	final static public int LP_BUDZET_GMINY = 7;
	final static public int LP_INNE_SUMA = 8;
	final static public int LP_WKLAD_KRAJOWY_NIEPUBLICZNY = 9;
	final static public int LP_SRODKI_PRYWATNE = 10;
	final static public int LP_MIF = 11;
	final static public int LP_SUMA = 12;

	/**
	 * rokPoczatek is the earlier of project start and first expense. liczbaLat is the number of
	 * years in the span, the length every amount and percent list is expected to have.
	 */
	int rokPierwszyWydatek;
	int rokPoczatek;
	int rokKoniec;
	int liczbaLat;
	ProjektWrapper projektWrapper = null;
	ProjektHelper helper = null;

	ZrodloFinansowania wkladWspolnotowy = null;

	ZrodloFinansowania wkladKrajowy = null;
	ZrodloFinansowania wkladKrajowyPubliczny = null;
	ZrodloFinansowania budzetPanstwaSuma = null;
	/**
	 * Variable-length rows shown between budzetPanstwaSuma and wkladWlasny.
	 */
	ArrayList<ZrodloFinansowania> budzetPanstwa = new ArrayList<ZrodloFinansowania>();
	ZrodloFinansowania wkladWlasny = null;
	ZrodloFinansowania budzetWojewodztwa = null;
	ZrodloFinansowania budzetPowiatu = null;
	ZrodloFinansowania budzetGminy = null;
	ZrodloFinansowania inneSuma = null;
	/**
	 * Variable-length rows shown between inneSuma and wkladKrajowyNiepubliczny.
	 */
	ArrayList<ZrodloFinansowania> inne = new ArrayList<ZrodloFinansowania>();
	ZrodloFinansowania wkladKrajowyNiepubliczny = null;
	ZrodloFinansowania srodkiPrywatne = null;

	ZrodloFinansowania mif = null;
	ZrodloFinansowania suma = null;
	/**
	 * These two rows sit outside the numbered table and are reached only through their own
	 * accessors and recalculatePercents.
	 */
	ZrodloFinansowania kosztyNiekwalifikowane = null;
	ZrodloFinansowania kosztyCalkowite = null;

    /**
     * Builds a row with one zero amount, one zero percent and one year number for each year of the
     * span, so a span from 2010 to 2012 gives three entries in each list.
     */
    public ZrodloFinansowania initZrodloFinansowania(String typ, String nazwa, int group){
    	ZrodloFinansowania zrodloFinansowania = new ZrodloFinansowania();

    	zrodloFinansowania.setTyp(typ);
    	zrodloFinansowania.setNazwa(nazwa);

    	ArrayList<BigDecimal> amountValues = zrodloFinansowania.getAmountValues();
    	amountValues.clear();
    	ArrayList<BigDecimal> percentValues = zrodloFinansowania.getPercentValues();
    	percentValues.clear();
    	ArrayList<Integer> years = zrodloFinansowania.getYears();

    	for ( int rok = rokPoczatek; rok <= rokKoniec; rok++)  {
    		amountValues.add(new BigDecimal(0));
    		percentValues.add(new BigDecimal(0));
    		years.add(new Integer(rok));
        }
       	return zrodloFinansowania;

    }

    /**
     * Resets an existing row's amounts and percents to zeros for the current span. The years list
     * is appended to, not cleared.
     */
    public ZrodloFinansowania initZrodloFinansowania(ZrodloFinansowania zrodloFinansowania){
    	ArrayList<BigDecimal> amountValues = zrodloFinansowania.getAmountValues();
    	amountValues.clear();
    	ArrayList<BigDecimal> percentValues = zrodloFinansowania.getPercentValues();
    	percentValues.clear();
    	ArrayList<Integer> years = zrodloFinansowania.getYears();

    	for ( int rok = rokPoczatek; rok <= rokKoniec; rok++)  {
    		amountValues.add(new BigDecimal(0));
    		percentValues.add(new BigDecimal(0));
    		years.add(new Integer(rok));
        }
       	return zrodloFinansowania;

    }

	/**
	 * Must run after rokPoczatek and rokKoniec are set, since every row's list length comes from
	 * them. Label texts come from Messages.
	 */
	private void init() {
		wkladWspolnotowy = initZrodloFinansowania("I", Messages.getString("h.i.label"), 100);
		wkladKrajowy = initZrodloFinansowania("II", Messages.getString("h.ii.label"), 200);
		wkladKrajowyPubliczny = initZrodloFinansowania("1", Messages.getString("h.1.label"), 210);
		budzetPanstwaSuma = initZrodloFinansowania("1.1", Messages.getString("h.1.1.label") + ":", 211);
		wkladWlasny = initZrodloFinansowania("1.2", Messages.getString("h.1.2.label"), 212);
		budzetWojewodztwa = initZrodloFinansowania("1.2.1", Messages.getString("h.1.2.1.label"), 212);
		budzetPowiatu = initZrodloFinansowania("1.2.2", Messages.getString("h.1.2.2.label"), 212);
		budzetGminy = initZrodloFinansowania("1.2.3", Messages.getString("h.1.2.3.label"), 212);
		inneSuma = initZrodloFinansowania("1.3", Messages.getString("h.1.3.label") + ":", 213);
		wkladKrajowyNiepubliczny = initZrodloFinansowania("2", Messages.getString("h.2.label"), 220);
		srodkiPrywatne = initZrodloFinansowania("2.1", Messages.getString("h.2.1.label"), 221);
		mif = initZrodloFinansowania("III.", Messages.getString("h.iii.label"), 300);
		suma = initZrodloFinansowania("", Messages.getString("h.h.suma.label"), 0);
		kosztyNiekwalifikowane = initZrodloFinansowania("", "Suma", 0);
		kosztyCalkowite = initZrodloFinansowania("", "Suma", 0);
	}

	public MontazFinansowyWrapper(Projekt projekt) {
		this.projektWrapper = new ProjektWrapper(projekt);
		helper = new ProjektHelper(projekt);
		// The project's start, first-expense and end values are divided by 4 with integer
		// truncation to give the year numbers behind all list positions.
		this.rokPoczatek = (int)(projektWrapper.getTerminRozpoczeciaProjektu()/4);
		this.rokPierwszyWydatek = (int)(projektWrapper.getPierwszyWydatek()/4);
		// Widens the span backwards when the first expense comes before the project start.
		this.rokPoczatek = (this.rokPoczatek < this.rokPierwszyWydatek) ? this.rokPoczatek : this.rokPierwszyWydatek;

		this.rokKoniec = (int)(projektWrapper.getTerminZakonczenia()/4);
		// For example, 2010 to 2012 gives liczbaLat 3.
		this.liczbaLat = (int) (rokKoniec - rokPoczatek + 1);
		init();
	}

	/**
	 * Copies one row's values from the model; a null model leaves the zeroed row from init in
	 * place. A list whose length matches liczbaLat is set on the field, with null entries replaced
	 * by zero. Any other length makes the model's list be cleared and refilled with liczbaLat
	 * zeros, so stored amounts are dropped rather than shifted when the span changes.
	 */
	private void fromModel(ZrodloFinansowania field, ZrodloFinansowania model) {
		if (model != null) {
			if (model.getAmountValues().size() == liczbaLat) {
				field.setAmountValues(model.getAmountValues());
				fillEmptyValues(field.getAmountValues());
			} else {
				model.getAmountValues().clear();
				for ( int i = 0; i < liczbaLat; i++) {
			    	model.getAmountValues().add(new BigDecimal(0));
					field.setAmountValues(model.getAmountValues());
				}
			}
			if (model.getPercentValues().size() == liczbaLat) {
				field.setPercentValues(model.getPercentValues());
				fillEmptyValues(field.getPercentValues());
			} else {
				model.getPercentValues().clear();
				for ( int i = 0; i < liczbaLat; i++) {
			    	model.getPercentValues().add(new BigDecimal(0));
					field.setPercentValues(model.getPercentValues());
				}
			}
			// Years are taken from the model as they are, without the length check applied to the
			// values.
			field.setYears(model.getYears());
		}
	}

	/**
	 * Brings a list entry from the model to the current span in place. If either its amounts or
	 * its percents have a length other than liczbaLat, both are cleared and refilled with zeros.
	 * For example, in a two-year span a row holding three amounts ends up as two zeros.
	 */
	void validate(ZrodloFinansowania zrodloFinansowania) {
    	ArrayList<BigDecimal> amountValues = zrodloFinansowania.getAmountValues();
    	ArrayList<BigDecimal> percentValues = zrodloFinansowania.getPercentValues();
    	ArrayList<Integer> years = zrodloFinansowania.getYears();

		int size = years.size();
		int kwartalOdP = -1;
		int kwartalDoP = 0;
		if (size == 0) {
			this.initZrodloFinansowania(zrodloFinansowania.getTyp(), zrodloFinansowania.getNazwa(), 0);
		} else {
			kwartalOdP = years.get(0);
			kwartalDoP = years.get(size - 1);
		}

		if (amountValues.size() != liczbaLat || percentValues.size() != liczbaLat) {
			amountValues.clear();
			percentValues.clear();
			for (long rok = rokPoczatek; rok <= rokKoniec; rok++) {
				amountValues.add(new BigDecimal(0));
				percentValues.add(new BigDecimal(0));
			}
		}
	}

	/**
	 * Replaces null entries with zero in place, so later BigDecimal arithmetic does not meet
	 * nulls.
	 */
	private void fillEmptyValues(ArrayList<BigDecimal> values) {
    	for (int i = 0; i < values.size(); i++) {
    		if(values.get(i) == null) {
    			values.set(i, new BigDecimal(0));
    		}
    	}
	}

	/**
	 * Loads the whole table from vo. The entries of budzetPanstwa and inne are the model's own
	 * objects, checked by validate and put into new lists. recalculatePercents has to run last,
	 * because it walks the table by row numbers that depend on the sizes of those lists.
	 */
	public void fromModel(MontazFinansowy vo) {
		fromModel(wkladWspolnotowy, vo.getWkladWspolnotowy());
		fromModel(wkladKrajowy, vo.getWkladKrajowy());
		fromModel(wkladKrajowyPubliczny, vo.getWkladKrajowyPubliczny());
		fromModel(budzetPanstwaSuma, vo.getBudzetPanstwaSuma());

		budzetPanstwa = new ArrayList<ZrodloFinansowania>();
		for (ZrodloFinansowania zrodloFinansowania : vo.getBudzetPanstwa()) {
    		validate(zrodloFinansowania);
			budzetPanstwa.add(zrodloFinansowania);
		}

		fromModel(wkladWlasny, vo.getWkladWlasny());
		fromModel(budzetWojewodztwa, vo.getBudzetWojewodztwa());
		fromModel(budzetPowiatu, vo.getBudzetPowiatu());
		fromModel(budzetGminy, vo.getBudzetGminy());
		fromModel(wkladKrajowyNiepubliczny, vo.getWkladKrajowyNiepubliczny());
		fromModel(srodkiPrywatne, vo.getSrodkiPrywatne());
		fromModel(inneSuma, vo.getInneSuma());
		
		inne = new ArrayList<ZrodloFinansowania>();
		for (ZrodloFinansowania zrodloFinansowania : vo.getInne()) {
    		validate(zrodloFinansowania);
			inne.add(zrodloFinansowania);
		}

		fromModel(srodkiPrywatne, vo.getSrodkiPrywatne());
		fromModel(mif, vo.getMif());
		fromModel(suma, vo.getSuma());
		fromModel(kosztyNiekwalifikowane, vo.getKosztyNiekwalifikowane());
		fromModel(kosztyCalkowite, vo.getKosztyCalkowite());
		recalculatePercents();
	}

	/**
	 * Stores each row held by the wrapper, and the two lists, into vo; the counterpart of
	 * fromModel(MontazFinansowy).
	 */
	public void toModel(MontazFinansowy vo) {
		vo.setWkladWspolnotowy(wkladWspolnotowy);
		vo.setWkladKrajowy(wkladKrajowy);
		vo.setWkladKrajowyPubliczny(wkladKrajowyPubliczny);
		vo.setBudzetPanstwaSuma(budzetPanstwaSuma);
		vo.setBudzetPanstwa(budzetPanstwa);
		vo.setWkladWlasny(wkladWlasny);
		vo.setBudzetWojewodztwa(budzetWojewodztwa);
		vo.setBudzetPowiatu(budzetPowiatu);
		vo.setBudzetGminy(budzetGminy);
		vo.setInneSuma(inneSuma);
		vo.setInne(inne);
		vo.setWkladKrajowyNiepubliczny(wkladKrajowyNiepubliczny);
		vo.setSrodkiPrywatne(srodkiPrywatne);
		vo.setMif(mif);
		vo.setSuma(suma);
		vo.setKosztyNiekwalifikowane(kosztyNiekwalifikowane);
		vo.setKosztyCalkowite(kosztyCalkowite);
	}

	/**
	 * Maps a table row number to its row. Positions after row 3 are computed from n =
	 * budzetPanstwa.size() and m = inne.size(). With n=2 and m=1, rows 4–5 are budzetPanstwa
	 * entries, wkladWlasny is 6, inneSuma 10, inne[0] 11, wkladKrajowyNiepubliczny 12,
	 * srodkiPrywatne 13, mif 14, and 15 falls through to suma.
	 */
	public ZrodloFinansowania getKosztyKwalifikowane(int rowIndex) {
		int lpWkladWlasny = 4 + budzetPanstwa.size();
		int lpBudzetWojewodztwa = 5 + budzetPanstwa.size();
		
		int lpBudzetPowiatu = 6 + budzetPanstwa.size();
		int lpBudzetGminy = 7 + budzetPanstwa.size();

		int lpInneSuma = 8 + budzetPanstwa.size();
		int lpWkladKrajowyNiepubliczny = 9 + budzetPanstwa.size() + inne.size();

		int lpSrodkiPrywatne = 10 + budzetPanstwa.size() + inne.size();
		int lpMIF = 11 + budzetPanstwa.size() + inne.size();

		if (rowIndex == LP_EFRR) {
			return wkladWspolnotowy;
		}
		if (rowIndex == LP_WKLAD_KRAJOWY) {
			return wkladKrajowy;
		}
		if (rowIndex == LP_WKLAD_KRAJOWY_PUBLICZNY) {
			return wkladKrajowyPubliczny;
		}
		if (rowIndex == LP_BUDZET_PANSTWA_SUMA) {
			return budzetPanstwaSuma;
		}
		if ((rowIndex > LP_BUDZET_PANSTWA_SUMA) && (rowIndex < (lpWkladWlasny))) {
			// Row 4 maps to list index 0.
			return budzetPanstwa.get(rowIndex - LP_BUDZET_PANSTWA_SUMA - 1);
		}
		if (rowIndex == (lpWkladWlasny)) {
			return wkladWlasny;
		}
		if (rowIndex == (lpBudzetWojewodztwa)) {
			return budzetWojewodztwa;
		}
		if (rowIndex == (lpBudzetPowiatu)) {
			return budzetPowiatu;
		}
		if (rowIndex == (lpBudzetGminy)) {
			return budzetGminy;
		}

		if (rowIndex == lpInneSuma) {
			return inneSuma;
		}

		if ((rowIndex > lpInneSuma) && (rowIndex < (lpWkladKrajowyNiepubliczny))) {
			return inne.get(rowIndex - lpInneSuma - 1);
		}
		if (rowIndex == (lpWkladKrajowyNiepubliczny)) {
			return wkladKrajowyNiepubliczny;
		}
		if (rowIndex == (lpSrodkiPrywatne)) {
			return srodkiPrywatne;
		}
		if (rowIndex == (lpMIF)) {
			return mif;
		}

		// Any number not matched above, including numbers beyond the table or negative ones,
		// yields the suma row.
		return suma;
	}

	/**
	 * Rows 1–3 and the current positions of wkladWlasny, inneSuma and wkladKrajowyNiepubliczny
	 * report read-only. Every other row reports false, including list entries, mif and suma.
	 */
	public boolean isReadOnly(int rowIndex) {

		int lpInne = 8 + budzetPanstwa.size();
		int lpWkladKrajowyNiepubliczny = 9 + budzetPanstwa.size() + inne.size();
		int lpWkladWlasny = 4 + budzetPanstwa.size();

		switch (rowIndex) {
		case LP_WKLAD_KRAJOWY :
			return true;
		case LP_WKLAD_KRAJOWY_PUBLICZNY :
			return true;
		case LP_BUDZET_PANSTWA_SUMA :
			return true;
		default :
			if ((lpInne == rowIndex) ||
				(lpWkladKrajowyNiepubliczny  == rowIndex) ||
				(lpWkladWlasny  == rowIndex)) {

				return true;
			}
		}
		return false;
	}

	/**
	 * Thirteen fixed rows plus both lists. With n=2 and m=1 this gives 16, so rows 0 to 15, the
	 * last being suma.
	 */
	public int getSizeOfKwalifikowane() {
		return budzetPanstwa.size() + inne.size()  + LP_SUMA + 1;
	}

	/**
	 * Converts a year to a position in the value lists; for example 2012 with rokPoczatek 2010
	 * gives 2. No range check is done.
	 */
	public int getAmountIndex(int year) {
		int amountIndex = year - rokPoczatek;
		return amountIndex;
	}

	public long getRokPoczatek() {
		return rokPoczatek;
	}

	public long getRokKoniec() {
		return rokKoniec;
	}
	
	/**
	 * Recomputes percentages for every table row, then for the non-qualified and total rows. Those
	 * two also go through recalculatePayments, so they too are divided by the per-year qualified
	 * sums.
	 */
	public void recalculatePercents() {
		for (int rowIndex = 0; rowIndex < getSizeOfKwalifikowane(); rowIndex++) {
			ZrodloFinansowania zrodloFinansowania = getKosztyKwalifikowane(rowIndex);
			recalculatePayments(zrodloFinansowania);
		}
		recalculatePayments(getKosztyNiekwalifikowane());
		recalculatePayments(getKosztyCalkowite());
	}
	
	/**
	 * For each year of the span, stores the amount divided by that year's qualified-cost sum in
	 * the percent list at the same position.
	 */
	private void recalculatePayments(ZrodloFinansowania zrodloFinansowania) {
		for (long rok = getRokPoczatek(); rok <= getRokKoniec(); rok++) {
			int amountIndex = getAmountIndex((int)rok);
			ArrayList<BigDecimal> amountValues = zrodloFinansowania.getAmountValues();
			ArrayList<BigDecimal> percentValues = zrodloFinansowania.getPercentValues();

			BigDecimal amount;
			try {
				amount = amountValues.get(amountIndex);
			} catch (IndexOutOfBoundsException e) {
				// missing year: pad both lists with zero
				zrodloFinansowania.getAmountValues().add(new BigDecimal(0));
				zrodloFinansowania.getPercentValues().add(new BigDecimal(0));
				// The retry reads through the amountValues local, so it relies on getAmountValues
				// returning the list that was just padded. Years are visited in order, so a list
				// that is too short needs exactly one append for each missing year.
				amount = amountValues.get(amountIndex);
			}

			// For example, an amount of 250 against a yearly qualified sum of 1000 gives 0.25.
			BigDecimal percent = getKwalifikowanePercent((int)rok, amount);
			percentValues.set(amountIndex, percent);

		}
	}

	/**
	 * Share of value in the project's whole qualified cost, as a fraction rather than multiplied
	 * by 100.
	 */
	public BigDecimal getKwalifikowanePercent(BigDecimal value) {
		BigDecimal sumaWydatkow = this.projektWrapper.getSumaKosztyKwalifikowane();
		return getPercent(value, sumaWydatkow);
	}

	/**
	 * Same division, but against the qualified costs of one year only.
	 */
	public BigDecimal getKwalifikowanePercent(int year, BigDecimal value) {
		BigDecimal sumaWydatkow = this.projektWrapper.getsSumaKosztyKwalifikowane(year);
		return getPercent(value, sumaWydatkow);

	}
	/**
	 * Divides by the gross amount of the project's non-qualified costs.
	 */
	public BigDecimal getNiekwalifikowanePercent(BigDecimal value) {
		Koszty kosztyNiekwalifikowane = this.projektWrapper.getKosztyNiekwalifikowane();
		return getPercent(value, kosztyNiekwalifikowane.getKwotaBrutto());
	}
	/**
	 * Divides by the gross amount of the project's total costs.
	 */
	public BigDecimal getCalkowitePercent(BigDecimal value) {
		Koszty kosztyCalkowite = this.projektWrapper.getKosztySuma();
		return getPercent(value, kosztyCalkowite.getKwotaBrutto());
	}
	
	/**
	 * Divides at scale Globals.PERCENT_EXTRA_DECIMALS with Globals.ROUNDING_MODE. A zero total
	 * returns zero, where divide would otherwise throw ArithmeticException.
	 */
	private BigDecimal getPercent(BigDecimal value, BigDecimal sumaWydatkow) {

		if (sumaWydatkow.compareTo(BigDecimal.ZERO) != 0) {
			BigDecimal percent = value.divide(sumaWydatkow, Globals.PERCENT_EXTRA_DECIMALS, Globals.ROUNDING_MODE);
			return percent;
		} else {
			return BigDecimal.ZERO;
		}
	}

	public ZrodloFinansowania getSuma() {
		return suma;
	}

	/**
	 * index is a year position as from getAmountIndex. ArrayList.set throws
	 * IndexOutOfBoundsException outside the list, unlike setAmount, which ignores such indices.
	 */
	public void setSumaAmount(int index, BigDecimal value) {
		ArrayList<BigDecimal> amountValues = suma.getAmountValues();
		amountValues.set(index, value);
	}

	public void setSumaPercent(int index, BigDecimal value) {
		ArrayList<BigDecimal> percentValues = suma.getPercentValues();
		percentValues.set(index, value);
	}


	public ArrayList<ZrodloFinansowania> getInne() {
		return inne;
	}

	public void setInne(ArrayList<ZrodloFinansowania> inne) {
		this.inne = inne;
	}

	public ArrayList<ZrodloFinansowania> getBudzetPanstwa() {
		return budzetPanstwa;
	}

	public void setBudzetPanstwa(ArrayList<ZrodloFinansowania> budzetPanstwa) {
		this.budzetPanstwa = budzetPanstwa;
	}

	/**
	 * Appends a zeroed row, which moves every row after the state-budget block down by one row
	 * number.
	 */
	public void addToBudzetPanstwa(String nazwa) {
		ZrodloFinansowania zrodlo = initZrodloFinansowania("1.1.1", nazwa, 0);
		budzetPanstwa.add(zrodlo);
	}

	public void addToInne(String nazwa) {
		ZrodloFinansowania zrodlo = initZrodloFinansowania("1.3.1", nazwa, 0);
		inne.add(zrodlo);
	}

	/**
	 * Removes only rows inside the budzetPanstwa or inne blocks and returns false for any fixed
	 * row. For example, with n=2, row 5 removes budzetPanstwa[1] and later rows move up by one.
	 */
	public boolean removeKwalifikowane(int rowIndex) {

		int lpWkladWlasny = 4 + budzetPanstwa.size();
		int lpInneSuma = 8 + budzetPanstwa.size();
		int lpWkladKrajowyNiepubliczny = 9 + budzetPanstwa.size() + inne.size();

		if ((rowIndex > LP_BUDZET_PANSTWA_SUMA) && (rowIndex < (lpWkladWlasny))) {
			budzetPanstwa.remove(rowIndex - LP_BUDZET_PANSTWA_SUMA - 1);
			return true;
		}
		if ((rowIndex > lpInneSuma) && (rowIndex < (lpWkladKrajowyNiepubliczny))) {
			inne.remove(rowIndex - lpInneSuma - 1);
			return true;
		}
		return false;
	}

	public ZrodloFinansowania getBudzetPanstwaSuma() {
		return budzetPanstwaSuma;
	}

	/**
	 * Sets both values at one year position in the aggregate row. The setters that follow use the
	 * same pattern for their own rows.
	 */
	public void setBudzetPanstwaSuma(int index, BigDecimal amount, BigDecimal percent) {
		ArrayList<BigDecimal> percentValues = budzetPanstwaSuma.getPercentValues();
		ArrayList<BigDecimal> amountValues = budzetPanstwaSuma.getAmountValues();
		percentValues.set(index, percent);
		amountValues.set(index, amount);
	}

	public void setInneSuma(int index, BigDecimal amount, BigDecimal percent) {
		ArrayList<BigDecimal> percentValues = inneSuma.getPercentValues();
		ArrayList<BigDecimal> amountValues = inneSuma.getAmountValues();
		percentValues.set(index, percent);
		amountValues.set(index, amount);
	}

	public void setWkadWlasnySuma(int index, BigDecimal amount, BigDecimal percent) {
		ArrayList<BigDecimal> percentValues = wkladWlasny.getPercentValues();
		ArrayList<BigDecimal> amountValues = wkladWlasny.getAmountValues();
		percentValues.set(index, percent);
		amountValues.set(index, amount);
	}

	public void setWkladKrajowyPubliczny(int index, BigDecimal amount, BigDecimal percent) {
		ArrayList<BigDecimal> percentValues = wkladKrajowyPubliczny.getPercentValues();
		ArrayList<BigDecimal> amountValues = wkladKrajowyPubliczny.getAmountValues();
		percentValues.set(index, percent);
		amountValues.set(index, amount);
	}

	public void setWkladKrajowyNiepubliczny(int index, BigDecimal amount, BigDecimal percent) {
		ArrayList<BigDecimal> percentValues = wkladKrajowyNiepubliczny.getPercentValues();
		ArrayList<BigDecimal> amountValues = wkladKrajowyNiepubliczny.getAmountValues();
		percentValues.set(index, percent);
		amountValues.set(index, amount);
	}


	public void setWkladKrajowy(int index, BigDecimal amount, BigDecimal percent) {
		ArrayList<BigDecimal> percentValues = wkladKrajowy.getPercentValues();
		ArrayList<BigDecimal> amountValues = wkladKrajowy.getAmountValues();
		percentValues.set(index, percent);
		amountValues.set(index, amount);
	}

	public ZrodloFinansowania getInneSuma() {
		return inneSuma;
	}

	public void setInneSuma(ZrodloFinansowania inneSuma) {
		this.inneSuma = inneSuma;
	}

	public ZrodloFinansowania getBudzetWojewodztwa() {
		return budzetWojewodztwa;
	}

	public void setBudzetWojewodztwa(ZrodloFinansowania budzetWojewodztwa) {
		this.budzetWojewodztwa = budzetWojewodztwa;
	}

	public ZrodloFinansowania getBudzetPowiatu() {
		return budzetPowiatu;
	}

	public void setBudzetPowiatu(ZrodloFinansowania budzetPowiatu) {
		this.budzetPowiatu = budzetPowiatu;
	}

	public ZrodloFinansowania getBudzetGminy() {
		return budzetGminy;
	}

	public void setBudzetGminy(ZrodloFinansowania budzetGminy) {
		this.budzetGminy = budzetGminy;
	}

	public BigDecimal getCalkowiteAmount(int amountIndex) {
		return getAmount(this.kosztyCalkowite, amountIndex);
	}

	public BigDecimal setCalkowiteAmount(int amountIndex) {
		return getAmount(this.kosztyCalkowite, amountIndex);
	}

	public BigDecimal getNiekwalifikowaneAmount(int amountIndex) {
		return getAmount(this.kosztyNiekwalifikowane, amountIndex);
	}

	public void setCalkowiteAmount(int amountIndex, BigDecimal value) {
		setAmount(kosztyCalkowite, amountIndex, value);
	}

	public void setCalkowitePercent(int amountIndex, BigDecimal value) {
		setPercent(kosztyCalkowite, amountIndex, value);
	}

	/**
	 * An index at or past the list end, or a null list, is ignored silently. A negative index
	 * still reaches ArrayList.set and throws.
	 */
	public void setPercent(ZrodloFinansowania zrodlo, int amountIndex, BigDecimal value) {
		ArrayList<BigDecimal> values = zrodlo.getPercentValues();
		if ((values != null) && (amountIndex < values.size())) {
			values.set(amountIndex, value);
		}
	}

	public void setAmount(ZrodloFinansowania zrodlo, int amountIndex, BigDecimal value) {
		ArrayList<BigDecimal> amountValues = zrodlo.getAmountValues();
		if ((amountValues != null) && (amountIndex < amountValues.size())) {
			amountValues.set(amountIndex, value);
		}
	}

	/**
	 * Returns zero instead of failing for an index past the end, so callers can read positions
	 * that a short list lacks.
	 */
	public BigDecimal getAmount(ZrodloFinansowania zrodlo, int amountIndex) {
		if ((zrodlo.getAmountValues() != null) && (amountIndex < zrodlo.getAmountValues().size())) {
			return zrodlo.getAmountValues().get(amountIndex);
		}
		return BigDecimal.ZERO;
	}

	/**
	 * Adds only the three top-level rows I, II and III at one year position; for example 100 + 50
	 * + 10 gives 160. Rows nested under II are not added on their own.
	 */
	public BigDecimal sumOfKwalifikowane(int amountIndex) {
		BigDecimal sum = new BigDecimal("0");
		sum = sum.add(getAmount(wkladWspolnotowy, amountIndex));
		sum = sum.add(getAmount(wkladKrajowy, amountIndex));
		sum = sum.add(getAmount(mif, amountIndex));
		return sum;
	}
	
	public ZrodloFinansowania getKosztyNiekwalifikowane() {
		return kosztyNiekwalifikowane;
	}

	public void setKosztyNiekwalifikowane(ZrodloFinansowania kosztyNiekwalifikowane) {
		this.kosztyNiekwalifikowane = kosztyNiekwalifikowane;
	}

	public ZrodloFinansowania getKosztyCalkowite() {
		return this.kosztyCalkowite;
	}

	public void setKosztyCalkowite(ZrodloFinansowania kosztyCalkowite) {
		this.kosztyCalkowite = kosztyCalkowite;
	}


	public long getLiczbaLat() {
		return liczbaLat;
	}

	public ZrodloFinansowania getWkladWlasny() {
		return wkladWlasny;
	}

	public ZrodloFinansowania getWkladKrajowy() {
		return wkladKrajowy;
	}

	public ZrodloFinansowania getWkladKrajowyPubliczny() {
		return wkladKrajowyPubliczny;
	}

	public ZrodloFinansowania getWkladKrajowyNiepubliczny() {
		return wkladKrajowyNiepubliczny;
	}

	public ZrodloFinansowania getSrodkiPrywatne() {
		return srodkiPrywatne;
	}

	public ProjektWrapper getProjektWrapper() {
		return projektWrapper;
	}

	public int getRokPierwszyWydatek() {
		return rokPierwszyWydatek;
	}

}
