/*
 * Holds one entity's name, NIP, REGON, street address, postcode, town, phone, fax, e-mail and type
 * as a serializable form value object. Every text field starts as an empty string, and the setters
 * store whatever they receive, so null appears only if a caller passes it. The type is kept as a
 * reference to the Entity chosen elsewhere and is not copied.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

/**
 * Podmiot zaangażowany w projekt: wnioskodawca albo partner. Dane rejestrowe (NIP, REGON),
 * typ podmiotu i dane teleadresowe; pola tekstowe zaczynają się od pustego napisu.
 */
public class PodmiotZaangazowany implements Serializable, FormVO {
	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	/**
	 * NIP and REGON are kept as plain text; nothing in this class checks their format or length.
	 */
	private String nip = "";
	private String regon = "";
	private String ulica = "";
	private String nrDomu = "";
	private String nrLokalu = "";
	private String kodPocztowy = "";
	private String miejscowosc = "";
	private String telefon = "";
	private String fax = "";
	/**
	 * The accessors for this field are named getEMail and setEMail.
	 */
	private String eMail = "";
	/**
	 * Typ podmiotu wybrany z listy działania; null, dopóki nie wybrano.
	 */
	private Entity typPodmiotu = null;

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getNip() {
		return nip;
	}

	public void setNip(String nip) {
		this.nip = nip;
	}

	public String getRegon() {
		return regon;
	}

	public void setRegon(String regon) {
		this.regon = regon;
	}

	public String getUlica() {
		return ulica;
	}

	public void setUlica(String ulica) {
		this.ulica = ulica;
	}

	public String getNrDomu() {
		return nrDomu;
	}

	public void setNrDomu(String nrDomu) {
		this.nrDomu = nrDomu;
	}

	public String getNrLokalu() {
		return nrLokalu;
	}

	public void setNrLokalu(String nrLokalu) {
		this.nrLokalu = nrLokalu;
	}

	public String getKodPocztowy() {
		return kodPocztowy;
	}

	public void setKodPocztowy(String kodPocztowy) {
		this.kodPocztowy = kodPocztowy;
	}

	public String getMiejscowosc() {
		return miejscowosc;
	}

	public void setMiejscowosc(String miejscowosc) {
		this.miejscowosc = miejscowosc;
	}

	public String getTelefon() {
		return telefon;
	}

	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEMail() {
		return eMail;
	}

	public void setEMail(String eMail) {
		this.eMail = eMail;
	}

	public Entity getTypPodmiotu() {
		return typPodmiotu;
	}

	/**
	 * Stores the reference as given, so it stays the same object as the list entry that was
	 * chosen.
	 */
	public void setTypPodmiotu(Entity typPodmiotu) {
		this.typPodmiotu = typPodmiotu;
	}
}
