package com.p76.rpo.silesia.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the financing breakdown of a project. Each source is stored as its own field, and nothing
 * in this class computes one field from another. The sum fields (budzetPanstwaSuma, inneSuma,
 * suma) are kept in step with their parts only by the callers.
 */
public class MontazFinansowy implements Serializable{

	/**
	 * This is fixed at 1, so any change to the fields changes the serialized form without changing
	 * the version. Streams written before and after such a change will still be read as
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Wkład Wspólnotowy
	 */
	ZrodloFinansowania wkladWspolnotowy = null;
	/**
	 * Wkład Krajowy
	 */
	ZrodloFinansowania wkladKrajowy = null;
	
	/**
	 * Wkład Krajowy Publiczny
	 */
	ZrodloFinansowania wkladKrajowyPubliczny = null;
	
	
	/**
	 * Wkład Własny
	 */
	ZrodloFinansowania wkladWlasny = null;
	
	/**
	 * Budzet panstwa (suma)
	 */
	ZrodloFinansowania budzetPanstwaSuma = null;
	
	/**
	 * Budzet Panstwa
	 */
	ArrayList<ZrodloFinansowania> budzetPanstwa = new ArrayList<ZrodloFinansowania>();
	
	/**
	 * Budzet Województwa
	 */
	ZrodloFinansowania budzetWojewodztwa = null;
	
	/**
	 * Budzet Powiatu
	 */
	ZrodloFinansowania budzetPowiatu = null;
	
	/**
	 * Budzet Gminy
	 */
	ZrodloFinansowania budzetGminy = null;
	
	/**
	 * Inne (suma)
	 */
	ZrodloFinansowania inneSuma = null;
	
	/**
	 * Inne
	 */
	ArrayList<ZrodloFinansowania> inne = new ArrayList<ZrodloFinansowania>();
	
	/**
	 * Prywatne
	 */
	ZrodloFinansowania srodkiPrywatne = null;
	
	/**
	 * Wkład Krajowy Niepubliczny
	 */
	ZrodloFinansowania wkladKrajowyNiepubliczny = null;

	
	/**
	 * Like most sources here, this starts as null, so readers must check for null before using it.
	 */
	ZrodloFinansowania mif = null;
	
	
	/**
	 * Suma
	 */
	ZrodloFinansowania suma = null;
	
	/**
	 * Koszty Niekwalifikowane
	 */
	ZrodloFinansowania kosztyNiekwalifikowane = new ZrodloFinansowania();
	/**
	 * Koszty Całkowite
	 */
	ZrodloFinansowania kosztyCalkowite = new ZrodloFinansowania();
	
	/**
	 * rok pierwszy
	 */
	Integer rokPierwszy = new Integer(2005);
	
	/**
	 * rok ostatni
	 */
	Integer rokOstatni = new Integer(2005);
	
	/**
	 * @return Returns the wkladWspolnotowy.
	 */
	public ZrodloFinansowania getWkladWspolnotowy() {
		// This returns null until a value is set, because the field starts as null.
		return wkladWspolnotowy;
	}
	/**
	 * @param wkladWspolnotowy The wkladWspolnotowy to set.
	 */
	public void setWkladWspolnotowy(ZrodloFinansowania wkladWspolnotowy) {
		this.wkladWspolnotowy = wkladWspolnotowy;
	}

	/**
	 * @return Returns the budzetPanstwa.
	 */
	public ArrayList<ZrodloFinansowania> getBudzetPanstwa() {
		// This returns the live list rather than a copy, so changes made by the caller are changes
		// to this object. The list is never null unless null is passed to the setter.
		return budzetPanstwa;
	}
	/**
	 * @param budzetPanstwa The budzetPanstwa to set.
	 */
	public void setBudzetPanstwa(ArrayList<ZrodloFinansowania> budzetPanstwa) {
		// This stores the reference as given and makes no copy. Passing null makes later
		// getBudzetPanstwa calls return null.
		this.budzetPanstwa = budzetPanstwa;
	}
	/**
	 * @return Returns the budzetWojewodztwa.
	 */
	public ZrodloFinansowania getBudzetWojewodztwa() {
		return budzetWojewodztwa;
	}
	/**
	 * @param budzetWojewodztwa The budzetWojewodztwa to set.
	 */
	public void setBudzetWojewodztwa(ZrodloFinansowania budzetWojewodztwa) {
		this.budzetWojewodztwa = budzetWojewodztwa;
	}
	/**
	 * @return Returns the budzetPowiatu.
	 */
	public ZrodloFinansowania getBudzetPowiatu() {
		return budzetPowiatu;
	}
	/**
	 * @param budzetPowiatu The budzetPowiatu to set.
	 */
	public void setBudzetPowiatu(ZrodloFinansowania budzetPowiatu) {
		this.budzetPowiatu = budzetPowiatu;
	}
	/**
	 * @return Returns the budzetGminy.
	 */
	public ZrodloFinansowania getBudzetGminy() {
		return budzetGminy;
	}
	/**
	 * @param budzetGminy The budzetGminy to set.
	 */
	public void setBudzetGminy(ZrodloFinansowania budzetGminy) {
		this.budzetGminy = budzetGminy;
	}
	/**
	 * @return Returns the inne.
	 */
	public ArrayList<ZrodloFinansowania> getInne() {
		// This returns the live list rather than a copy, as getBudzetPanstwa does. Adding an entry
		// here does not update inneSuma.
		return inne;
	}
	/**
	 * @param inne The inne to set.
	 */
	public void setInne(ArrayList<ZrodloFinansowania> inne) {
		// This stores the reference as given. Passing null replaces the empty default list with
		// null.
		this.inne = inne;
	}
	/**
	 * @return Returns the srodkiPrywatne.
	 */
	public ZrodloFinansowania getSrodkiPrywatne() {
		return srodkiPrywatne;
	}
	/**
	 * @param srodkiPrywatne The srodkiPrywatne to set.
	 */
	public void setSrodkiPrywatne(ZrodloFinansowania srodkiPrywatne) {
		this.srodkiPrywatne = srodkiPrywatne;
	}
	/**
	 * @return Returns the mif.
	 */
	public ZrodloFinansowania getMif() {
		return mif;
	}
	/**
	 * @param mif The mif to set.
	 */
	public void setMif(ZrodloFinansowania mif) {
		this.mif = mif;
	}
	/**
	 * @return Returns the suma.
	 */
	public ZrodloFinansowania getSuma() {
		return suma;
	}
	/**
	 * @param suma The suma to set.
	 */
	public void setSuma(ZrodloFinansowania suma) {
		this.suma = suma;
	}

