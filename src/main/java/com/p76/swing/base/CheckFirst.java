/*
 * Asks for Yes/No confirmation when a window is closing and ends the JVM with status 0 on Yes; any
 * other answer returns without action.
 */
package com.p76.swing.base;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

public class CheckFirst extends WindowAdapter {
	@Override
	public void windowClosing(WindowEvent e) {
		int reply = JOptionPane
				.showConfirmDialog(e.getWindow(),
						"Czy napewno chesz zako\u0144czy\u0107 prac\u0119 z aplikacj\u0105 ?",
						"Potwierdzenie zamkni\u0119cia",
						JOptionPane.YES_NO_OPTION);
		if (reply == JOptionPane.YES_OPTION) {
			System.exit(0);
		}
	}
}
