/*
 * Holds one person's name, position, workplace, phone, fax, e-mail and signature date as a
 * serializable form value object. Text fields start as empty strings, so their getters return ""
 * rather than null until set; only the date starts as null.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.util.Date;

/**
 * Osoba wskazana we wniosku: składająca wniosek albo do kontaktów.
 */
public class Osoba implements Serializable, FormVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Surname and first name are kept together in one string.
	 */
	private String nazwiskoImie = "";
	private String stanowisko = "";
	private String miejsceZatrudnienia = "";
	private String telefon = "";
	private String fax = "";
	private String email = "";
	/**
	 * Data złożenia podpisu; null, dopóki nie wpisano.
	 */
	private Date data = null;

	public String getNazwiskoImie() {
		return nazwiskoImie;
	}

	public void setNazwiskoImie(String nazwiskoImie) {
		this.nazwiskoImie = nazwiskoImie;
	}

	public String getStanowisko() {
		return stanowisko;
	}

	public void setStanowisko(String stanowisko) {
		this.stanowisko = stanowisko;
	}

	public String getMiejsceZatrudnienia() {
		return miejsceZatrudnienia;
	}

	public void setMiejsceZatrudnienia(String miejsceZatrudnienia) {
		this.miejsceZatrudnienia = miejsceZatrudnienia;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Date getData() {
		return data;
	}

	/**
	 * Stores the given Date object itself, so later changes to that object are visible here.
	 */
	public void setData(Date data) {
		this.data = data;
	}
}
