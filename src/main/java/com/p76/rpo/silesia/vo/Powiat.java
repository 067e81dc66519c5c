package com.p76.rpo.silesia.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Powiat należący do subregionu, z listą swoich gmin.
 */
public class Powiat extends Entity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * gminy należące do powiatu
	 */
	private ArrayList<Gmina> gminy = new ArrayList<Gmina>();

	public ArrayList<Gmina> getGminy() {
		return gminy;
	}

	public void setGminy(ArrayList<Gmina> gminy) {
		this.gminy = gminy;
	}
}
