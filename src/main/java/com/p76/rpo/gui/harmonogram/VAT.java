/*
 * Turns a VAT rate string into a fraction. Listed codes map directly, "nd", "zw" and "0" give
 * zero, and other integers are prefixed with "0." or "0.0", so "15" gives 0.15 and "4" gives 0.04.
 */
package com.p76.rpo.gui.harmonogram;

import java.math.BigDecimal;

public class VAT {

	public static String ND = "nd";
	
	public static BigDecimal parse(String stawkaVAT){
		BigDecimal result = null;
		
		if ("22".equals(stawkaVAT)){
			result = new BigDecimal("0.22");
		} else if ("23".equals(stawkaVAT)){
			result = new BigDecimal("0.23");			
		} else if ("3".equals(stawkaVAT)){
			result = new BigDecimal("0.03");	
		} else if ("5".equals(stawkaVAT)){
			result = new BigDecimal("0.05");	
		} else if ("7".equals(stawkaVAT)){
			result = new BigDecimal("0.07");	
		} else if ("8".equals(stawkaVAT)){
			result = new BigDecimal("0.08");	
		} else if ("0".equals(stawkaVAT)){
			result = new BigDecimal("0");	
		} else if ("nd".equals(stawkaVAT)){
			result = new BigDecimal("0");
		} else if ("zw".equals(stawkaVAT)){
			result = new BigDecimal("0");
		} else  {
			// Null or non-numeric text makes parseInt throw NumberFormatException, and negatives
			// above -10 give 0.00.
			int x = Integer.parseInt(stawkaVAT);
			if (x<10 && x>=0){
				result = new BigDecimal("0.0"+stawkaVAT);
			} else if (x<0 && x>-10){
				result = new BigDecimal("0.00");
			} else if (x<-10){
				result = new BigDecimal("0");
			} else {
				result = new BigDecimal ("0."+stawkaVAT);
			}
			
		}
		
		return result;
	}
	
	
	
}
