package com.p76.rpo.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class NavigationPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JButton btsNastepny = null;

	private JButton btsPoprzedni = null;

	/**
	 * This is the default constructor
	 */
	public NavigationPanel() {

		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// BorderLayout puts "next" on the right and "previous" on the left.
		this.setSize(300, 200);
		this.setLayout(new BorderLayout());
		this.add(getBtsNastepny(), BorderLayout.EAST);
		this.add(getBtsPoprzedni(), BorderLayout.WEST);
	}

	/**
	 * This method initializes btsNastepny	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtsNastepny() {
		if (btsNastepny == null) {
			btsNastepny = new JButton();
			// The icons are loaded from res/ in the working directory. If a file is missing, ImageIcon
			// yields an empty image rather than throwing.
			btsNastepny.setIcon(new ImageIcon("res/go-next.png"));
			// This listener does nothing, so the button triggers no navigation.
			btsNastepny.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {    
					
				}
			});
		}
		return btsNastepny;
	}

	/**
	 * This method initializes btsPoprzedni	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtsPoprzedni() {
		if (btsPoprzedni == null) {
			btsPoprzedni = new JButton();
			btsPoprzedni.setIcon(new ImageIcon("res/go-previous.png"));
		}
		return btsPoprzedni;
	}

}
