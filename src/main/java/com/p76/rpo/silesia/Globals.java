/*
 * Application-wide constants: interface colors, BigDecimal rounding settings, version numbers for
 * the application and its XML format, the class name used for XML, the standard form size and one
 * shared date format.
 */
package com.p76.rpo.silesia;

import java.awt.Color;
import java.awt.Dimension;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class Globals {
	
	public static final Color BG_COLOR = new Color(159, 191, 255);
	
	public static final Color NOT_EDITABLE_COLOR = new Color(240, 240, 235);
	
	public static final Color IS_SELECTED_COLOR = new Color(0, 0, 102);

	/**
	 * Not final, so a change here affects every reader.
	 */
	public static int ROUNDING_MODE = BigDecimal.ROUND_HALF_EVEN;

	public static int PERCENT_EXTRA_DECIMALS = 4;

	public static int MONEY_EXTRA_DECIMALS = 2;

	public static final Long XML_VERSION = new Long(29);
	
	public static final Long APPLICATION_VERSION = new Long(53);
	
	public static final String XML_NAME = "com.p76.rpo.silesia.vo.Projekt";

	public static final Dimension FORM_SIZE = new Dimension(605, 605);
	
	/**
	 * One shared instance using a four-digit year, then two-digit month and day.
	 */
	public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

}
