/*
 * Tells which task list an event refers to: component tasks or additional tasks.
 */
package com.p76.rpo.gui.zadania;

public enum TypZadania {
	SKLADOWE,
	DODATKOWE	
}
