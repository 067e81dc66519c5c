package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

/**
 * Obszar Natura 2000 (OSO lub SOO): kod obszaru i nazwa (z Entity).
 */
public class Obszar extends Entity implements Serializable, FormVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Empty until set; the name itself is held by Entity.
	 */
	private String kod = "";

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}
}
