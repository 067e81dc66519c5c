/*
 * Prints a gross amount computed as net times a VAT multiplier, rounded to two decimals with
 * half-even rounding.
 */
package com.p76.swing.base;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Test {
	
	public static BigDecimal kwotaNetto = new BigDecimal(21.21);
	public static BigDecimal vat = new BigDecimal(1.22);

	public static void main(String[] args) {
		
		multiply(6);
		multiply(2);
		multiply(5);
		multiply(4);
	}

	public static void multiply(final int scale){
		// 21.21 × 1.22 = 25.8762, which rounds to 25.88.
		BigDecimal kwotaBrutto = kwotaNetto.multiply(vat);
		kwotaBrutto = kwotaBrutto.setScale(2, RoundingMode.HALF_EVEN);
		System.out.println(kwotaBrutto.toString());
	}
}
