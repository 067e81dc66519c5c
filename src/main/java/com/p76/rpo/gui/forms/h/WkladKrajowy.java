/*
 * Swing panel with an add button, a remove button and a tabbed pane that shows one tab per scroll
 * pane returned by the model's getKosztyKwalifikowaneTables. initialize builds the buttons and the
 * tabbed pane when the panel is constructed, so toView and the remove listener can use the
 * jTabbedPane field directly. toView must run before either button is clicked, because it sets the
 * model that both listeners call and fills the tabs. Adding asks a dialog for a name and a type
 * and passes the name to the model method for that type; removing passes the selected row of the
 * visible tab's table to the model.
 */
package com.p76.rpo.gui.forms.h;

import com.p76.rpo.gui.Controller;
import com.p76.rpo.gui.Messages;
import com.p76.rpo.gui.dialogs.WkladKrajowyDialog;
import com.p76.rpo.gui.forms.components.Rok2TableModel;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.MainFrame;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JViewport;

public class WkladKrajowy extends JPanel {


	private static final long serialVersionUID = 1L;
	private JButton btnDodaj = null;
	private JButton btnUsun = null;
	MontazFinansowyWrapper wrapper = null;
	private MontazFinansowyModel model = null;
	private JTabbedPane jTabbedPane = null;
	ArrayList<Rok2TableModel> calkowiteModels = null;

	/**
	 * This is the default constructor
	 */
	public WkladKrajowy() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The tabbed pane goes in row 1 below both buttons and spans both columns; its 1.0 weights
		// and BOTH fill give it all extra space when the panel is resized.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		// The remove button sits in row 0 next to the add button and is anchored west so it stays
		// at the left of its cell.
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.gridy = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		this.setSize(300, 200);
		this.setBackground(Globals.BG_COLOR);
		this.setLayout(new GridBagLayout());
		this.add(getBtnDodaj(), gridBagConstraints);
		this.add(getBtnUsun(), gridBagConstraints5);
		this.add(getJTabbedPane(), gridBagConstraints1);
	}

	/**
	 * This method initializes btnDodaj	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnDodaj() {
		if (btnDodaj == null) {
			btnDodaj = new JButton("Dodaj");
			btnDodaj.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						WkladKrajowyDialog dialog = new WkladKrajowyDialog();
						dialog.setVisible(true);
						String nazwa = dialog.getNazwa();
						String typ = dialog.getTyp();
						// Name and type are read once setVisible returns; a type that matches
						// neither constant leaves the model unchanged.
						if (WkladKrajowyDialog.TYP_BUDZET_PANSTWA.equals(typ)){
							model.addToBudzetPanstwa(nazwa);
						}
						if (WkladKrajowyDialog.TYP_INNE.equals(typ)) {
							model.addToInne(nazwa);
						}
					}
			});
		}
		return btnDodaj;
	}

	/**
	 * This method initializes btnUsun	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnUsun() {
		if (btnUsun == null) {
			btnUsun = new JButton(Messages.getString("button.usun"));
			btnUsun.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The casts expect each tab to be a JScrollPane whose first child is a
					// JViewport whose first child is a JTable, which is how toView adds them; any
					// other tab content throws ClassCastException.
					Component component = jTabbedPane.getSelectedComponent();
					if (component != null){
						JScrollPane scrollPane = (JScrollPane)component;
						component = scrollPane.getComponent(0);
						JViewport viewport = (JViewport) component;
						component = viewport.getComponent(0);
						JTable table = (JTable) component;
						int selectedRow = table.getSelectedRow();
						// getSelectedRow returns -1 when no row is selected, so the click does
						// nothing then; otherwise the table's index is passed to model.remove
						// unchanged.
						if (selectedRow >= 0){
							model.remove(selectedRow);
						}
					}
				}
			});
		}
		return btnUsun;
	}

	/**
	 * This method initializes jTabbedPane	
	 * 	
	 * @return javax.swing.JTabbedPane	
	 */
	private JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
		}
		return jTabbedPane;
	}

	public void toView(MontazFinansowyWrapper wrapper, MontazFinansowyModel model) {
		this.wrapper = wrapper;
		this.model = model;
		// Removing all tabs first stops repeated calls from stacking duplicate tabs; each tab
		// title is the scroll pane's component name.
		this.jTabbedPane.removeAll();
		for (JScrollPane table : model.getKosztyKwalifikowaneTables()){
			jTabbedPane.addTab(table.getName(), table);
		}
	}
	
	public boolean isSelected(){
		// Walks up the parents until it reaches a MainFrame or the top ancestor, so the panel must
		// already sit inside a MainFrame for the cast to work. The identity comparison tells
		// whether this panel is the controller's selected form.
		Component component = getParent();
		while (component.getParent() != null && !(component instanceof MainFrame)){
			component = component.getParent();
		}
		MainFrame mainFrame = (MainFrame)component;
		Controller controller = mainFrame.getController();
		return controller.getSelectedForm() == (Component)this;
	}

	public void setCalkowiteModels(ArrayList<Rok2TableModel> calkowiteModels) {
		this.calkowiteModels = calkowiteModels;
	}

}
