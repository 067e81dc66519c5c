package com.p76.rpo.silesia.vo;

import java.io.Serializable;

/**
 * This holds the co-financing level flags. The boolean pomocPublicznaBool and the String
 * pomocPubliczna are stored separately, and neither one is derived from the other.
 */
public class PoziomDofinansowania implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * czy projekt generuje dochod (true/false)
	 */
	boolean generujeDochod = false;
	
	/**
	 * nr strony wniosku
	 */
	String nrStrony = "";
	
	/**
	 * czy projekt generuje pomoc publiczna (typ - ryzyko)
	 */
	String pomocPubliczna = "";

	/**
	 * czy projekt generuje pomoc publiczna (true/false)
	 */
	boolean pomocPublicznaBool;
	
	/**
	 * @return Returns the generujeDochod.
	 */
	public boolean isGenerujeDochod() {
		return generujeDochod;
	}

	/**
	 * @param generujeDochod The generujeDochod to set.
	 */
	public void setGenerujeDochod(boolean generujeDochod) {
		this.generujeDochod = generujeDochod;
	}

	/**
	 * @return Returns the pomocPubliczna.
	 */
	public String getPomocPubliczna() {
		return pomocPubliczna;
	}

	/**
	 * @param pomocPubliczna The pomocPubliczna to set.
	 */
	public void setPomocPubliczna(String pomocPubliczna) {
		// This stores the text as given, without checking it against pomocPublicznaBool.
		this.pomocPubliczna = pomocPubliczna;
	}

	/**
	 * @return Returns the nrStrony.
	 */
	public String getNrStrony() {
		return nrStrony;
	}

	/**
	 * @param nrStrony The nrStrony to set.
	 */
	public void setNrStrony(String nrStrony) {
		this.nrStrony = nrStrony;
	}

	/**
	 * @return Returns the pomocPublicznaBool.
	 */
	public boolean isPomocPublicznaBool() {
		return pomocPublicznaBool;
	}

	/**
	 * @param pomocPublicznaBool The pomocPublicznaBool to set.
	 */
	public void setPomocPublicznaBool(boolean pomocPublicznaBool) {
		this.pomocPublicznaBool = pomocPublicznaBool;
	}

	
	
	
}
