/*
 * Holds the name and justification of one local document as a serializable form value object; both
 * texts start as empty strings, not null.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

/**
 * Dokument lokalny wpisany przez wnioskodawcę: nazwa i uzasadnienie zgodności.
 */
public class DokumentLokalny implements Serializable, FormVO {
	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private String uzasadnienie = "";

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getUzasadnienie() {
		return uzasadnienie;
	}

	public void setUzasadnienie(String uzasadnienie) {
		this.uzasadnienie = uzasadnienie;
	}
}
