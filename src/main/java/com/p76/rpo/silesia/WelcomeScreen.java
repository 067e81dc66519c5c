/*
 * Shows a borderless, fixed-size dialog holding a logo image while the main window is built, then
 * hides it and shows that window. The dialog is created before the look and feel is set, so only
 * the main frame uses the Plastic theme and colour overrides.
 */
package com.p76.rpo.silesia;

import com.jgoodies.looks.plastic.Plastic3DLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class WelcomeScreen extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	
	public void runGenerator(){
		this.setVisible(false);
	}

	public static void run() {
		WelcomeScreen thisClass = new WelcomeScreen();
		thisClass.setLocationRelativeTo(null);
		thisClass.setVisible(true);
		try{
			// Any failure to install the look and feel is swallowed, and the frame then uses the
			// default theme.
			UIManager.setLookAndFeel(new Plastic3DLookAndFeel());
			UIManager.put("TabbedPane.selected", new Color(156, 198, 222));			
			UIManager.put("List.selectionBackground", new Color(160, 160, 160));

		}catch(Exception e){	
		}
		
		MainFrame mainFrame = new MainFrame();
		mainFrame.setLocationRelativeTo(null);
		// Closing is left to the window listener the frame installs itself, which asks about
		// saving and exiting.
		mainFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		thisClass.setVisible(false);
		mainFrame.setVisible(true);
	}
	
	public static void main(String[] args) {
		run();
	}
	
	/**
	 * This is the default constructor
	 */
	public WelcomeScreen() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		this.setSize(465, 274);
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		// This must run before the dialog is first shown.
		this.setUndecorated(true);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel = new JLabel();
			jLabel.setIcon(new ImageIcon("res/logo.jpg"));
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(jLabel, BorderLayout.CENTER);
		}
		return jContentPane;
	}
}
