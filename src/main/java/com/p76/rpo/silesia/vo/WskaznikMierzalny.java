/*
 * Holds one measurable indicator entry for a form: the indicator, a year string, a value and base
 * value, the source of the figures (an entity or free text), a subordinate indicator with its own
 * value, a custom name and unit, and a bold flag. The no-argument constructor leaves the field
 * initializers in place, while setnull resets the fields to a slightly different baseline.
 * setWskaznik also changes the passed indicator's name, so the object handed in is altered as well
 * as stored.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.math.BigDecimal;

@SuppressWarnings("unused")
public class WskaznikMierzalny implements Serializable,FormVO{

	private static final long serialVersionUID = 1L;
	Wskaznik wskaznik = null;

	/**
	 * The year is kept as text, not a number, and starts as "2007".
	 */
	String rok = "2007";
	BigDecimal wartosc = BigDecimal.ZERO;

	Entity zrodloInformacji = null; //where data was gathered
	String inneZrodloInformacji = "";
	
	BigDecimal wartoscBazowa = BigDecimal.ZERO;
	/**
	 * This bold flag is separate from the indicator's own isPogrubienie flag, which setWskaznik
	 * reads.
	 */
	boolean pogrubienie;
	
	Wskaznik wskaznikPodrzedny = null;
	BigDecimal wartoscPodrzedna = BigDecimal.ZERO;
	String wlasnyNazwa;
	String wlasnyJednostka;
	
	
	/**
	 * Resets the entry for reuse. Unlike the field initializers, it creates a fresh Wskaznik
	 * rather than null and sets wartoscPodrzedna to null rather than zero, so readers of that
	 * value must expect null after a reset.
	 */
	public void setnull(){
		wskaznik = new Wskaznik();
		rok = "2007";
		wartosc = BigDecimal.ZERO;
		zrodloInformacji = null;
		inneZrodloInformacji = "";
		wartoscBazowa = BigDecimal.ZERO;
		wskaznikPodrzedny = null;
		wartoscPodrzedna = null;
		wlasnyNazwa = "";
		wlasnyJednostka = "";
		pogrubienie = false;
	}
	public WskaznikMierzalny(){
		
	} 
	
	public boolean isPogrubienie() {
		return pogrubienie;
	}
	public void setPogrubienie(boolean pogrubienie) {
		this.pogrubienie = pogrubienie;
	}
	public String getWlasnyNazwa() {
		return wlasnyNazwa;
	}
	public void setWlasnyNazwa(String wlasnyNazwa) {
		this.wlasnyNazwa = wlasnyNazwa;
	}
	public String getWlasnyJednostka() {
		return wlasnyJednostka;
	}
	public void setWlasnyJednostka(String wlasnyJednostka) {
		this.wlasnyJednostka = wlasnyJednostka;
	}
	
	public Wskaznik getWskaznik() {
		return wskaznik;
	}
	public void setWskaznik(Wskaznik wskaznik) {
		// Marks a bold indicator by appending " *" to its name on the caller's object. The
		// endsWith check stops a second suffix: "Rate" becomes "Rate *", and a later call leaves
		// "Rate *" as it is. A null argument fails at the isPogrubienie call before anything is
		// stored.
		if(wskaznik.isPogrubienie() && !wskaznik.getNazwa().endsWith("*")){
			wskaznik.setNazwa(wskaznik.getNazwa()+" *");
		}
		this.wskaznik = wskaznik;
	}
	public Entity getZrodloInformacji() {
		return zrodloInformacji;
	}
	public void setZrodloInformacji(Entity zrodloInformacji) {
		this.zrodloInformacji = zrodloInformacji;
	}
	public String getInneZrodloInformacji() {
		return inneZrodloInformacji;
	}
	public void setInneZrodloInformacji(String inneZrodloInformacji) {
		this.inneZrodloInformacji = inneZrodloInformacji;
	}
	public String getRok() {
		return rok;
	}
	public void setRok(String rok) {
		this.rok = rok;
	}
	public BigDecimal getWartosc() {
		return wartosc;
	}
	public void setWartosc(BigDecimal wartosc) {
		this.wartosc = wartosc;
	}
	public BigDecimal getWartoscBazowa() {
		return wartoscBazowa;
	}
	public void setWartoscBazowa(BigDecimal wartoscBazowa) {
		this.wartoscBazowa = wartoscBazowa;
	}
	public Wskaznik getWskaznikPodrzedny() {
		return wskaznikPodrzedny;
	}
	public void setWskaznikPodrzedny(Wskaznik wskaznikPodrzedny) {
		this.wskaznikPodrzedny = wskaznikPodrzedny;
	}
	public BigDecimal getWartoscPodrzedna() {
		return wartoscPodrzedna;
	}
	public void setWartoscPodrzedna(BigDecimal wartoscPodrzedna) {
		this.wartoscPodrzedna = wartoscPodrzedna;
	}
}
