package com.p76.rpo.silesia.vo;

import java.io.Serializable;

/**
 * Forma prawna beneficjenta, wczytywana ze słownika forma_prawna_beneficjenta.xml.
 */
public class FormaPrawna extends Entity implements Serializable {
	/**
	 * The class adds no fields; it only gives legal-form entries their own type.
	 */
	private static final long serialVersionUID = 1L;
}
