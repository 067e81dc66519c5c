/*
 * Pads the per-year amount and percent lists of every financing source in a project's financial
 * arrangement so that each list has at least one entry per year in a range, appending zeros.
 * checkMontazFinansowy derives the range from the first-expense and financial-end terms, which it
 * reads through a ProjektWrapper built on the same project. changeDates takes the years directly.
 * Both pass each source to fromModel, which sizes the range and calls fill on both of its lists.
 * Lists only grow; no entry is removed or overwritten.
 */
package com.p76.rpo.utils;

import com.p76.rpo.silesia.vo.MontazFinansowy;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ProjektHelper {
    Projekt projekt;
    ProjektWrapper wrapper;
    public ProjektHelper(Projekt projekt) {
        this.projekt = projekt ;
        wrapper = new ProjektWrapper(projekt);
    }
    
    public void checkMontazFinansowy(){
    	MontazFinansowy vo = projekt.getMontazFinansowy();
 
    	// Dividing a term by 4 gives its year, as in StringUtils.getYear: term 41 gives year 10.
    	long rokPoczatek = wrapper.getPierwszyWydatek() / 4L;
    	long rokKoniec = wrapper.getTerminZakonczenia() / 4L;
    	
    	fromModel(rokPoczatek, rokKoniec, vo.getWkladWspolnotowy());
    	fromModel(rokPoczatek, rokKoniec, vo.getBudzetPanstwaSuma());
    	for(ZrodloFinansowania budzetPanstwa: vo.getBudzetPanstwa()){
    		fromModel(rokPoczatek, rokKoniec, budzetPanstwa);
    	}
    	fromModel(rokPoczatek, rokKoniec, vo.getWkladWlasny());
    	fromModel(rokPoczatek, rokKoniec, vo.getBudzetWojewodztwa());
    	fromModel(rokPoczatek, rokKoniec, vo.getBudzetPowiatu());
    	fromModel(rokPoczatek, rokKoniec, vo.getBudzetGminy());
    	fromModel(rokPoczatek, rokKoniec, vo.getSrodkiPrywatne());
    	fromModel(rokPoczatek, rokKoniec, vo.getInneSuma());
    	for(ZrodloFinansowania inne: vo.getInne()){
    		fromModel(rokPoczatek, rokKoniec, inne);
    	}
    	fromModel(rokPoczatek, rokKoniec, vo.getSrodkiPrywatne());
    	fromModel(rokPoczatek, rokKoniec, vo.getMif());
    	fromModel(rokPoczatek, rokKoniec, vo.getSuma());
    	fromModel(rokPoczatek, rokKoniec, vo.getKosztyNiekwalifikowane());
    	fromModel(rokPoczatek, rokKoniec, vo.getKosztyCalkowite());
    }
    
    void fromModel(long rokPoczatek, long rokKoniec, ZrodloFinansowania zrodloFinansowania){
    	// Counts both ends of the range, so years 10 to 12 give 3; a reversed range gives zero or
    	// less, and then no list grows.
    	int liczbaLat = (int) (rokKoniec - rokPoczatek + 1L);
        
        ArrayList<BigDecimal> amountValues = zrodloFinansowania.getAmountValues();
        fill(amountValues, liczbaLat);
        ArrayList<BigDecimal> percentValues = zrodloFinansowania.getPercentValues();
        fill(percentValues, liczbaLat);
    }
    
    void fill(ArrayList<BigDecimal> values, int liczbaLat) {
        // When the list already holds that many entries or more, the count is zero or negative,
        // the loop does not run and the values stay as they are; a list with 1 entry and a range
        // of 3 years gets 2 zeros.
        int noOfNewValues = liczbaLat - values.size();
        for(int i=0; i<noOfNewValues; i++){
        	values.add(BigDecimal.ZERO);
        }
    }
    void changeDates(int newBegin, int newEnd) {
		 MontazFinansowy vo = projekt.getMontazFinansowy();
		 long rokPoczatek = wrapper.getPierwszyWydatek() / 4L;
		 long rokKoniec = wrapper.getTerminZakonczenia() / 4L;
	}

    /**
     * The arguments are years, not terms; the same sources are visited in the same order as in
     * checkMontazFinansowy.
     */
    void changeDates(MontazFinansowy vo, int newBeginYear, int newEndYear) {
        // wkład wspólnotowy
        fromModel(newBeginYear, newEndYear, vo.getWkladWspolnotowy());

        // budżet pstwa
        fromModel(newBeginYear, newEndYear, vo.getBudzetPanstwaSuma());
        for(ZrodloFinansowania budzetPanstwa: vo.getBudzetPanstwa()){
        	fromModel(newBeginYear, newEndYear, budzetPanstwa);
        }
        
        // wkład własny
        fromModel(newBeginYear, newEndYear, vo.getWkladWlasny());

        // budzetWojewodztwa
        fromModel(newBeginYear, newEndYear, vo.getBudzetWojewodztwa());

        // budzetPowiatu
        fromModel(newBeginYear, newEndYear, vo.getBudzetPowiatu());

        // budzetGminy
        fromModel(newBeginYear, newEndYear, vo.getBudzetGminy());

        // srodkiPrywatne
        fromModel(newBeginYear, newEndYear, vo.getSrodkiPrywatne());

        // inneSuma
        fromModel(newBeginYear, newEndYear, vo.getInneSuma());
        
        for(ZrodloFinansowania inne: vo.getInne()){
    		fromModel(newBeginYear, newEndYear, inne);
    	}

        // srodkiPrywatne
        fromModel(newBeginYear, newEndYear, vo.getSrodkiPrywatne());

        // MIF
        fromModel(newBeginYear, newEndYear, vo.getMif());

        // suma
        fromModel(newBeginYear, newEndYear, vo.getSuma());
        
    	fromModel(newBeginYear, newEndYear, vo.getKosztyNiekwalifikowane());
    	fromModel(newBeginYear, newEndYear, vo.getKosztyCalkowite());
    }
}
