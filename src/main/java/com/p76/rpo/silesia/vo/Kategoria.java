/*
 * Entity subtype with an extra long name that stays null until set, and a display form that shows
 * the id.
 */
package com.p76.rpo.silesia.vo;

import java.io.Serializable;

public class Kategoria extends Entity implements Serializable {
	private static final long serialVersionUID = 1L;

	private String nazwaDluga;

	public String getNazwaDluga() {
		return nazwaDluga;
	}

	public void setNazwaDluga(String nazwaDluga) {
		this.nazwaDluga = nazwaDluga;
	}
	
	/**
	 * Shows the id before the name: id 7 and nazwa "Abc" give "(7) Abc"; equality still uses the
	 * id alone.
	 */
	@Override
	public String toString() {
		return "(" + id + ") " + nazwa;
	}

}
