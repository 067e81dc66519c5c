/*
 * Tabbed pane that wraps each added tab's content in a panel carrying its own previous and next
 * buttons, turning the tabs into a step-by-step form. Each tab after the first gets a back button
 * on the left, and every tab gets a forward button on the right.
 */
package com.p76.rpo.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class Wniosek extends JTabbedPane {


	private static final long serialVersionUID = 1L;

	private JButton btsNastepny = null;
	private JButton btsPoprzedni = null;
	

	public Wniosek() {
		super();
	}

	@Override
	public void addTab(String title, Component component) {
		JPanel btsPanel = new JPanel(new BorderLayout());
		// This check runs before super.addTab, so getTabCount is the index this tab will receive.
		// Tab 0 gets no back button, which keeps the back action from selecting index -1.
		if (this.getTabCount() != 0) {
			btsPanel.add(getBtsPoprzedni(), BorderLayout.WEST);
		}
		btsPanel.add(getBtsNastepny(), BorderLayout.EAST);
		JPanel centerPanel = new JPanel(new BorderLayout());
		centerPanel.add(btsPanel, BorderLayout.NORTH);
		
		JPanel panel = new JPanel(new BorderLayout());
		// The content sits NORTH at its preferred height, and the button row sits directly under
		// it in the NORTH of the CENTER panel.
		panel.add(component, BorderLayout.NORTH);
		panel.add(centerPanel, BorderLayout.CENTER);
		
		super.addTab(title, panel);
	}

	// a new button on every call, since each tab needs its own instance
	public JButton getBtsNastepny() {
		btsNastepny = new JButton();
		btsNastepny.setIcon(new ImageIcon("res/go-next.png"));
		// The button sits on the selected tab; the last tab's button has no tab to move to.
		btsNastepny.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getSelectedIndex() < getTabCount() - 1) {
					setSelectedIndex(getSelectedIndex() + 1);
				}
			}
		});
		return btsNastepny;
	}

	public JButton getBtsPoprzedni() {
		btsPoprzedni = new JButton();
		btsPoprzedni.setIcon(new ImageIcon("res/go-previous.png"));
		btsPoprzedni.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setSelectedIndex(getSelectedIndex() - 1);
			}
		});
		return btsPoprzedni;
	}	
}
