/*
 * Static helpers that wrap JOptionPane and JFileChooser. Each message dialog passes its text
 * through FormatUtils.removeHtmlMarkers, and the titles come from Messages.
 */
package com.p76.rpo.gui;

import com.p76.rpo.utils.FormatUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class OptionPaneFactory {
	/**
	 * Joins the errors one per line, with a newline after each, then delegates to the String
	 * overload.
	 */
	public static void showErrorsPane(List<String> errors) {
		StringBuffer message = new StringBuffer();
		for (String error : errors) {
			message.append(error).append("\n"); 
		}
		showErrorsPane(FormatUtils.removeHtmlMarkers(message.toString()));
	}
	
	public static void showErrorsPane(String message) {
		JOptionPane.showMessageDialog(null, FormatUtils.removeHtmlMarkers(message.toString()),
				Messages.getString("dialog.errors.title"),
				JOptionPane.INFORMATION_MESSAGE);
	}
	
	public static void showMessage(String message) {
		JOptionPane.showMessageDialog(null, FormatUtils.removeHtmlMarkers(message),
				Messages.getString("dialog.warning.title"),
				JOptionPane.INFORMATION_MESSAGE);
	}
	
	public static void showException(String message) {
		JOptionPane.showMessageDialog(null, FormatUtils.removeHtmlMarkers(message),
				Messages.getString("dialog.exception.title"),
				JOptionPane.ERROR_MESSAGE);
	}
	
	public static File openFileDialog() {
		JFileChooser fileChooser =  new JFileChooser();
		fileChooser.addChoosableFileFilter(new RpoFileFilter());
		// A cancelled dialog returns null; callers must handle null.
		if (fileChooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File selectedFile = fileChooser.getSelectedFile();
		return selectedFile;
	}
	
	public static File saveFileDialog() {
		JFileChooser fileChooser =  new JFileChooser();
		fileChooser.addChoosableFileFilter(new RpoFileFilter());
		if (fileChooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File selectedFile = fileChooser.getSelectedFile();
		return selectedFile;
	}
	
	/**
	 * Okno wyboru zapisu pliku pdf 
	 * @return
	 */
	public static File savePdfFileDialog() {
		JFileChooser fileChooser =  new JFileChooser();
		fileChooser.addChoosableFileFilter(new PdfFileFilter());
		if (fileChooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File selectedFile = fileChooser.getSelectedFile();
		return selectedFile;
	}
	
	/**
	 * Returns the index of the chosen option: 0 for "Tak", 1 for "Nie", or
	 * JOptionPane.CLOSED_OPTION (-1) if the dialog is closed without a choice.
	 */
	public static int saveFileQuestion() {
		Object[] options = {"Tak", "Nie"};
		int n = JOptionPane.showOptionDialog(null, Messages.getString("question.save"), 
				"Pytanie",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null,
				options,
				options[0]);
		return n;
	}
	
	/**
	 * Shifting the decimal point two places right leaves a '.' only if the value has more than two
	 * fractional digits in its scale. For example, 12.345 becomes 1234.5 and shows the warning,
	 * and 12.34 becomes 1234 and shows none. 12.340 becomes 1234.0, so it also warns despite the
	 * trailing zero.
	 */
	public static void showRoundingWarning(BigDecimal value) {
		BigDecimal newValue = value.movePointRight(2);
		String sNewValue = newValue.toPlainString();
		if (sNewValue.indexOf('.') > 0) {
			OptionPaneFactory.showMessage(Messages.getString("warning.rounding"));
		}
	}
}
