/*
 * Entity subtype that adds a long name, a cross-financing flag, a BigDecimal amount and six lists
 * of related records. Identity comes from Entity: equals and hashCode use only id, so two
 * instances with the same id compare equal whatever their other fields hold, and toString returns
 * the short name. Accessors are plain reads and writes of single fields that return and store list
 * references as they are.
 */
package com.p76.rpo.silesia.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class Dzialanie extends Entity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the inherited nazwa and nr, which start as empty strings, nazwaDluga stays null until
	 * set.
	 */
	private String nazwaDluga;
	private boolean crossFinancing;
	/**
	 * Starts at BigDecimal.ZERO; BigDecimal is immutable, so the shared constant cannot be altered
	 * through this field.
	 */
	private BigDecimal dofinansowanie = BigDecimal.ZERO;

	private ArrayList<Kategoria> kategorie = new ArrayList<Kategoria>();
	private ArrayList<Entity> typyProjektu = new ArrayList<Entity>();
	private ArrayList<Entity> typyPodmiotu = new ArrayList<Entity>();
	
	/**
	 * These three lists are package-private, unlike the private lists above, so same-package code
	 * can reach them without the getters.
	 */
	ArrayList<Wskaznik> wskaznikiProduktu = new ArrayList<Wskaznik>();
	ArrayList<Wskaznik> wskaznikiRezultatu = new ArrayList<Wskaznik>();
	
	ArrayList<DzialalnoscGospodarcza> dzialalnosci = new ArrayList<DzialalnoscGospodarcza>();

	public String getNazwaDluga() {
		return nazwaDluga;
	}

	public void setNazwaDluga(String nazwaDluga) {
		this.nazwaDluga = nazwaDluga;
	}

	public ArrayList<Kategoria> getKategorie() {
		return kategorie;
	}

	public void setKategorie(ArrayList<Kategoria> kategorie) {
		this.kategorie = kategorie;
	}

	public ArrayList<Entity> getTypyProjektu() {
		return typyProjektu;
	}

	public void setTypyProjektu(ArrayList<Entity> typyProjektu) {
		this.typyProjektu = typyProjektu;
	}

	public ArrayList<Entity> getTypyPodmiotu() {
		return typyPodmiotu;
	}

	public void setTypyPodmiotu(ArrayList<Entity> typyPodmiotu) {
		this.typyPodmiotu = typyPodmiotu;
	}

	public ArrayList<Wskaznik> getWskaznikiProduktu() {
		return wskaznikiProduktu;
	}

	public void setWskaznikiProduktu(ArrayList<Wskaznik> wskaznikiProduktu) {
		this.wskaznikiProduktu = wskaznikiProduktu;
	}

	public ArrayList<Wskaznik> getWskaznikiRezultatu() {
		return wskaznikiRezultatu;
	}

	public void setWskaznikiRezultatu(ArrayList<Wskaznik> wskaznikiRezultatu) {
		this.wskaznikiRezultatu = wskaznikiRezultatu;
	}

	public boolean isCrossFinancing() {
		return crossFinancing;
	}

	public void setCrossFinancing(boolean crossFinancing) {
		this.crossFinancing = crossFinancing;
	}

	public BigDecimal getDofinansowanie() {
		return dofinansowanie;
	}

	public void setDofinansowanie(BigDecimal dofinansowanie) {
		this.dofinansowanie = dofinansowanie;
	}

	public ArrayList<DzialalnoscGospodarcza> getDzialalnosci() {
		return dzialalnosci;
	}

	public void setDzialalnosci(ArrayList<DzialalnoscGospodarcza> dzialalnosci) {
		this.dzialalnosci = dzialalnosci;
	}


}
