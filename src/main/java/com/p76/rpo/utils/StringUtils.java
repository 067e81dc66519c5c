/*
 * String checks that treat whitespace-only text as empty, and conversions between a year and
 * quarter and a single Long term equal to year times four plus quarter minus one.
 */
package com.p76.rpo.utils;

public class StringUtils {
	public static boolean isNotEmpty(String value) {
		if(value != null && !"".equals(value.trim())) {
			return true;
		}
		
		return false;
	}

	public static boolean isEmpty(String value) {
		return !isNotEmpty(value);
	}
	
	public static String getYear(Long termin) {
		long year = termin / 4;
		return Long.toString(year);
	}

	public static String getQuarter(Long termin) {
		long quarter =termin % 4 + 1;
		return Long.toString(quarter);
	}
	
	public static Long getTermin(String yearStr, String quarterStr) {
		int year = Integer.parseInt(yearStr);
		int quarter = Integer.parseInt(quarterStr) - 1;
		// Year 10 and quarter 3 give 42; getYear(42) returns 10 and getQuarter(42) returns 3.
		int termin = year * 4 + quarter;
		return new Long(termin);
	}
}
