/*
 * Form value object for a location: a region name with a non-empty default, three optional area
 * objects and a free-text list of places.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

public class Lokalizacja implements Serializable, FormVO {
	private static final long serialVersionUID = 1L;
	
	private String wojewodztwo = "Województwo Dolnośląskie";
	/**
	 * Subregion, powiat and gmina start as null, so readers must handle null; the setters do not
	 * check that the three belong together.
	 */
	private Subregion subregion = null;
	private Powiat powiat = null;
	private Gmina gmina = null;
	private String miejscowosci = "";
	
	public String getWojewodztwo() {
		return wojewodztwo;
	}
	public void setWojewodztwo(String wojewodztwo) {
		this.wojewodztwo = wojewodztwo;
	}
	public Subregion getSubregion() {
		return subregion;
	}
	public void setSubregion(Subregion subregion) {
		this.subregion = subregion;
	}
	public Powiat getPowiat() {
		return powiat;
	}
	public void setPowiat(Powiat powiat) {
		this.powiat = powiat;
	}
	public Gmina getGmina() {
		return gmina;
	}
	public void setGmina(Gmina gmina) {
		this.gmina = gmina;
	}
	public String getMiejscowosci() {
		return miejscowosci;
	}
	public void setMiejscowosci(String miejscowosci) {
		this.miejscowosci = miejscowosci;
	}
	
	
}
