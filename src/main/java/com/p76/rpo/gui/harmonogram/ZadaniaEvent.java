/*
 * Pairs an action with a task, row and column; only the action is set.
 */
package com.p76.rpo.gui.harmonogram;

import com.p76.rpo.silesia.vo.Zadanie;

public class ZadaniaEvent {

	Action action;
	Zadanie zadanie;
	int row;
	int column;
	
	public ZadaniaEvent(Action action) {
		this.action = action;
	}
	
}
