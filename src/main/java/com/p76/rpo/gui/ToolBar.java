/*
 * Vertical toolbar of icon-only buttons for new, open, save, save as XML, save as PDF and
 * checksum. The buttons are created lazily by public getters, so other code can attach listeners
 * to the same instances the bar shows. No listener is attached here, so a button does nothing
 * until a caller registers one. Icons load from paths relative to the working directory.
 */
package com.p76.rpo.gui;

import com.p76.rpo.silesia.Globals;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class ToolBar extends JToolBar
{
	/**
	 * These four fields are package-private, so other classes in the same package can reach them
	 * without the getters.
	 */
	JButton newButton = null;
	JButton openButton = null;
	JButton saveButton = null;
	JButton saveAsButton = null;
	JButton checksumButton = null;
	private JButton pdfButton = null;
	private JButton helpButton = null;
	
	/**
	 * This is the default constructor
	 */
	public ToolBar()
	{
		// The null name leaves the floating toolbar window untitled, and VERTICAL stacks the
		// buttons in a column.
		super(null, JToolBar.VERTICAL);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		this.add(getNewButton());
		this.add(getOpenButton());
		this.add(getSaveButton());
		this.add(getSaveAsButton());
		this.add(getPdfButton());
		this.add(getChecksumButton());
		setOrientation(VERTICAL);
		// setSize only holds when the parent lays out without a manager; otherwise the parent's
		// layout decides the bounds.
		this.setSize(new Dimension(52, 293));
		this.setBackground(Globals.BG_COLOR);
	}

	/**
	 * This method initializes newButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getNewButton()
	{
		if ( newButton == null )
		{
			// ImageIcon resolves the file against the process working directory. If the file is
			// missing, the icon is empty and the button shows no image, without throwing.
			newButton = new JButton( new ImageIcon("./res/document-new.png") );
			newButton.setToolTipText("Nowy");
		}
		return newButton;
	}

	/**
	 * This method initializes openButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getOpenButton()
	{
		if ( openButton == null )
		{
			openButton = new JButton( new ImageIcon("./res/document-open.png") );
			openButton.setToolTipText("Otwórz");
		}
		return openButton;
	}

	/**
	 * This method initializes saveButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getSaveButton()
	{
		if ( saveButton == null )
		{
			saveButton = new JButton( new ImageIcon("./res/document-save.png") );
			saveButton.setToolTipText("Zapisz");
		}
		return saveButton;
	}

	/**
	 * This method initializes saveAsButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getSaveAsButton()
	{
		if ( saveAsButton == null )
		{
			saveAsButton = new JButton( new ImageIcon("./res/document-save-as.png") );
			saveAsButton.setToolTipText("Zapisz jako XML");
		}
		return saveAsButton;
	}
	
	public JButton getPdfButton()
	{
		if ( pdfButton == null )
		{
			pdfButton = new JButton( new ImageIcon("./res/pdf.png") );
			pdfButton.setToolTipText("Zapisz jako PDF");
		}
		return pdfButton;
	}
	
	public JButton getChecksumButton()
	{
		if ( checksumButton == null )
		{
			checksumButton = new JButton( new ImageIcon("./res/checksum.png") );
			checksumButton.setToolTipText("Suma kontrolna");
		}
		return checksumButton;
	}

	public JButton getHelpButton() {
		if (helpButton == null) {
			helpButton = new JButton( new ImageIcon("./res/hlp.jpg") );
			helpButton.setToolTipText("WE WILL SEE");
		}
		return helpButton;
	}

}
