package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

/**
 * This is a single linked-project entry held in OpisProjektu.komplementarnosc. Both fields start
 * as empty strings rather than null.
 */
public class Powiazanie implements Serializable, FormVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Nazwa projektu
	 */
	private String nazwaProjektu = "";
	
	/**
	 * Uzasadnienie
	 */
	private String uzasadnienie = "";

	/**
	 * @return Returns the nazwaProjektu.
	 */
	public String getNazwaProjektu() {
		return nazwaProjektu;
	}

	/**
	 * @param nazwaProjektu The nazwaProjektu to set.
	 */
	public void setNazwaProjektu(String nazwaProjektu) {
		// This stores the value as given, so null is possible after this call.
		this.nazwaProjektu = nazwaProjektu;
	}

	/**
	 * @return Returns the uzasadnienie.
	 */
	public String getUzasadnienie() {
		return uzasadnienie;
	}

	/**
	 * @param uzasadnienie The uzasadnienie to set.
	 */
	public void setUzasadnienie(String uzasadnienie) {
		this.uzasadnienie = uzasadnienie;
	}	
	
	
}
