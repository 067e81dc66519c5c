/*
 * Static helpers that build preset value objects: a funding plan with its first and last year set,
 * and a funding source with its type and name set.
 */
package com.p76.rpo.utils;

import com.p76.rpo.silesia.vo.MontazFinansowy;
import com.p76.rpo.silesia.vo.ZrodloFinansowania;

public class Factory {

	private static ZrodloFinansowania initZrodloFinansowania(String typ , String nazwa){
		ZrodloFinansowania zrodloFinansowania = new ZrodloFinansowania();
		zrodloFinansowania.setTyp(typ);
		zrodloFinansowania.setNazwa(nazwa);
		
		return zrodloFinansowania;
	} 
	
	/**
	 * Stores both years as given; it does not check that firstYear is no later than lastYear.
	 */
	public static MontazFinansowy getMontazFinansowy(int firstYear , int lastYear) {
		MontazFinansowy montazFinansowy = new MontazFinansowy();
		montazFinansowy.setRokPierwszy(firstYear); 	
		montazFinansowy.setRokOstatni(lastYear);
		
		return montazFinansowy;
	}
	
	
}
