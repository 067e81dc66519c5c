/*
 * Formats and parses numbers and percents with shared DecimalFormat instances and rewrites text:
 * it removes non-letters, non-digits or HTML tags, and it swaps newlines for a marker string and
 * back. DF and PERCENT use English symbols, so the decimal separator is always a dot whatever the
 * default locale is. Methods ending in NE return zero instead of throwing.
 */
package com.p76.rpo.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public abstract class FormatUtils {
	public static final String NEW_LINE_MARKER = "#NEW_LINE#";
	final public static DecimalFormat DF = new DecimalFormat("0.00");
	final public static DecimalFormat PERCENT = new DecimalFormat("0.00%");
	final public static DecimalFormat DUAL_ZERO = new DecimalFormat("00");
	
	
	static{
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
		DF.setDecimalFormatSymbols(symbols);
		PERCENT.setDecimalFormatSymbols(symbols);
	}
	
	/**
	 * 
	 * @param value
	 * @return
	 */
	public final static String getFormattedNumber(Double value){
		String result = "";

		// Null and NaN both format as "0.00"; Double.equals counts NaN as equal to NaN. 1234.5
		// becomes "1234.50", with no grouping because the pattern has none.
		if(value!=null && !value.equals(Double.NaN)) result = DF.format(value);
		else result = DF.format(0.0);
		return result;
	}
	/**
	 * 
	 * @param value
	 * @return
	 */
	public final static String getFormattedNumberInPLN(Double value){
		String result =  getFormattedNumber(value) +" PLN";
		
		return result;
	} 
	/**
	 * Metoda parsuje wartość  
	 * @param value
	 * @return
	 */
	public final static Double getParsedNumber(String value) throws ParseException{
		// DecimalFormat parses from the start and ignores trailing text, so "12.5abc" gives 12.5.
		// Text that does not start with a number throws ParseException.
		return DF.parse(value).doubleValue();
	}
	/**
	 * Metoda ignoruje błędy parsowania
	 * @param value
	 * @return
	 * 
	 * <b>NE</b> is Not Ecxeptional error.
	 */
	public final static Double getParsedNumberNE(String value){
		try{
		return DF.parse(value).doubleValue();
		}catch (Exception e) {
			// Any failure, including a null argument, gives 0.0.
			return (double) 0;
		}
	}
	
	public final static String getFormattedPercent(Double percent){
		// The percent pattern multiplies by 100: 0.125 becomes "12.50%".
		return PERCENT.format(percent);
	}
	
	public final static Double getParsedPercent(String value) throws ParseException{
		// Reverses the formatting: "12.50%" gives 0.125.
		return PERCENT.parse(value).doubleValue();
	}
	public final static Double getParsedPercentNE(String value){
		try{
		return PERCENT.parse(value).doubleValue();
		}catch (Exception e) {
			return (double) 0;
		}
	}
	/**
	 * 
	 * @param the
	 * @return
	 */
	public final static String lettersOnly(String the){
		String result = "";
		
		// Keeps only ASCII letters and digits, despite the name: "a-b 1" becomes "ab1".
		result = the.replaceAll("[^\\p{Alnum}]","");
	
		return result;
	}
	
	public final static String removeHtmlMarkers(String the){
		String result = "";
		
		// The non-greedy match removes each tag on its own: "<b>x</b>" becomes "x", and a "<" with
		// no closing ">" stays.
		result = the.replaceAll("<.+?>", "");
	
		return result;
	}
	
	public final static String replaceAllNewLineWithBr(String the){
		String result = "";
		
		// Only "\n" is replaced, so a "\r" before it stays; replaceBrWithNewLine reverses this.
		result = the.replaceAll("\n", NEW_LINE_MARKER);
	
		return result;
	}
	
	public final static String replaceBrWithNewLine(String the){
		String result = "";
		
		result = the.replaceAll(NEW_LINE_MARKER, "\n");
	
		return result;
	}
	/**
	 * Replace <br> with space - just one space.
	 * @param the
	 * @return
	 */
	public final static String replaceBrWithSpace(String the){
		String result = "";
		
		result = the.replaceAll("<br>", " ");
	
		return result;
	}
	/**
	 * 
	 * @param stawkaVat
	 * @return
	 */
	public final static String dodajProcent(String stawkaVat){
		// Null or empty input gives "", and "23" gives "23 %".
		if(stawkaVat == null || "".equals(stawkaVat)) return "";
		return stawkaVat +" %";
	}
	
	public static String numbersOnly(String the) {
		String result = "";
		
		result = the.replaceAll("[^\\p{Digit}]","");
	
		return result;
	}
	
	public static boolean validNumber(String key){
		try {
			// Double.parseDouble also accepts text such as "NaN", "1e3" and numbers with
			// surrounding spaces. Null and unparseable text give false.
			Double.parseDouble(key);
			
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
