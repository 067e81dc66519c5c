/*
 * Turns a year and a quarter number into the Date of that quarter's first day.
 */
package com.p76.rpo.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class Utils {
	
	static HashMap<String, String> quarterMonth = new HashMap<String, String>();
	
	static {
		quarterMonth.put("1", "01");
		quarterMonth.put("2", "04");
		quarterMonth.put("3", "07");
		quarterMonth.put("4", "10");
	}
	
	public static Date convert(String year, String quarter) {
		Date date = null;

        try {
        	// Quarter "3" gives "01-07-" plus the year; any other quarter puts "null" in the text,
        	// so parsing fails and null is returned.
        	DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        	// format day: 01
        	date = formatter.parse("01-"+quarterMonth.get(quarter) + "-" + year);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

}
