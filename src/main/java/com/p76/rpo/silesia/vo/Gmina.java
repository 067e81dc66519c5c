package com.p76.rpo.silesia.vo;

import java.io.Serializable;

/**
 * Gmina należąca do powiatu, wczytywana ze słownika subregiony.xml.
 */
public class Gmina extends Entity implements Serializable {
	/**
	 * The class adds no fields; it only gives municipality entries their own type.
	 */
	private static final long serialVersionUID = 1L;
}
