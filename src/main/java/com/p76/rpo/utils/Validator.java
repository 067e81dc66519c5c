/*
 * Collects validation errors for form fields and checks Polish identifiers, IBANs, dates and
 * numbers. Most instance methods test one value and, on failure, append a localized message from
 * Messages to the errors list, so a caller runs several checks on one Validator and then reads
 * getErrors. Static checks instead throw ValidationException at the first failure or return a
 * boolean. The NIP, REGON and PESEL checks first strip every non-digit via trimInput, then compare
 * a weighted digit sum with the last digit.
 */
package com.p76.rpo.utils;

import com.p76.rpo.gui.Messages;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class Validator {
	public static int GREATER_OR_EQUAL = 0;
	/**
	 * These formats and the calendar are static, so all instances use the same objects. yyyyMM
	 * gives fixed-width strings whose text order matches month order, so compareTo on them
	 * compares dates by year and month alone.
	 */
	private static SimpleDateFormat MM_yyyy =  new SimpleDateFormat("yyyyMM");
	private static SimpleDateFormat OUT_MM_yyyy =  new SimpleDateFormat("MM.yyyy");
	private static Calendar cal = Calendar.getInstance();
	
	/**
	 * Messages pile up in the order checks fail; getErrors hands out this same list, not a copy.
	 */
	ArrayList<String> errors = null;
	
	public Validator() {
		this.errors = new ArrayList<String>();
	}
	
	public ArrayList<String> getErrors() {
		return errors;
	}

	public void addError(String fieldName, String message) {
		errors.add("Pole: " + fieldName + " " + message);
	}
	
	public void addError(String message) {
		errors.add(message);
	}
	
	
	public void maxLength(String value, String fieldName, int maxLength) {
		if (value.length() > maxLength) {
			addError(fieldName, Messages.getString("errors.liczba-znakow.maks.1") + maxLength + Messages.getString("errors.liczba-znakow.maks.2"));
		}
	}
	
	public void length(String value, String fieldName, int length) {
		if (value.length() != length) {
			addError(fieldName, Messages.getString("errors.liczba-znakow.1") + length + Messages.getString("errors.liczba-znakow.2"));
		}
	}
	
	/**
	 * Reports a null array or one with fewer than n items; the message is built from three keys
	 * around the field name and n, without the "Pole: " prefix.
	 */
	public void atLeastN(Object arr[], String fieldName, int n) {
		if (arr == null || arr.length < n) {
			addError(Messages.getString("errors.wybierz-wartosc.1"), fieldName, Messages.getString("errors.wybierz-wartosc.2"), n, Messages.getString("errors.wybierz-wartosc.3"));
		}
	}
	
	private void addError(String prefix, String fieldName, String middle, int n, String suffix) {
		errors.add(prefix + fieldName + middle + n + suffix);
	}
	
	public void mandatory(String value, String fieldName) {
		if (value == null || "".equals(value.trim())) {    
			addError(fieldName, " " + Messages.getString("errors.jest-obowiazkowe"));
		}
	}

	/**
	 * The length check runs only for non-null values, so null yields just the mandatory error
	 * instead of failing on length().
	 */
	public void mandatory(String value, String fieldName, int maxLength) {
		mandatory(value, fieldName);
		if (value != null) maxLength(value, fieldName, maxLength);
	}
	
	public void mandatory(Object arr[], String fieldName) {
		if (arr == null || arr.length == 0) {
			addError (fieldName, " " + Messages.getString("errors.jest-obowiazkowe"));
		}
	}
	
	public void mandatory(Object value, String fieldName) {
		if (value == null) {
			addError (fieldName, " " + Messages.getString("errors.jest-obowiazkowe"));
		}
	}
	
	/**
	 * Only exactly zero is reported; negative values pass.
	 */
	public void tableMandatory(int value, String fieldName) {
		if (value == 0) {
			addError(fieldName, " " + Messages.getString("errors.jest-obowiazkowe"));
		}
	}
	
	public void mandatory(ArrayList values, String fieldName) {
		if (values == null || values.size() == 0) {
			addError(Messages.getString("errors.jedna-wartosc.1") + fieldName + Messages.getString("errors.jedna-wartosc.2"));
		}
	}
	
	/**
	 * Null and negative values are reported; zero passes.
	 */
	public void greaterThanZero(Double value, String fieldName) {
		if (value == null || value < 0) {
			addError(fieldName, Messages.getString("errors.wieksza-zero"));
		}
	}	
	
	/** Walidacja poprawności numeru NIP */
	public void walidujNIP(String value, String fieldName) {
		
		// Stripping non-digits first means the length check counts digits only, so dashes or
		// spaces between digits are accepted.
		value = trimInput(value);

		int nsize = value.length();

		if(nsize != 10) {
			addError(fieldName, Messages.getString("errors.nip.dlogosc"));
			return;
		}

		int weights[] = {6,5,7,2,3,4,5,6,7};
		int j=0;
		int sum=0;
		int control=0;
		// The last digit is the check digit. A remainder of 10 can never match a single digit.
		int csum=(new Integer(value.substring(nsize-1))).intValue();

		for (int i=0; i<nsize-1;i++) {
			char c = value.charAt(i);
			j = (new Integer(String.valueOf(c))).intValue();
			sum = sum + j * weights[i];
		}

		// Each of the first nine digits is multiplied by its weight; a weighted sum of 123 gives
		// 123 % 11 = 2, so the tenth digit must be 2.
		control = sum % 11;

		if(control != csum) {
			addError(fieldName, Messages.getString("errors.nieprawidlowy-format"));
		}		
	}



	/** Walidacja poprawności numeru REGON */
	public static void walidujRegon(String regon) throws ValidationException {
		regon = trimInput(regon);

		int rsize = regon.length();

		// A REGON has 9 or 14 digits, the last being the check digit; the weight array is one
		// shorter than the number.
		if(rsize != 9 && rsize != 14) {
			throw new ValidationException(Messages.getString("errors.regon.dlugosc"));
		}

		// The 9-digit and 14-digit forms use different weights.
		int weights[] = rsize == 14 ? new int[]{2,4,8,5,0,9,7,3,6,1,2,4,8} : new int[]{8,9,2,3,4,5,6,7};
		int j=0;
		int sum=0;
		int control=0;
		int csum=(new Integer(regon.substring(rsize-1))).intValue();

		for (int i=0; i<rsize-1;i++) {
			char c = regon.charAt(i);
			j = (new Integer(String.valueOf(c))).intValue();
			sum = sum + j * weights[i];
		}

		control = sum % 11;

		// Remainder 10 counts as 0: a sum of 252 gives 252 % 11 = 10, so the last digit must be 0.
		if (control == 10) control = 0;

		if(control != csum) {
			throw new ValidationException(Messages.getString("errors.regon"));
		}
	}



	/** Walidacja poprawności numeru PESEL */
	public static void walidujPesel(String pesel) throws ValidationException {
		pesel = trimInput(pesel);

		int psize = pesel.length();

		if(psize != 11) {
			throw new ValidationException(Messages.getString("errors.pesel.dlugosc"));
		}

		// Ten weights cover the first ten digits; the eleventh is the check digit.
		int weights[] = {1,3,7,9,1,3,7,9,1,3};
		int j=0;
		int sum=0;
		int control=0;
		int csum=(new Integer(pesel.substring(psize-1))).intValue();

		for (int i=0; i<psize-1;i++) {
			char c = pesel.charAt(i);
			j = (new Integer(String.valueOf(c))).intValue();
			sum = sum + j * weights[i];
		}

		// The check digit is 10 minus the last digit of the sum, with 10 mapped to 0: a sum of 101
		// gives 10 - 1 = 9, a sum of 90 gives 10, stored as 0.
		control = (10-(sum % 10));

		if (control == 10) control = 0;

		if(control != csum) {
			throw new ValidationException(Messages.getString("errors.pesel"));
		}
	}

	
	public static boolean isValidIban(String iban) {
		// After upper-casing and dropping punctuation and whitespace, the value must be two
		// letters followed by at least twelve digits, so letters appear only in the country code.
		iban = iban.toUpperCase().replaceAll("[\\p{Punct}\\p{Space}]*", "");
		if (!iban.matches("^[A-Z]{2}[0-9]{12,}"))
			return false;
		// Moves the country code and check digits to the end, then replaces each letter by its
		// numeric value, A as 10 up to Z as 35; the string grows one character per letter and the
		// loop steps over the inserted digits.
		iban = iban.substring(4, iban.length()) + iban.substring(0, 4);
		for (int i = 0; i < iban.length(); i++) {
			char c = iban.charAt(i);
			if (Character.isUpperCase(c)) {
				int code = Character.getNumericValue(c);
				iban = iban.substring(0, i) + code + iban.substring(i+1, iban.length());
			}
		}
		int mod = 0, isize = iban.length();
		// The remainder is folded in six digits at a time so the parsed number stays within int
		// range. The last chunk may be shorter than six digits.
		for (int i = 0; i < isize; i += 6) {
			// The carried remainder is below 97, so each parsed string has at most 2 + 6 = 8
			// digits; a valid IBAN leaves remainder 1.
			mod = Integer.parseInt("" + mod + iban.substring(i, Math.min(i + 6, isize)), 10) % 97;
		}
		return (mod == 1) ? true : false;
	}
	
	
	public static void walidujDate(String data) throws ValidationException {
		try {
			DateFormat formatter;
			// The formatter is lenient by default and parse reads only a leading date, so the
			// check fails only when no yyyy-MM-dd prefix can be parsed.
			formatter = new SimpleDateFormat("yyyy-MM-dd");
				formatter.parse(data);

			} catch (ParseException e) {
				throw new ValidationException(Messages.getString("errors.nie-data"));
			}
	}
	
	public static void walidujFloat(String data) throws ValidationException {
		try {
				Float.parseFloat(data.toString());

			} catch (NumberFormatException e) {
				throw new ValidationException(data + Messages.getString("errors.nie-liczba"));
			}
	}

	
	public static String trimFewPages(String input) {
		 // Dots become commas, then everything but digits and commas is dropped: "1.5 str" becomes
		 // "1,5".
		 String x = input.replaceAll("[.]", ",");
		 return x.replaceAll("[^0123456789,]","");
	}
	
	public static String trimInput(String input) {
		// Removes every non-digit: "12-34 5" becomes "12345", and input with no digits becomes
		// empty.
		return input.replaceAll("\\D*","");
	}
	
	public void isLessOrEqual(Date start, Date end, String fieldName) {
		String sEarly = MM_yyyy.format(start);
		String sLate = MM_yyyy.format(end);
		// Only year and month count, so two dates in the same month pass whatever their days.
		int r = sEarly.compareTo(sLate);
		if (r > 0) {
			addError(fieldName, "data " + OUT_MM_yyyy.format(start) + Messages.getString("errors.mniejsza-rowna") + OUT_MM_yyyy.format(end));
		}
	}
	
	public void isEmail(String value, String fieldName) {
		// Empty values are skipped; otherwise the value needs at least one character, an @, and at
		// least one character after it.
		if (StringUtils.isNotEmpty(value) && !value.matches(".+@.+")) {
			addError(fieldName, Messages.getString("errors.nie-email"));
		}
	}
	
	public void notOlderThan2Months(Date checkedDate, String fieldName, Date baseDate) {
		// The shared calendar is set from baseDate on every call before shifting. With a base in
		// November the limit is January of the next year, so a checked date in January passes and
		// one in February is reported.
		cal.setTime(baseDate);
		cal.add(Calendar.MONTH, 2);
		Date baseShifted = cal.getTime();
		
		String baseShiftedS = MM_yyyy.format(baseShifted);
		String checkedS = MM_yyyy.format(checkedDate);
		
		int r = checkedS.compareTo(baseShiftedS);
		
		if (r > 0) {
			addError(fieldName,  "data " + OUT_MM_yyyy.format(checkedDate) + Messages.getString("errors.40") + OUT_MM_yyyy.format(baseDate));
		}
	}
	
	public boolean czyZawieraMniejNizZero(List<Double> list) {
		for (Double d: list) {
			// Returns at the first negative entry; an empty list gives false.
			if (d<0) {
				return true;
			}
		}
		return false;
	}
	
	public void isNumber(String fieldValue, String fieldName) {
		try {
			// The value is parsed only to test it; any exception from parsing is reported as not a
			// number.
			Double.valueOf(fieldValue);
		} catch (Exception e) {
			addError(fieldName, fieldValue + Messages.getString("errors.nie-liczba"));
		}
	}
	
	public boolean isRegon(String regon) {
		// Checks digits and length only, not the check digit; an empty string passes, and these
		// errors carry no field name.
		regon = regon.trim();
		String regex = "^\\d*$"; //walidacja czy to liczby
		if (!Pattern.matches(regex, regon)) {
			addError(Messages.getString("errors.regon.format"));
			return false;
		}
		int rsize = regon.length();
		if(rsize != 9 && rsize != 14 && rsize != 0) {
			addError(Messages.getString("errors.regon.dlugosc"));
			return false;
		}
		
		return true;
	}
	
	public boolean dataNumers(String datastring) {
		if(datastring.length()>0) {
    		// Only the fifth character is checked, and it must be "-", as in "yyyy-MM-dd".
    		// Non-empty input shorter than five characters is reported as not a date. The method
    		// always returns false.
    		char yearnr = (datastring.length() > 4 ? datastring.charAt(4) : ' ');
    		String year = Character.toString(yearnr);
    		if(!year.matches("-")) {
    			addError(Messages.getString("errors.nie-data"));
    		}
		}
		
		return false;
	}

}
