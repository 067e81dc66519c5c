/*
 * Tags that a ZadaniaEvent carries to name the recalculation it asks for.
 */
package com.p76.rpo.gui.harmonogram;

public enum Action {
	RECALCULATE_WYDATKI,
	RECALCULATE_TERMINY,
}
