/*
 * Form value object holding a net amount, a rate, a tax amount and a gross amount, each starting
 * at zero.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.math.BigDecimal;

public class Koszty implements Serializable, FormVO {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The four values are stored independently: no setter recomputes kwotaVAT or kwotaBrutto from
	 * kwotaNetto and stawkaVAT, so callers must keep them consistent; the rate is a String, not a
	 * number.
	 */
	BigDecimal kwotaNetto = new BigDecimal("0");
	String stawkaVAT = "0";
	BigDecimal kwotaVAT = new BigDecimal("0");
	BigDecimal kwotaBrutto = new BigDecimal("0");
	
	
	
	public BigDecimal getKwotaNetto() {
		return kwotaNetto;
	}
	public void setKwotaNetto(BigDecimal kwotaNetto) {
		this.kwotaNetto = kwotaNetto;
	}
	public String getStawkaVAT() {
		return stawkaVAT;
	}
	public void setStawkaVAT(String stawkaVAT) {
		this.stawkaVAT = stawkaVAT;
	}
	public BigDecimal getKwotaVAT() {
		return kwotaVAT;
	}
	public void setKwotaVAT(BigDecimal kwotaVAT) {
		this.kwotaVAT = kwotaVAT;
	}
	public BigDecimal getKwotaBrutto() {
		return kwotaBrutto;
	}
	public void setKwotaBrutto(BigDecimal kwotaBrutto) {
		this.kwotaBrutto = kwotaBrutto;
	}

	
}
