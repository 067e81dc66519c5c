package com.p76.rpo.silesia.vo;

import java.io.Serializable;

/**
 * Rodzaj działalności gospodarczej: kod klasyfikacji i nazwa (z Entity).
 */
public class DzialalnoscGospodarcza extends Entity implements Serializable {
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
