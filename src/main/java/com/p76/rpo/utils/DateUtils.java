package com.p76.rpo.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Okres (termin) zapisany jako rok * 4 + numer kwartału liczony od zera, np. 8049 to II kwartał
 * 2012 roku (zob. StringUtils.getTermin).
 */
public class DateUtils {

	private static final String[] KWARTALY = { "I", "II", "III", "IV" };

	private long termin;

	public DateUtils(Long termin) {
		this.termin = termin;
	}

	/**
	 * Sprawdza, czy data leży w kwartale tego terminu.
	 */
	public boolean isDateInQuarter(Date date) {
		// The calendar uses the default time zone and locale.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// MONTH counts from 0, so /3 gives 0 to 3. For example, May 2012 gives 2012 * 4 + 4 / 3 =
		// 8049.
		long terminDaty = calendar.get(Calendar.YEAR) * 4L + calendar.get(Calendar.MONTH) / 3;
		return terminDaty == termin;
	}

	public String termToString() {
		return termToLabel(termin);
	}

	/**
	 * Kwartał terminu cyframi rzymskimi, np. 8049 daje "II".
	 */
	public static String quarterToLabel(long termin) {
		// Needs a non-negative termin; 8049 % 4 = 1 gives "II".
		return KWARTALY[(int) (termin % 4)];
	}

	/**
	 * Kwartał i rok terminu, np. 8049 daje "II kw. 2012".
	 */
	public static String termToLabel(long termin) {
		return quarterToLabel(termin) + " kw. " + (termin / 4);
	}
}
