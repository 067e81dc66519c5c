/*
 * Serializable pair of strings for year and quarter, both starting empty and stored exactly as
 * given, with no format or range check.
 */
package com.p76.rpo.silesia.vo;

import java.io.Serializable;

public class Kwartal implements Serializable {
	private static final long serialVersionUID = 1L;
	
	String rok = "";
	String kwartal = "";

	public String getRok() {
		return rok;
	}
	public void setRok(String rok) {
		this.rok = rok;
	}
	public String getKwartal() {
		return kwartal;
	}
	public void setKwartal(String kwartal) {
		this.kwartal = kwartal;
	}

}
