package com.p76.rpo.silesia.vo;

import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This is the form value object for the project description. Each list field is paired with a
 * boolean ND flag, and the lists and flags are set independently.
 */
public class OpisProjektu implements Serializable, FormVO{

	private static final long serialVersionUID = 1L;

	/**
	 * This list starts out empty rather than null, and the getter returns this same instance.
	 */
	private ArrayList<Lokalizacja> lokalizacjaInwestycji = new ArrayList<Lokalizacja>();
	
	/**
	 * Województwo
	 */
	private String wojewodztwo = "Województwo Dolnośląskie";
	
	/**
	 * Subregion
	 */
	private Subregion subregion = null;
	
	/**
	 * Powiat
	 */
	private Powiat powiat = null;
	/**
	 * Gmina
	 */
	private Gmina gmina = null;
	/**
	 * Miejscowosci
	 */
	private String miejscowosci = "";
	
	/**
	 * Grupy docelowe wskazane w projekcie
	 */
	private String grupaDocelowa = "";
	
	/**
	 * Poza Dolnym Slaskiem
	 */
	private String pozaDolnymSlaskiem = null;
	/**
	 * flaga, ktora reguluje czy wybrane jest "poza dolnym slaskiem"
	 */
	private Boolean pozaDolnymSlaskiemBool = Boolean.FALSE;
	/**
	 * male miasta (obszary miejskie)
	 */
	private Boolean maleMiasta = Boolean.FALSE;
	/**
	 * duze miasta (obszary miejskie)
	 */
	private Boolean duzeMiasta = Boolean.FALSE;
	/**
	 * gory
	 */
	private Boolean gory = Boolean.FALSE;
	/**
	 * wsie
	 */
	private Boolean wsie = Boolean.FALSE;
	/**
	 * nie dotyczy
	 */
	private Boolean nieDotyczy = Boolean.FALSE;
	
	
	
	/**
	 * Setting this flag does not clear oso, so both can hold values at the same time. Readers
	 * decide which of the two to honour.
	 */
	private boolean osoND = false; 
	private ArrayList<Obszar> oso = new ArrayList<Obszar>();
	
	/**
	 * This flag is independent of soo, in the same way osoND is independent of oso.
	 */
	private boolean sooND = false;
	private ArrayList<Obszar> soo = new ArrayList<Obszar>();
	
	/**
	 * This flag is independent of shadowList. Setting it leaves the list's contents as they are.
	 */
	private boolean shadowListND = false;
	private ArrayList<String> shadowList = new ArrayList<String>();
	
	
	/**
	 * Charakterystyka projektu
	 */
	Charakterystyka charakterystyka = new Charakterystyka();
	/**
	 * This flag is independent of czynnikiRyzyka. The list keeps its entries when the flag is set.
	 */
	private boolean czynnikiRyzykaND = false;
	private ArrayList<CzynnikRyzyka> czynnikiRyzyka = new ArrayList<CzynnikRyzyka>();
	
