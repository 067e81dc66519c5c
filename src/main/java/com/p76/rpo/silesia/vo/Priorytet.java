package com.p76.rpo.silesia.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This is a priority that owns its list of dzialania and two document lists. The nazwa field comes
 * from Entity.
 */
public class Priorytet extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * dluga nazwa
	 */
	private String nazwaDluga;
	/**
	 * dzialania nalezace do priorytetu
	 */
	private ArrayList<Dzialanie> dzialania = new ArrayList<Dzialanie>();
	/**
	 * dokumenty krajowe
	 */
	private ArrayList<Entity> dokumentyKrajowe = new ArrayList<Entity>();
	/**
	 * dokumenty regionalne
	 */
	private ArrayList<Entity> dokumentyRegionalne = new ArrayList<Entity>();
	
	/**
	 * @return Returns the nazwaDluga followed by the nazwa in parentheses.
	 */
	@Override
	public String toString()
	{
		// String concatenation prints a null field as "null". For example, nazwaDluga "Gospodarka"
		// with nazwa null gives "Gospodarka (null)".
		return this.nazwaDluga + " (" + this.nazwa + ")";
	}
	/**
	 * @return Returns the dzialania.
	 */
	public ArrayList<Dzialanie> getDzialania() {
		// This returns the live list, so additions made through it change this priority.
		return this.dzialania;
	}
	/**
	 * @param dzialania The dzialania to set.
	 */
	public void setDzialania(ArrayList<Dzialanie> dzialania) {
		// This stores the reference as given. Passing null makes getDzialania return null.
		this.dzialania = dzialania;
	}
	/**
	 * @return Returns the nazwaDluga.
	 */
	public String getNazwaDluga() {
		return nazwaDluga;
	}
	/**
	 * @param nazwaDluga The nazwaDluga to set.
	 */
	public void setNazwaDluga(String nazwaDluga) {
		this.nazwaDluga = nazwaDluga;
	}
	/**
	 * @return Returns the dokumentyKrajowe.
	 */
	public ArrayList<Entity> getDokumentyKrajowe() {
		// This returns the live list of Entity, not a copy.
		return dokumentyKrajowe;
	}
	/**
	 * @param dokumentyKrajowe The dokumentyKrajowe to set.
	 */
	public void setDokumentyKrajowe(ArrayList<Entity> dokumentyKrajowe) {
		this.dokumentyKrajowe = dokumentyKrajowe;
	}
	/**
	 * @return Returns the dokumentyRegionalne.
	 */
	public ArrayList<Entity> getDokumentyRegionalne() {
		return dokumentyRegionalne;
	}
	/**
	 * @param dokumentyRegionalne The dokumentyRegionalne to set.
	 */
	public void setDokumentyRegionalne(ArrayList<Entity> dokumentyRegionalne) {
		this.dokumentyRegionalne = dokumentyRegionalne;
	}
}
