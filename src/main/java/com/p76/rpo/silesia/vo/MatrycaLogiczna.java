/*
 * Form value object with two text fields, a count and a numeric deadline field; unlike the other
 * value objects here, it does not implement Serializable.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

public class MatrycaLogiczna implements FormVO {
	
	String celOgolny = "";
	String sytuacjaWyjsciowa = "";
	
	/**
	 * Boxed defaults of 0 and a fixed number; the setters accept null, after which callers that
	 * unbox these values get a NullPointerException.
	 */
	Integer iloscPrzetargow = new Integer(0); 
	Long terminOstatniegoWydatku = new Long(8032);
	
	
	public String getCelOgolny() {
		return celOgolny;
	}
	public void setCelOgolny(String celOgolny) {
		this.celOgolny = celOgolny;
	}
	public String getSytuacjaWyjsciowa() {
		return sytuacjaWyjsciowa;
	}
	public void setSytuacjaWyjsciowa(String sytuacjaWyjsciowa) {
		this.sytuacjaWyjsciowa = sytuacjaWyjsciowa;
	}
	public Integer getIloscPrzetargow() {
		return iloscPrzetargow;
	}
	public void setIloscPrzetargow(Integer iloscPrzetargow) {
		this.iloscPrzetargow = iloscPrzetargow;
	}
	public Long getTerminOstatniegoWydatku() {
		return terminOstatniegoWydatku;
	}
	public void setTerminOstatniegoWydatku(Long terminOstatniegoWydatku) {
		this.terminOstatniegoWydatku = terminOstatniegoWydatku;
	}
	


}
