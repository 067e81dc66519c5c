/*
 * Read-only view over a Projekt that walks its nested description objects to return stored terms,
 * task lists, cost totals and the applicant, and builds text from them. Qualified-cost sums are
 * not computed here but taken from the HarmonogramController singleton, and any exception there
 * turns into zero. Static getMiejsce maps a risk factor's flags to localized labels, which
 * MatrycaLogicznaWrapper compares against when filtering. The only state is the project reference,
 * so several callers can each build their own instance around the same project.
 */
package com.p76.rpo.utils;

import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.utils.MathUtils;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.CzynnikRyzyka;
import com.p76.rpo.silesia.vo.DzialalnoscGospodarcza;
import com.p76.rpo.silesia.vo.Kategoria;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.MontazFinansowy;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.PodmiotZaangazowany;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.Zadanie;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ProjektWrapper {
	
	/**
	 * Resolved from Messages once, when the class loads, so getMiejsce returns these same strings
	 * and callers can compare against them with equals.
	 */
	public static final String MIEJSCE_DZIALANIE = Messages.getString("label.dzialanie");
	public static final String MIEJSCE_REZULTAT = Messages.getString("label.rezultat");
	public static final String MIEJSCE_PRODUKT = Messages.getString("label.produkt");

	Projekt projekt = null;
	
	public ProjektWrapper(Projekt projekt) {
		this.projekt = projekt;
	}
	
	public String getWnioskodawca(){
		return getWnioskodawca("\n");
	}
	
	/**
	 * Three parts joined by separator: the name, the street line, then the postal code and town.
	 * The street line appears only when the street is non-blank, and the flat number only when it
	 * is non-blank too; street "X", house "5" and flat "2" give "ul. X 5 / 2". The second
	 * separator is always appended, so a blank street leaves an empty middle part.
	 */
	public String getWnioskodawca(String separator){
        PodmiotZaangazowany wnioskodawca = projekt.getWnioskodawca();
        
        StringBuffer sb = new StringBuffer("");

        sb.append(wnioskodawca.getNazwa());
        sb.append(separator);
        
        if(StringUtils.isNotEmpty(wnioskodawca.getUlica())){
	        sb.append("ul. " + wnioskodawca.getUlica());
	        sb.append(" " + wnioskodawca.getNrDomu());
	        if(StringUtils.isNotEmpty(wnioskodawca.getNrLokalu())){
	        	sb.append(" / " + wnioskodawca.getNrLokalu());
	        }
        }
        sb.append(separator);
        sb.append(wnioskodawca.getKodPocztowy());
        sb.append(" " + wnioskodawca.getMiejscowosc());
        
        return sb.toString();
	}

    private ZadaniaWrapper getZadaniaWrapper() {
    	ZadaniaWrapper result = new ZadaniaWrapper(projekt);
    	return result;
	}

	/**
	 * Delegates to the HarmonogramController singleton for the given year; any exception,
	 * including one from getInstance, prints its message and returns ZERO, so zero may mean a
	 * failure rather than no costs.
	 */
	public BigDecimal getsSumaKosztyKwalifikowane(int year) {
		try {
			HarmonogramController ctrl = HarmonogramController.getInstance();
			return ctrl.getsSumaKosztyKwalifikowane(year);
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return BigDecimal.ZERO;
		}
	}
    
    public BigDecimal getSumaKosztyKwalifikowane() {
		try {
			HarmonogramController ctrl = HarmonogramController.getInstance();
			return ctrl.getSumaKosztyKwalifikowane();
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return BigDecimal.ZERO;
		}
	}    
    
    public Koszty getKosztyKwalifikowane(){
		Charakterystyka charakterystyka = 
				projekt.getOpisProjektu().getCharakterystyka();
    	Zadanie podsumowanie = charakterystyka.getPodsumowanie();
    	Koszty koszty = podsumowanie.getKosztyKwalifikowane();
    	return koszty;
    }   
    
    public Koszty getKosztyNiekwalifikowane(){
		Charakterystyka charakterystyka = 
				projekt.getOpisProjektu().getCharakterystyka();
    	Zadanie podsumowanie = charakterystyka.getPodsumowanie();
    	Koszty koszty = podsumowanie.getKosztyNiekwalifikowane();
    	return koszty;    	
    }
    
    public Koszty getKosztySuma(){
		Charakterystyka charakterystyka = 
				projekt.getOpisProjektu().getCharakterystyka();
    	Zadanie podsumowanie = charakterystyka.getPodsumowanie();
    	Koszty koszty = podsumowanie.getKosztySuma();
    	return koszty;
    }
        
    /**
     * Sums the yearly amounts of the community-contribution source with MathUtils.sum; returns
     * ZERO when that source is null.
     */
    public BigDecimal getKwotaWnioskowanejDotacji(){
    	
    	MontazFinansowy montazFinansowy = projekt.getMontazFinansowy();
    	ZrodloFinansowania sumaKwalifikowane = montazFinansowy.getWkladWspolnotowy();

    	BigDecimal kwotaWniskowanejDotacji = BigDecimal.ZERO;
    	
    	if(sumaKwalifikowane != null){
    		kwotaWniskowanejDotacji = MathUtils.sum(sumaKwalifikowane.getAmountValues());
    	}
    	
    	return kwotaWniskowanejDotacji;
    }
        
    public Zadanie getPodsumowanie(){
        OpisProjektu opisProjektu = projekt.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        Zadanie zadanie = charakterystyka.getPodsumowanie();
        return zadanie;
    }
    
    public Long getTerminRozpoczeciaProjektu(){
        OpisProjektu opisProjektu = projekt.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
    	return charakterystyka.getRozpoczecieProjektu();
    }
    
    public Long getPierwszyWydatek(){
        OpisProjektu opisProjektu = projekt.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        return charakterystyka.getPierwszyWydatek();
    }

    public Long getTerminZakonczenia(){
        OpisProjektu opisProjektu = projekt.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        return charakterystyka.getZakonczenieFinansowe();
    }
    
    public Long getDataOgloszeniaZamowienia(){
        OpisProjektu opisProjektu = projekt.getOpisProjektu();
    	Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        return charakterystyka.getOgloszenieZamowienia();
    }
        
    public Charakterystyka getCharakterystyka(){
        OpisProjektu opisProjektu = projekt.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        return charakterystyka;
    }

    public ArrayList<Zadanie> getZadaniaSkladowe() {
        OpisProjektu opisProjektu = projekt.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        return charakterystyka.getZadaniaSkladowe();
	}
    
    public ArrayList<Zadanie> getZadaniaDodatkowe() {
        OpisProjektu opisProjektu = projekt.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        return charakterystyka.getZadaniaDodatkowe();
	}

    public Zadanie getPromocja(){
        OpisProjektu opisProjektu = projekt.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektu.getCharakterystyka();
        return charakterystyka.getPromocja();
    }
    
	/**
	 * Flags are checked as action, result, then product, and the first true one wins; "-" when
	 * none is set.
	 */
	public static String getMiejsce(CzynnikRyzyka czynnikRyzyka) {
		String result = "-";
		
		if(czynnikRyzyka.isDzialanie()){
			result = MIEJSCE_DZIALANIE;
		} else if(czynnikRyzyka.isRezultat()) {
			result = MIEJSCE_REZULTAT;
		} else if(czynnikRyzyka.isProdukt()){
			result = MIEJSCE_PRODUKT;
		}
		
		return result;
	}
	
	/**
	 * Each later check overwrites the earlier result, so not-applicable beats villages, which beat
	 * mountains, which beat towns; small and large towns give the same code, and with no flag set
	 * the result is "".
	 */
	public String getTypObszaru(){
    	String typObszaru = "";
    	OpisProjektu opisProjektu = projekt.getOpisProjektu();
    	if(opisProjektu.getMaleMiasta()){
    		typObszaru = "01";
    	}
    	if(opisProjektu.getDuzeMiasta()){
    		typObszaru = "01";
    	}
    	if(opisProjektu.getGory()){
    		typObszaru = "02";
    	}
    	if(opisProjektu.getWsie()){
    		typObszaru = "05";
    	}
    	if(opisProjektu.getNieDotyczy()){
    		typObszaru = "00";
    	}
    	
    	return typObszaru;
    }
	/**
	 * Pipe-delimited code: the category id (left empty when there is no category), a fixed 01, the
	 * area code, the first activity code (empty when there is none), then a fixed PL51. Id 7, area
	 * 05 and code A give "| 7 | 01 | 05 | A |  PL51 |", with the double space coming from " | "
	 * followed by " PL51 |".
	 */
	public String getKodWniosku(){
    	OpisProjektu opisProjektu = projekt.getOpisProjektu();
		StringBuilder kodWniosku = new StringBuilder("| ");
		
		Kategoria kategoria = projekt.getKategoriaInterwencji();
		if(kategoria != null){
			kodWniosku.append(kategoria.getId());
		}
		
		kodWniosku.append(" | 01 | ");
		kodWniosku.append(getTypObszaru() + " | ");


		String dzialalnosc = "";
		ArrayList<DzialalnoscGospodarcza> dzialalnosci = projekt.getRodzajDzialalnosci();
		// Only the first listed activity is used; a null or empty list leaves the field empty.
		if(dzialalnosci != null && dzialalnosci.size() > 0){
			dzialalnosc = dzialalnosci.get(0).getKod();
		}
		
		kodWniosku.append(dzialalnosc + " | ");

		kodWniosku.append(" PL51 |");
		
		return kodWniosku.toString();		
	}
}
