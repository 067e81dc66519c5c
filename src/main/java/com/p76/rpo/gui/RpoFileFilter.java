/*
 * Lets a Swing file chooser show directories and files whose names end in exactly ".xml"; the
 * check is case-sensitive.
 */
package com.p76.rpo.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * RpoFileFilter - filtr plików wniosku (xml)
 *
 */
class RpoFileFilter extends FileFilter
{
	public boolean accept(File file) {
		String filename = file.getName();
		return (filename.endsWith(".xml") || file.isDirectory());
	}

	public String getDescription() {
		return "*.xml";
	}
}
