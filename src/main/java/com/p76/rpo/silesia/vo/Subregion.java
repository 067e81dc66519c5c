package com.p76.rpo.silesia.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Subregion województwa, z listą swoich powiatów.
 */
public class Subregion extends Entity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * powiaty należące do subregionu
	 */
	private ArrayList<Powiat> powiaty = new ArrayList<Powiat>();

	public ArrayList<Powiat> getPowiaty() {
		return powiaty;
	}

	public void setPowiaty(ArrayList<Powiat> powiaty) {
		this.powiaty = powiaty;
	}
}
