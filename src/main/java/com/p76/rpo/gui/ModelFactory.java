/*
 * Builds SpinnerListModel instances holding string values, for picking a year or a quarter.
 */
package com.p76.rpo.gui;

import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;

/**
 * Fabryka modeli
 *
 */
public class ModelFactory {
	
	/**
	 * The range is inclusive: 2007 to 2009 gives three entries, "2007", "2008" and "2009". If
	 * endYear is below beginYear - 1, the array size is negative and creating it throws. If
	 * endYear equals beginYear - 1, the list is empty and SpinnerListModel rejects it.
	 */
	public static SpinnerModel getYearSpinnerModel(int beginYear, int endYear) {
		int noOfYears = endYear - beginYear + 1;
		String years[] = new String[noOfYears];
		for (int i = 0; i < noOfYears; i++) {
			int year = i + beginYear;
			years[i] = Integer.toString(year); 
		}
		SpinnerModel yearSpinnerModel = new SpinnerListModel(years);
		return yearSpinnerModel;
	}

	public static SpinnerModel getYearSpinnerModel() {

		SpinnerModel yearSpinnerModel = new SpinnerListModel(new String[] { "2007", "2008",
				"2009", "2010", "2011", "2012", "2013", "2014", "2015" });
		return yearSpinnerModel;
	}

	public static SpinnerModel getQuarterSpinnerModel() {

		SpinnerModel quarterSpinnerModel = new SpinnerListModel(new String[] { "1",
				"2", "3", "4" });
		return quarterSpinnerModel;
	}

}
