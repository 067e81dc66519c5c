/*
 * Form value object pairing an Entity with a text field, both starting non-null.
 */
package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;

public class Dokument implements Serializable, FormVO {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as a new Entity with id 0 and an empty name, so getNazwa returns an object until
	 * setNazwa(null) is called.
	 */
	private Entity nazwa = new Entity();
	private String uzasadnienie = "";
	
	public String getUzasadnienie() {
		return uzasadnienie;
	}
	public void setUzasadnienie(String uzasadnienie) {
		this.uzasadnienie = uzasadnienie;
	}
	public Entity getNazwa() {
		return nazwa;
	}
	public void setNazwa(Entity nazwa) {
		this.nazwa = nazwa;
	}
	
}
