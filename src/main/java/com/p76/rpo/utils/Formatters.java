/*
 * Supplies shared number, currency, percent and date formats, plus factories for masked Swing
 * text-field formatters and for new format objects. The static fields are built once when the
 * class loads. The static block fixes their fraction digits and binds three of them to the "PL"
 * locale, while the currency and percent formats use the default locale. The format helpers turn
 * null into an empty string, and the parse helpers turn text into BigDecimal or Integer, giving
 * zero when parsing fails. The fields are public, static and mutable, so any change to their
 * settings affects every later call that uses them.
 */
package com.p76.rpo.utils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class Formatters {
	
    /**
     * Four-digit year, two-digit month and two-digit day joined by hyphens; format(Date) uses this
     * shared instance.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static NumberFormat CURRENCY_FORMAT = NumberFormat.getCurrencyInstance();
    public static NumberFormat SHORT_CURRENCY_FORMAT = null;
    public static NumberFormat PERCENT_FORMAT = NumberFormat.getPercentInstance();
    public static NumberFormat NUMBER_FORMAT = null;
    public static NumberFormat INTEGER_NUMBER_FORMAT = null;
	
    static {
        // Exactly two fraction digits, so 0.1234 formats as 12.34 percent and 0.5 as 50.00
        // percent.
        PERCENT_FORMAT.setMaximumFractionDigits(2);
        PERCENT_FORMAT.setMinimumFractionDigits(2);

        // Number format without a currency symbol, with exactly two fraction digits and the "PL"
        // locale's separators; formatShortCurrency uses it.
        SHORT_CURRENCY_FORMAT = NumberFormat.getNumberInstance(new Locale("PL"));
        SHORT_CURRENCY_FORMAT.setMaximumFractionDigits(2);
        SHORT_CURRENCY_FORMAT.setMinimumFractionDigits(2);
        
        NUMBER_FORMAT = NumberFormat.getNumberInstance(new Locale("PL"));
    	NUMBER_FORMAT.setMaximumFractionDigits(2);
    	NUMBER_FORMAT.setMinimumFractionDigits(2);

        // Zero fraction digits limits output only; parsing still reads a fractional part, which
        // toInteger depends on.
        INTEGER_NUMBER_FORMAT = NumberFormat.getNumberInstance(new Locale("PL"));
    	INTEGER_NUMBER_FORMAT.setMaximumFractionDigits(0);
    	INTEGER_NUMBER_FORMAT.setMinimumFractionDigits(0);
    }

	/**
	 * The maximum integer digits drops the higher-order digits instead of rejecting the number, so
	 * liczba(3) formats 12345 as 345; with zero fraction digits, values are rounded to whole
	 * numbers.
	 */
	public static NumberFormat liczba(int maxIntegerDigids) {
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumIntegerDigits(maxIntegerDigids);
		formatter.setMinimumIntegerDigits(1);
		formatter.setMaximumFractionDigits(0);
		return formatter;
	}

	/**
	 * Mask of two digits, a literal hyphen, then three digits; setValidCharacters limits each #
	 * position to 0-9; on a ParseException the stack trace is printed and null is returned.
	 */
	public static JFormattedTextField.AbstractFormatter kodPocztowy() {
		MaskFormatter formatter = null;
		try {
			formatter = new MaskFormatter();
			formatter = new MaskFormatter("##-###");
			formatter.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatter;
	}
	
	/**
	 * Ten digit positions, with the same null result on a ParseException.
	 */
	public static JFormattedTextField.AbstractFormatter nip() {
		MaskFormatter formatter = null;
		try {
			formatter = new MaskFormatter();
			formatter = new MaskFormatter("##########");
			formatter.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatter;
	}
	
	/**
	 * Eleven digit positions, with the same null result on a ParseException.
	 */
	public static JFormattedTextField.AbstractFormatter pesel() {
		MaskFormatter formatter = null;
		try {
			formatter = new MaskFormatter();
			formatter = new MaskFormatter("###########");
			formatter.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatter;
	}

	/**
	 * Returns the shared CURRENCY_FORMAT itself, so changing its settings also changes what
	 * formatCurrency produces.
	 */
	public static NumberFormat kwota() {
		return CURRENCY_FORMAT;
	}

	public static NumberFormat liczbaCalkowita() {
		NumberFormat format = NumberFormat.getIntegerInstance();
		return format;
	}
	
	/**
	 * A plain number format in the default locale that, unlike PERCENT_FORMAT, does not multiply
	 * by 100: 12.5 shows as 12.5 and 12 shows as 12.
	 */
	public static NumberFormat procent(){
		NumberFormat percentFormat = NumberFormat.getNumberInstance();
		percentFormat.setMinimumFractionDigits(0);
		percentFormat.setMaximumFractionDigits(2);
		return percentFormat;
	}
	
	public static MaskFormatter rok() {
		MaskFormatter formatter = null;
		try {
			formatter = new MaskFormatter();
			formatter = new MaskFormatter("####");
			formatter.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatter;
	}
	
	/**
	 * A single position restricted to the characters 1 through 4.
	 */
	public static MaskFormatter kwartal() {
		MaskFormatter formatter = null;
		try {
			formatter = new MaskFormatter();
			formatter = new MaskFormatter("#");
			formatter.setValidCharacters("1234");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatter;
	}
	
	/**
	 * Creates a new instance on each call, so changes to it never reach DATE_FORMAT.
	 */
	public static SimpleDateFormat data() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return dateFormat;
	}

	/**
	 * DATE_FORMAT's static type is SimpleDateFormat, so this call resolves to the private
	 * overload; null gives an empty string.
	 */
	public static String format(Date value) {
		return format(DATE_FORMAT, value);
	}

	/**
	 * Null gives "" through format; a value that NumberFormat cannot format, such as a String,
	 * throws IllegalArgumentException, and the method then falls back to the value's toString.
	 */
	public static String formatCurrency(Object value) {
		try {
			return format(CURRENCY_FORMAT, value);
		} catch(Exception ex) {
			return value.toString();
		}
	}
	
	public static String formatShortCurrency(Object value) {
		try {
			return format(SHORT_CURRENCY_FORMAT, value);
		} catch(Exception ex) {
			return value.toString();
		}
	}
			
	/**
	 * parse reads the longest leading number, so "12,5" gives 12.5; text with no leading number
	 * gives ZERO. The result goes through Number.toString into BigDecimal, so a Long result
	 * becomes an integral BigDecimal.
	 */
	public static BigDecimal toBigDecimal(String value){
        try {
        	Number number = NUMBER_FORMAT.parse(value);
        	return new BigDecimal(number.toString());
        } catch(ParseException ex) {
        	return BigDecimal.ZERO;
        }
	}
	
	public static Integer toInteger(String value){
        try {
        	// Parsing stops at the first character it cannot use; with zero fraction digits set
        	// for output only, "12,7" still parses as 12.7, which the Integer constructor refuses,
        	// so it gives zero like text that does not parse.
        	Number number = INTEGER_NUMBER_FORMAT.parse(value);
        	return new Integer(number.toString());
        } catch(ParseException ex) {
        	return new Integer(0);
        } catch(NumberFormatException ex) {
        	return new Integer(0);
        }	
	}
	
	public static String formatPercent(Object value) {
		return format(PERCENT_FORMAT, value);
	}

	/**
	 * Null gives an empty string instead of "null" or an exception.
	 */
	public static String format(NumberFormat format, Object value) {
		String result = "";
		if(value != null) {
			result = format.format(value);
		}

		return result;
	}
	
	private static String format(SimpleDateFormat format, Object value) {
		String result = "";
		if(value != null) {
			result = format.format(value);
		}

		return result;
	}
}
