package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Compliance form data; for each document level an ND flag sits beside its list, and setting the
 * flag does not clear the list.
 */
public class Zgodnosc  implements Serializable,FormVO{
	
	private static final long serialVersionUID = 1L;
	
	String celeProjektu = "";
	
	boolean dokumentyKrajoweND = false;
	/**
	 * Getters return these same lists, so adding to a returned list edits this object.
	 */
	ArrayList<Dokument> dokumentyKrajowe = new ArrayList<Dokument>();
	
	boolean dokumentyRegionalneND = false;
	ArrayList<Dokument> dokumentyRegionalne = new ArrayList<Dokument>();
	
	boolean dokumentyLokalneND = false;
	ArrayList<DokumentLokalny> dokumentyLokalne = new ArrayList<DokumentLokalny>();
	
	public Zgodnosc() {
		super();
	}
	
	/**
	 * @return the dokumentyKrajowe
	 */
	public ArrayList<Dokument> getDokumentyKrajowe() {
		return dokumentyKrajowe;
	}
	/**
	 * @param dokumentyKrajowe the dokumentyKrajowe to set
	 */
	public void setDokumentyKrajowe(ArrayList<Dokument> dokumentyKrajowe) {
		this.dokumentyKrajowe = dokumentyKrajowe;
	}
	/**
	 * @return the dokumentyRegionalne
	 */
	public ArrayList<Dokument> getDokumentyRegionalne() {
		return dokumentyRegionalne;
	}
	/**
	 * @param dokumentyRegionalne the dokumentyRegionalne to set
	 */
	public void setDokumentyRegionalne(ArrayList<Dokument> dokumentyRegionalne) {
		this.dokumentyRegionalne = dokumentyRegionalne;
	}
	/**
	 * @return the dokumentyLokalne
	 */
	public ArrayList<DokumentLokalny> getDokumentyLokalne() {
		return dokumentyLokalne;
	}
	/**
	 * @param dokumentyLokalne the dokumentyLokalne to set
	 */
	public void setDokumentyLokalne(ArrayList<DokumentLokalny> dokumentyLokalne) {
		this.dokumentyLokalne = dokumentyLokalne;
	}
	/**
	 * @return the celeProjektu
	 */
	public String getCeleProjektu() {
		return celeProjektu;
	}
	/**
	 * @param celeProjektu the celeProjektu to set
	 */
	public void setCeleProjektu(String celeProjektu) {
		this.celeProjektu = celeProjektu;
	}
	/**
	 * @return the dokumentyKrajoweND
	 */
	public boolean isDokumentyKrajoweND() {
		return dokumentyKrajoweND;
	}
	/**
	 * @param dokumentyKrajoweND the dokumentyKrajoweND to set
	 */
	public void setDokumentyKrajoweND(boolean dokumentyKrajoweND) {
		this.dokumentyKrajoweND = dokumentyKrajoweND;
	}
	/**
	 * @return the dokumentyRegionalneND
	 */
	public boolean isDokumentyRegionalneND() {
		return dokumentyRegionalneND;
	}
	/**
	 * @param dokumentyRegionalneND the dokumentyRegionalneND to set
	 */
	public void setDokumentyRegionalneND(boolean dokumentyRegionalneND) {
		this.dokumentyRegionalneND = dokumentyRegionalneND;
	}
	/**
	 * @return the dokumentyLokalneND
	 */
	public boolean isDokumentyLokalneND() {
		return dokumentyLokalneND;
	}
	/**
	 * @param dokumentyLokalneND the dokumentyLokalneND to set
	 */
	public void setDokumentyLokalneND(boolean dokumentyLokalneND) {
		this.dokumentyLokalneND = dokumentyLokalneND;
	}
}
