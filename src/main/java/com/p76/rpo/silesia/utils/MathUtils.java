package com.p76.rpo.silesia.utils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Działania na listach kwot.
 */
public class MathUtils {

	/**
	 * Suma kwot z listy; pusta lista daje zero.
	 */
	public static BigDecimal sum(ArrayList<BigDecimal> values) {
		BigDecimal result = BigDecimal.ZERO;
		for (BigDecimal value : values) {
			// Elements must not be null. The result keeps the largest scale found among the
			// inputs.
			result = result.add(value);
		}
		return result;
	}
}