	/**
	 * This flag is independent of komplementarnosc, so the list is neither cleared nor checked
	 * when the flag changes.
	 */
	private boolean komplementarnoscND = false;
	private ArrayList<Powiazanie> komplementarnosc = new ArrayList<Powiazanie>();
	
	
	/**
	 * @return Returns the wojewodztwo.
	 */
	public String getWojewodztwo() {
		return wojewodztwo;
	}
	/**
	 * @param wojewodztwo The wojewodztwo to set.
	 */
	public void setWojewodztwo(String wojewodztwo) {
		this.wojewodztwo = wojewodztwo;
	}
	/**
	 * @return Returns the subregion.
	 */
	public Subregion getSubregion() {
		return subregion;
	}
	/**
	 * @param subregion The subregion to set.
	 */
	public void setSubregion(Subregion subregion) {
		this.subregion = subregion;
	}
	/**
	 * @return Returns the powiat.
	 */
	public Powiat getPowiat() {
		return powiat;
	}
	/**
	 * @param powiat The powiat to set.
	 */
	public void setPowiat(Powiat powiat) {
		this.powiat = powiat;
	}
	/**
	 * @return Returns the gmina.
	 */
	public Gmina getGmina() {
		return gmina;
	}
	/**
	 * @param gmina The gmina to set.
	 */
	public void setGmina(Gmina gmina) {
		this.gmina = gmina;
	}
	/**
	 * @return Returns the miejscowosci.
	 */
	public String getMiejscowosci() {
		return miejscowosci;
	}
	/**
	 * @param miejscowosci The miejscowosci to set.
	 */
	public void setMiejscowosci(String miejscowosci) {
		this.miejscowosci = miejscowosci;
	}
	/**
	 * @return Returns the pozaDolnymSlaskiem.
	 */
	public String getPozaDolnymSlaskiem() {
		// This starts as null, unlike the other String fields, which start empty. It is stored
		// separately from pozaDolnymSlaskiemBool, and neither one updates the other.
		return pozaDolnymSlaskiem;
	}
	/**
	 * @param pozaDolnymSlaskiem The pozaDolnymSlaskiem to set.
	 */
	public void setPozaDolnymSlaskiem(String pozaDolnymSlaskiem) {
		this.pozaDolnymSlaskiem = pozaDolnymSlaskiem;
	}
	/**
	 * @return Returns the shadowList.
	 */
	public ArrayList<String> getShadowList() {
		return shadowList;
	}
	/**
	 * @param shadowList The shadowList to set.
	 */
	public void setShadowList(ArrayList<String> shadowList) {
		this.shadowList = shadowList;
	}
	/**
	 * @return Returns the charakterystyka.
	 */
	public Charakterystyka getCharakterystyka() {
		return charakterystyka;
	}
	/**
	 * @param charakterystyka The charakterystyka to set.
	 */
	public void setCharakterystyka(Charakterystyka charakterystyka) {
		this.charakterystyka = charakterystyka;
	}
	/**
	 * @return Returns the pozaDolnymSlaskiemBool.
	 */
	public Boolean getPozaDolnymSlaskiemBool() {
		// This is a Boolean wrapper that defaults to FALSE. The setter accepts null, and unboxing
		// a null value would throw NullPointerException.
		return pozaDolnymSlaskiemBool;
	}
	/**
	 * @param pozaDolnymSlaskiemBool The pozaDolnymSlaskiemBool to set.
	 */
	public void setPozaDolnymSlaskiemBool(Boolean pozaDolnymSlaskiemBool) {
		this.pozaDolnymSlaskiemBool = pozaDolnymSlaskiemBool;
	}
	/**
	 * @return Returns the oso.
	 */
	public ArrayList<Obszar> getOso() {
		// This returns the live list, not a copy.
		return oso;
	}
	/**
	 * @param oso The oso to set.
	 */
	public void setOso(ArrayList<Obszar> oso) {
		this.oso = oso;
	}
	/**
	 * @return Returns the soo.
	 */
	public ArrayList<Obszar> getSoo() {
		return soo;
	}
	/**
	 * @param soo The soo to set.
	 */
	public void setSoo(ArrayList<Obszar> soo) {
		this.soo = soo;
	}
	/**
	 * @return Returns the czynnikiRyzyka.
	 */
	public ArrayList<CzynnikRyzyka> getCzynnikiRyzyka() {
		return czynnikiRyzyka;
	}
	/**
	 * @param czynnikiRyzyka The czynnikiRyzyka to set.
	 */
	public void setCzynnikiRyzyka(ArrayList<CzynnikRyzyka> czynnikiRyzyka) {
		this.czynnikiRyzyka = czynnikiRyzyka;
	}
	/**
	 * @return Returns the komplementarnosc.
	 */
	public ArrayList<Powiazanie> getKomplementarnosc() {
		return komplementarnosc;
	}
	/**
	 * @param powiazanie The komplementarnosc to set.
	 */
	public void setKomplementarnosc(ArrayList<Powiazanie> powiazanie) {
		// The parameter name differs from the field name, but the value is stored into
		// komplementarnosc as given.
		this.komplementarnosc = powiazanie;
	}
	/**
	 * @return Returns the osoND.
	 */
	public boolean isOsoND() {
		return osoND;
	}
	/**
	 * @param osoND The osoND to set.
	 */
	public void setOsoND(boolean osoND) {
		this.osoND = osoND;
	}
	/**
	 * @return Returns the sooND.
	 */
	public boolean isSooND() {
		return sooND;
	}
	/**
	 * @param sooND The sooND to set.
	 */
	public void setSooND(boolean sooND) {
		this.sooND = sooND;
	}
	/**
	 * @return Returns the shadowListND.
	 */
	public boolean isShadowListND() {
		return shadowListND;
	}
	/**
	 * @param shadowListND The shadowListND to set.
	 */
	public void setShadowListND(boolean shadowListND) {
		this.shadowListND = shadowListND;
	}
	/**
	 * @return Returns the czynnikiRyzykaND.
	 */
	public boolean isCzynnikiRyzykaND() {
		return czynnikiRyzykaND;
	}
	/**
	 * @param czynnikiRyzykaND The czynnikiRyzykaND to set.
	 */
	public void setCzynnikiRyzykaND(boolean czynnikiRyzykaND) {
		this.czynnikiRyzykaND = czynnikiRyzykaND;
	}
	/**
	 * @return Returns the komplementarnoscND.
	 */
	public boolean isKomplementarnoscND() {
		return komplementarnoscND;
	}
	/**
	 * @param komplementarnoscND The komplementarnoscND to set.
	 */
	public void setKomplementarnoscND(boolean komplementarnoscND) {
		this.komplementarnoscND = komplementarnoscND;
	}
	/**
	 * @return Returns the lokalizacjaInwestycji.
	 */
	public ArrayList<Lokalizacja> getLokalizacjaInwestycji() {
		return lokalizacjaInwestycji;
	}
	/**
	 * @param lokalizacjaInwestycji The lokalizacjaInwestycji to set.
	 */
	public void setLokalizacjaInwestycji(
			ArrayList<Lokalizacja> lokalizacjaInwestycji) {
		this.lokalizacjaInwestycji = lokalizacjaInwestycji;
	}
	/**
	 * @return Returns the grupaDocelowa.
	 */
	public String getGrupaDocelowa() {
		return grupaDocelowa;
	}
	/**
	 * @param grupaDocelowa The grupaDocelowa to set.
	 */
	public void setGrupaDocelowa(String grupaDocelowa) {
		this.grupaDocelowa = grupaDocelowa;
	}
	/**
	 * @return Returns the maleMiasta.
	 */
	public Boolean getMaleMiasta() {
		// This and the other area flags (duzeMiasta, gory, wsie, nieDotyczy) are independent
		// Booleans. Setting nieDotyczy does not clear the others.
		return maleMiasta;
	}
	/**
	 * @param maleMiasta The maleMiasta to set.
	 */
	public void setMaleMiasta(Boolean maleMiasta) {
		this.maleMiasta = maleMiasta;
	}
	/**
	 * @return Returns the duzeMiasta.
	 */
	public Boolean getDuzeMiasta() {
		return duzeMiasta;
	}
	/**
	 * @param duzeMiasta The duzeMiasta to set.
	 */
	public void setDuzeMiasta(Boolean duzeMiasta) {
		this.duzeMiasta = duzeMiasta;
	}
	/**
	 * @return Returns the gory.
	 */
	public Boolean getGory() {
		return gory;
	}
	/**
	 * @param gory The gory to set.
	 */
	public void setGory(Boolean gory) {
		this.gory = gory;
	}
	/**
	 * @return Returns the wsie.
	 */
	public Boolean getWsie() {
		return wsie;
	}
	/**
	 * @param wsie The wsie to set.
	 */
	public void setWsie(Boolean wsie) {
		this.wsie = wsie;
	}
	
	/**
	 * @return Returns the nieDotyczy.
	 */
	public Boolean getNieDotyczy() {
		return nieDotyczy;
	}
	/**
	 * @param nieDotyczy The nieDotyczy to set.
	 */
	public void setNieDotyczy(Boolean nieDotyczy) {
		// This accepts null, which replaces the FALSE default.
		this.nieDotyczy = nieDotyczy;
	}


}
