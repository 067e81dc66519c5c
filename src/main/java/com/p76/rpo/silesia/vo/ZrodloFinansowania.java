package com.p76.rpo.silesia.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Wiersz montażu finansowego: oznaczenie (typ), nazwa źródła oraz kwota i udział procentowy
 * dla każdego roku z listy years; trzy listy są równoległe.
 */
public class ZrodloFinansowania implements Serializable {
	private static final long serialVersionUID = 1L;

	private String typ = "";
	private String nazwa = "";
	/**
	 * kwoty w kolejnych latach
	 */
	private ArrayList<BigDecimal> amountValues = new ArrayList<BigDecimal>();
	/**
	 * udziały procentowe w kolejnych latach
	 */
	private ArrayList<BigDecimal> percentValues = new ArrayList<BigDecimal>();
	/**
	 * lata, których dotyczą kwoty i udziały
	 */
	private ArrayList<Integer> years = new ArrayList<Integer>();

	public String getTyp() {
		return typ;
	}

	public void setTyp(String typ) {
		this.typ = typ;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	/**
	 * Returns the live list, so changes made through it change this row.
	 */
	public ArrayList<BigDecimal> getAmountValues() {
		return amountValues;
	}

	public void setAmountValues(ArrayList<BigDecimal> amountValues) {
		this.amountValues = amountValues;
	}

	public ArrayList<BigDecimal> getPercentValues() {
		return percentValues;
	}

	public void setPercentValues(ArrayList<BigDecimal> percentValues) {
		this.percentValues = percentValues;
	}

	public ArrayList<Integer> getYears() {
		return years;
	}

	public void setYears(ArrayList<Integer> years) {
		this.years = years;
	}
}
