/*
 * Holds one project task: name, description, a cross-financing flag, an identifier, three cost
 * records and a list of spending dates. Each new instance starts with its own empty Koszty objects
 * and list, so those getters never return null unless a setter stores null. The getters return the
 * stored objects themselves, so editing a returned list or cost record changes this task directly.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

public class Zadanie implements Serializable,FormVO {
	
	private static final long serialVersionUID = 1L;
	private String nazwa = "";
	private String opis = "";
	private boolean crossFinancing = false;
	
	/**
	 * Stays null until setUid is called; nothing in this class generates an identifier.
	 */
	private UUID uid = null;

	private Koszty kosztyKwalifikowane = new Koszty();
	private Koszty kosztyNiekwalifikowane = new Koszty();
	/**
	 * Stored independently of the qualified and non-qualified costs; nothing here recomputes it
	 * from them.
	 */
	private Koszty kosztySuma = new Koszty();
	
	private ArrayList<TerminWydatkow> terminyWydatkow = new ArrayList<TerminWydatkow>();
	
	public Zadanie() {
		super();
	}
	public String getNazwa() {
		return nazwa;
	}
	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}
	public String getOpis() {
		return opis;
	}
	public void setOpis(String opis) {
		this.opis = opis;
	}
	public boolean isCrossFinancing() {
		return crossFinancing;
	}
	public void setCrossFinancing(boolean crossFinancing) {
		this.crossFinancing = crossFinancing;
	}
	
	public UUID getUid() {
		return uid;
	}
	public void setUid(UUID uid) {
		this.uid = uid;
	}
	public Koszty getKosztyKwalifikowane() {
		return kosztyKwalifikowane;
	}
	public void setKosztyKwalifikowane(Koszty kosztyKwalifikowane) {
		this.kosztyKwalifikowane = kosztyKwalifikowane;
	}
	public Koszty getKosztyNiekwalifikowane() {
		return kosztyNiekwalifikowane;
	}
	public void setKosztyNiekwalifikowane(Koszty kosztyNiekwalifikowane) {
		this.kosztyNiekwalifikowane = kosztyNiekwalifikowane;
	}
	public Koszty getKosztySuma() {
		return kosztySuma;
	}
	public void setKosztySuma(Koszty kosztySuma) {
		this.kosztySuma = kosztySuma;
	}
	/**
	 * @return the terminyWydatkow
	 */
	public ArrayList<TerminWydatkow> getTerminyWydatkow() {
		// Returns the live list, not a copy, so added or removed dates change the task directly.
		return terminyWydatkow;
	}
	/**
	 * @param terminyWydatkow the terminyWydatkow to set
	 */
	public void setTerminyWydatkow(
			ArrayList<TerminWydatkow> terminyWydatkow) {
		this.terminyWydatkow = terminyWydatkow;
	}
    
}