	/**
	 * @return Returns the wkladWlasny.
	 */
	public ZrodloFinansowania getWkladWlasny() {
		return wkladWlasny;
	}
	/**
	 * @param wkladWlasny The wkladWlasny to set.
	 */
	public void setWkladWlasny(ZrodloFinansowania wkladWlasny) {
		this.wkladWlasny = wkladWlasny;
	}
	
	/**
	 * @return Returns the budzetPanstwaSuma.
	 */
	public ZrodloFinansowania getBudzetPanstwaSuma() {
		// This is held separately from budzetPanstwa and is not recalculated when that list
		// changes.
		return budzetPanstwaSuma;
	}
	/**
	 * @param budzetPanstwaSuma The budzetPanstwaSuma to set.
	 */
	public void setBudzetPanstwaSuma(ZrodloFinansowania budzetPanstwaSuma) {
		this.budzetPanstwaSuma = budzetPanstwaSuma;
	}
	/**
	 * @return Returns the inneSuma.
	 */
	public ZrodloFinansowania getInneSuma() {
		// This is held separately from the inne list and is not recalculated from it.
		return inneSuma;
	}
	/**
	 * @param inneSuma The inneSuma to set.
	 */
	public void setInneSuma(ZrodloFinansowania inneSuma) {
		this.inneSuma = inneSuma;
	}
	/**
	 * @return Returns the kosztyNiekwalifikowane.
	 */
	public ZrodloFinansowania getKosztyNiekwalifikowane() {
		// Unlike most sources, this starts as an empty ZrodloFinansowania instead of null. It
		// stays non-null unless the setter is given null.
		return kosztyNiekwalifikowane;
	}
	/**
	 * @param kosztyNiekwalifikowane The kosztyNiekwalifikowane to set.
	 */
	public void setKosztyNiekwalifikowane(ZrodloFinansowania kosztyNiekwalifikowane) {
		this.kosztyNiekwalifikowane = kosztyNiekwalifikowane;
	}
	/**
	 * @return Returns the kosztyCalkowite.
	 */
	public ZrodloFinansowania getKosztyCalkowite() {
		// This starts as an empty ZrodloFinansowania instead of null, like kosztyNiekwalifikowane.
		return kosztyCalkowite;
	}
	/**
	 * @param kosztyCalkowite The kosztyCalkowite to set.
	 */
	public void setKosztyCalkowite(ZrodloFinansowania kosztyCalkowite) {
		this.kosztyCalkowite = kosztyCalkowite;
	}
	/**
	 * @return Returns the rokOstatni.
	 */
	public Integer getRokOstatni() {
		// Both years default to 2005, so the range covers a single year until it is set. No check
		// here keeps rokOstatni at or above rokPierwszy.
		return rokOstatni;
	}
	/**
	 * @param rokOstatni The rokOstatni to set.
	 */
	public void setRokOstatni(Integer rokOstatni) {
		// This accepts any Integer, including null or a year before rokPierwszy.
		this.rokOstatni = rokOstatni;
	}
	/**
	 * @return Returns the rokPierwszy.
	 */
	public Integer getRokPierwszy() {
		return rokPierwszy;
	}
	/**
	 * @param rokPierwszy The rokPierwszy to set.
	 */
	public void setRokPierwszy(Integer rokPierwszy) {
		// This accepts any Integer. No check against rokOstatni is made.
		this.rokPierwszy = rokPierwszy;
	}
	/**
	 * @return Returns the wkladKrajowy.
	 */
	public ZrodloFinansowania getWkladKrajowy() {
		return wkladKrajowy;
	}
	/**
	 * @param wkladKrajowy The wkladKrajowy to set.
	 */
	public void setWkladKrajowy(ZrodloFinansowania wkladKrajowy) {
		this.wkladKrajowy = wkladKrajowy;
	}
	/**
	 * @return Returns the wkladKrajowyPubliczny.
	 */
	public ZrodloFinansowania getWkladKrajowyPubliczny() {
		return wkladKrajowyPubliczny;
	}
	/**
	 * @param wkladKrajowyPubliczny The wkladKrajowyPubliczny to set.
	 */
	public void setWkladKrajowyPubliczny(ZrodloFinansowania wkladKrajowyPubliczny) {
		this.wkladKrajowyPubliczny = wkladKrajowyPubliczny;
	}

	/**
	 * @return Returns the wkladKrajowyNiepubliczny.
	 */
	public ZrodloFinansowania getWkladKrajowyNiepubliczny() {
		return wkladKrajowyNiepubliczny;
	}
	/**
	 * @param wkladKrajowyNiepubliczny The wkladKrajowyNiepubliczny to set.
	 */
	public void setWkladKrajowyNiepubliczny(
			ZrodloFinansowania wkladKrajowyNiepubliczny) {
		this.wkladKrajowyNiepubliczny = wkladKrajowyNiepubliczny;
	}
}
