package com.p76.rpo.silesia.vo;

import java.io.Serializable;

/**
 * Unlike the sibling classes this one is not a FormVO; odzyskanieVAT starts null while both vat
 * strings start empty.
 */
public class Zalacznik3 implements  Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String vat1 = "";
	private String vat2 = "";
	private String odzyskanieVAT;
	
	public Zalacznik3() {
		super();
	}
	
	/**
	 * @return the vat1
	 */
	public String getVat1() {
		return vat1;
	}
	/**
	 * @param vat1 the vat1 to set
	 */
	public void setVat1(String vat1) {
		this.vat1 = vat1;
	}
	/**
	 * @return the vat2
	 */
	public String getVat2() {
		return vat2;
	}
	/**
	 * @param vat2 the vat2 to set
	 */
	public void setVat2(String vat2) {
		this.vat2 = vat2;
	}
	/**
	 * @return the odzyskanieVAT
	 */
	public String getOdzyskanieVAT() {
		return odzyskanieVAT;
	}
	/**
	 * @param odzyskanieVAT the odzyskanieVAT to set
	 */
	public void setOdzyskanieVAT(String odzyskanieVAT) {
		this.odzyskanieVAT = odzyskanieVAT;
	}
}
