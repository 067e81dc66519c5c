/*
 * Mutable form value object that gathers the descriptive part of a project: free-text fields,
 * lists of task and project entries, two single task entries, numeric timing fields, dates and
 * yes/no flags. Every field except the two Date fields starts non-null, so a fresh instance yields
 * empty strings, empty lists, false, zero or fixed numbers rather than null. Getters hand back the
 * stored references, and setters store the given object as is. No method reads one field to
 * compute another; each getter and setter touches only its own field.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Charakterystyka implements Serializable, FormVO {
	/**
	 * Fixed at 1L, so serialized instances still deserialize after compatible field additions;
	 * renaming or retyping a field can still break reading older data.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Package-private fields: code in the same package can read and write them directly, so the
	 * setters are not the only path to this state.
	 */
	String stanIstniejacy = "";
	String ogolneZalozenia =  "";
	
	ArrayList<Zadanie> zadaniaSkladowe = new ArrayList<Zadanie>();
	
	/**
	 * Kept apart from the list below; setting it does not clear or check zadaniaDodatkowe, so the
	 * caller must keep the flag and the list in step.
	 */
	boolean zadaniaDodatkoweND = false;
	ArrayList<Zadanie> zadaniaDodatkowe = new ArrayList<Zadanie>();
	
	/**
	 * Created eagerly, so getPromocja and getPodsumowanie return an object until a setter replaces
	 * it, possibly with null.
	 */
	Zadanie promocja = new Zadanie();
	Zadanie podsumowanie = new Zadanie();
	
	/**
	 * Fixed numeric defaults for the timing fields; they are only stored and returned, with no
	 * check on range or on order between them.
	 */
	Long ogloszenieZamowienia = new Long(8016);
	Long rozpoczecieProjektu = new Long(8016);
	Long pierwszyWydatek = new Long(8028);
	Long zakonczenieRzeczowe = new Long(8033);
	Long zakonczenieFinansowe = new Long(8033);
	/**
	 * Independent of the Long zakonczenieFinansowe above: setting one leaves the other unchanged,
	 * and this one stays null until set.
	 */
	Date zakonczenieFinansoweDate = null;
	
	/**
	 * Primitive flags default to false and cannot hold null, unlike the Boolean wrappers further
	 * down, which their setters accept as null.
	 */
	boolean gotowoscProjektu1 = false;
	boolean gotowoscProjektu2 = false;
	boolean gotowoscProjektu3 = false;
	
	Date terminPozwolenia = null;
	
	boolean doswiadczenie1 = false;
	boolean doswiadczenie2 = false;
	
	ArrayList<RealizowanyProjekt> projektyPodobne = new ArrayList<RealizowanyProjekt>();
	Boolean projektyPodobneND = Boolean.FALSE;
	ArrayList<RealizowanyProjekt> projektyInne = new ArrayList<RealizowanyProjekt>();
	Boolean projektyInneND = Boolean.FALSE;
	
	/**
	 * Counts start at 0 and their Bool flags at FALSE; nothing ties a count to the size of
	 * projektyPodobne or projektyInne.
	 */
	Long podobneProjekty = new Long(0);
	Boolean podobneProjektyBool = Boolean.FALSE;
	Long inneProjekty = new Long(0);
	Boolean inneProjektyBool = Boolean.FALSE;
	
	String projekty = "";
	
	/**
	 * Does nothing itself; every default comes from the field initializers above, which run before
	 * this body.
	 */
	public Charakterystyka(){
	}	



	public String getStanIstniejacy() {
		return stanIstniejacy;
	}

	public void setStanIstniejacy(String stanIstniejacy) {
		this.stanIstniejacy = stanIstniejacy;
	}

	public String getOgolneZalozenia() {
		return ogolneZalozenia;
	}

	public void setOgolneZalozenia(String ogolneZalozenia) {
		this.ogolneZalozenia = ogolneZalozenia;
	}


	/**
	 * Returns the live list, not a copy, so adding or removing entries through the result changes
	 * this object.
	 */
	public ArrayList<Zadanie> getZadaniaSkladowe() {
		return zadaniaSkladowe;
	}

	/**
	 * Stores the caller's list reference, so later edits the caller makes to that list show up
	 * here; null is accepted and later returned as null.
	 */
	public void setZadaniaSkladowe(ArrayList<Zadanie> zadaniaSkladowe) {
		this.zadaniaSkladowe = zadaniaSkladowe;
	}

	public ArrayList<Zadanie> getZadaniaDodatkowe() {
		return zadaniaDodatkowe;
	}

	public void setZadaniaDodatkowe(ArrayList<Zadanie> zadaniaDodatkowe) {
		this.zadaniaDodatkowe = zadaniaDodatkowe;
	}

	public boolean isGotowoscProjektu1() {
		return gotowoscProjektu1;
	}

	public void setGotowoscProjektu1(boolean gotowoscProjektu1) {
		this.gotowoscProjektu1 = gotowoscProjektu1;
	}

	public boolean isGotowoscProjektu2() {
		return gotowoscProjektu2;
	}

	public void setGotowoscProjektu2(boolean gotowoscProjektu2) {
		this.gotowoscProjektu2 = gotowoscProjektu2;
	}

	public boolean isDoswiadczenie1() {
		return doswiadczenie1;
	}

	public void setDoswiadczenie1(boolean doswiadczenie1) {
		this.doswiadczenie1 = doswiadczenie1;
	}

	public boolean isDoswiadczenie2() {
		return doswiadczenie2;
	}

	public void setDoswiadczenie2(boolean doswiadczenie2) {
		this.doswiadczenie2 = doswiadczenie2;
	}

	public Long getPodobneProjekty() {
		return podobneProjekty;
	}

	public void setPodobneProjekty(Long podobneProjekty) {
		this.podobneProjekty = podobneProjekty;
	}

	public Long getInneProjekty() {
		return inneProjekty;
	}

	public void setInneProjekty(Long inneProjekty) {
		this.inneProjekty = inneProjekty;
	}

	public String getProjekty() {
		return projekty;
	}

	public void setProjekty(String projekty) {
		this.projekty = projekty;
	}

	public Boolean getPodobneProjektyBool() {
		return podobneProjektyBool;
	}

	public void setPodobneProjektyBool(Boolean podobneProjektyBool) {
		this.podobneProjektyBool = podobneProjektyBool;
	}

	public Boolean getInneProjektyBool() {
		return inneProjektyBool;
	}

	public void setInneProjektyBool(Boolean inneProjektyBool) {
		this.inneProjektyBool = inneProjektyBool;
	}


	public Long getOgloszenieZamowienia() {
		return ogloszenieZamowienia;
	}

	public void setOgloszenieZamowienia(Long ogloszenieZamowienia) {
		this.ogloszenieZamowienia = ogloszenieZamowienia;
	}

	public Long getRozpoczecieProjektu() {
		return rozpoczecieProjektu;
	}

	public void setRozpoczecieProjektu(Long rozpoczecieProjektu) {
		this.rozpoczecieProjektu = rozpoczecieProjektu;
	}



	public Long getZakonczenieRzeczowe() {
		return zakonczenieRzeczowe;
	}

	public void setZakonczenieRzeczowe(Long zakonczenieRzeczowe) {
		this.zakonczenieRzeczowe = zakonczenieRzeczowe;
	}

	public Long getZakonczenieFinansowe() {
		return zakonczenieFinansowe;
	}

	public void setZakonczenieFinansowe(Long zakonczenieFinansowe) {
		this.zakonczenieFinansowe = zakonczenieFinansowe;
	}

	public boolean isZadaniaDodatkoweND() {
		return zadaniaDodatkoweND;
	}

	public void setZadaniaDodatkoweND(boolean zadaniaDodatkoweND) {
		this.zadaniaDodatkoweND = zadaniaDodatkoweND;
	}

	public Zadanie getPromocja() {
		return promocja;
	}

	public void setPromocja(Zadanie promocja) {
		this.promocja = promocja;
	}

	public Zadanie getPodsumowanie() {
		return podsumowanie;
	}

	public void setPodsumowanie(Zadanie podsumowanie) {
		this.podsumowanie = podsumowanie;
	}

	public ArrayList<RealizowanyProjekt> getProjektyPodobne() {
		return projektyPodobne;
	}

	public void setProjektyPodobne(ArrayList<RealizowanyProjekt> projektyPodobne) {
		this.projektyPodobne = projektyPodobne;
	}

	public ArrayList<RealizowanyProjekt> getProjektyInne() {
		return projektyInne;
	}

	public void setProjektyInne(ArrayList<RealizowanyProjekt> projektyInne) {
		this.projektyInne = projektyInne;
	}

	public Boolean getProjektyInneND() {
		return projektyInneND;
	}

	public void setProjektyInneND(Boolean projektyInneND) {
		this.projektyInneND = projektyInneND;
	}

	public Boolean getProjektyPodobneND() {
		return projektyPodobneND;
	}

	public void setProjektyPodobneND(Boolean projektyPodobneND) {
		this.projektyPodobneND = projektyPodobneND;
	}

	public Long getPierwszyWydatek() {
		return pierwszyWydatek;
	}

	public void setPierwszyWydatek(Long pierwszyWydatek) {
		this.pierwszyWydatek = pierwszyWydatek;
	}


	public boolean isGotowoscProjektu3() {
		return gotowoscProjektu3;
	}

	public void setGotowoscProjektu3(boolean gotowoscProjektu3) {
		this.gotowoscProjektu3 = gotowoscProjektu3;
	}

	public Date getTerminPozwolenia() {
		return terminPozwolenia;
	}

	public void setTerminPozwolenia(Date terminPozwolenia) {
		this.terminPozwolenia = terminPozwolenia;
	}

	public Date getZakonczenieFinansoweDate() {
		return zakonczenieFinansoweDate;
	}

	public void setZakonczenieFinansoweDate(Date zakonczenieFinansoweDate) {
		this.zakonczenieFinansoweDate = zakonczenieFinansoweDate;
	}
	
}
