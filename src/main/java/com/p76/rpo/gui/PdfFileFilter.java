/*
 * Limits a file chooser to directories and to names ending in lowercase ".pdf", so "FILE.PDF" is
 * hidden.
 */
package com.p76.rpo.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * PdfFileFilter - filtr plików pdf
 *
 */
class PdfFileFilter extends FileFilter
{
	public boolean accept(File file) {
		String filename = file.getName();
		return (filename.endsWith(".pdf") || file.isDirectory());
	}
	
	public String getDescription() {
		return "*.pdf";
	}
	
}
