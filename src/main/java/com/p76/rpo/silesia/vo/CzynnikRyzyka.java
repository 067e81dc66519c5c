/*
 * Form value object for one listed risk item: two text fields that start as empty strings and
 * three independent yes/no flags, each read and written only through its own getter and setter.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

public class CzynnikRyzyka implements Serializable, FormVO {
	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private String sposobPrzezwyciezenia = "";
	
	/**
	 * Primitive flags default to false; any combination of the three may be set, since nothing
	 * here makes one exclude another.
	 */
	private boolean produkt;
	private boolean dzialanie;
	private boolean rezultat;

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}


	public String getSposobPrzezwyciezenia() {
		return sposobPrzezwyciezenia;
	}

	public void setSposobPrzezwyciezenia(String sposobPrzezwyciezenia) {
		this.sposobPrzezwyciezenia = sposobPrzezwyciezenia;
	}

	public boolean isProdukt() {
		return produkt;
	}

	public void setProdukt(boolean produkt) {
		this.produkt = produkt;
	}

	public boolean isDzialanie() {
		return dzialanie;
	}

	public void setDzialanie(boolean dzialanie) {
		this.dzialanie = dzialanie;
	}

	public boolean isRezultat() {
		return rezultat;
	}

	public void setRezultat(boolean rezultat) {
		this.rezultat = rezultat;
	}
	
}
