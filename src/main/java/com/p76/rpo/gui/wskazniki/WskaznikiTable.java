/*
 * Shows measurable indicators in a single-selection table, with add, edit and delete buttons above
 * it. Add and Edit open a WskaznikDialog built from the list passed to setWskazniki. After
 * setVisible returns, they take the dialog's getModel value; a null value leaves the table
 * unchanged. setTableModel must be called before any button is used, because the handlers and the
 * column formatting go through tableModel. setType decides whether the dialog shows the base
 * value.
 */
package com.p76.rpo.gui.wskazniki;

import com.p76.rpo.gui.Messages;
import com.p76.rpo.gui.TableFormatter;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Wskaznik;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Tabela wskaźników mierzalnych z przyciskami dodaj, edytuj i usuń; wskaźniki do wyboru w
 * WskaznikDialog pochodzą z listy działania (setWskazniki).
 */
public class WskaznikiTable extends JPanel {

	private static final long serialVersionUID = 1L;
	private JButton btnDodaj = null;
	private JButton btnEdytuj = null;
	private JButton btnUsun = null;
	private JTable table = null;
	private JScrollPane scroll = null;
	private WskaznikiTableModel tableModel = null;
	/**
	 * WskaznikiTableModel.PRODUKT albo REZULTAT; wartość bazowa jest wpisywana tylko dla
	 * wskaźników rezultatu.
	 */
	private int type = WskaznikiTableModel.PRODUKT;
	/**
	 * The list starts empty, so Add before setWskazniki opens the dialog with no indicators to
	 * choose; setWskazniki stores the caller's list reference itself.
	 */
	private ArrayList<Wskaznik> wskazniki = new ArrayList<Wskaznik>();

	public WskaznikiTable() {
		super();
		initialize();
	}

	/**
	 * The three buttons sit in row 0, columns 0 to 2. The scroll pane sits in row 1, spans 4
	 * columns and takes all extra space in both directions.
	 */
	private void initialize() {
		GridBagConstraints scrollConstraints = new GridBagConstraints();
		scrollConstraints.fill = GridBagConstraints.BOTH;
		scrollConstraints.gridy = 1;
		scrollConstraints.weightx = 1.0;
		scrollConstraints.weighty = 1.0;
		scrollConstraints.gridwidth = 4;
		scrollConstraints.gridx = 0;
		GridBagConstraints dodajConstraints = new GridBagConstraints();
		dodajConstraints.insets = new Insets(5, 3, 5, 2);
		dodajConstraints.anchor = GridBagConstraints.WEST;
		dodajConstraints.gridy = 0;
		dodajConstraints.gridx = 0;
		// The clones copy the insets and anchor from the Add button's constraints, so the three
		// buttons line up and differ only in gridx.
		GridBagConstraints edytujConstraints = (GridBagConstraints) dodajConstraints.clone();
		edytujConstraints.gridx = 1;
		GridBagConstraints usunConstraints = (GridBagConstraints) dodajConstraints.clone();
		usunConstraints.gridx = 2;
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		this.add(getBtnDodaj(), dodajConstraints);
		this.add(getBtnEdytuj(), edytujConstraints);
		this.add(getBtnUsun(), usunConstraints);
		this.add(getScroll(), scrollConstraints);
	}

	/**
	 * Otwiera pusty dialog; wiersz jest dodawany tylko po OK.
	 */
	private JButton getBtnDodaj() {
		if (btnDodaj == null) {
			btnDodaj = new JButton();
			btnDodaj.setText(Messages.getString("button.dodaj"));
			btnDodaj.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					WskaznikDialog dialog = new WskaznikDialog(wskazniki, true);
					// The base value is offered only for result indicators; product indicators
					// hide it.
					dialog.setWartoscBazowaVisible(type == WskaznikiTableModel.REZULTAT);
					dialog.setVisible(true);
					WskaznikMierzalny value = dialog.getModel();
					if (value != null) {
						tableModel.add(value);
					}
				}
			});
		}
		return btnDodaj;
	}

	/**
	 * Otwiera dialog z wartościami zaznaczonego wiersza; po OK wartość wiersza jest zastępowana.
	 */
	private JButton getBtnEdytuj() {
		if (btnEdytuj == null) {
			btnEdytuj = new JButton();
			btnEdytuj.setText(Messages.getString("button.edytuj"));
			btnEdytuj.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// getSelectedRow returns -1 when nothing is selected, and in that case Edit
					// does nothing.
					int selectedRow = table.getSelectedRow();
					if (selectedRow < 0) {
						return;
					}
					// The dialog starts from the row's current value rather than an empty one.
					WskaznikDialog dialog = new WskaznikDialog(tableModel.getValue(selectedRow), wskazniki);
					dialog.setWartoscBazowaVisible(type == WskaznikiTableModel.REZULTAT);
					dialog.setVisible(true);
					WskaznikMierzalny value = dialog.getModel();
					if (value != null) {
						// selectedRow was read before the dialog opened, so the edited value
						// replaces the row at that index.
						tableModel.setValue(selectedRow, value);
					}
				}
			});
		}
		return btnEdytuj;
	}

	private JButton getBtnUsun() {
		if (btnUsun == null) {
			btnUsun = new JButton();
			btnUsun.setText(Messages.getString("button.usun"));
			btnUsun.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Deletes at once, with no dialog, passing the selected index (-1 when nothing
					// is selected) to the model.
					tableModel.remove(table.getSelectedRow());
				}
			});
		}
		return btnUsun;
	}

	private JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setShowGrid(true);
			// Single selection means Edit and Delete always refer to one row.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return table;
	}

	private JScrollPane getScroll() {
		if (scroll == null) {
			scroll = new JScrollPane();
			scroll.setViewportView(getTable());
		}
		return scroll;
	}

	public WskaznikiTableModel getTableModel() {
		return tableModel;
	}

	/**
	 * The preferred viewport size is taken from the rows present at this call; TableFormatter then
	 * sets up the columns for the model's mode.
	 */
	public void setTableModel(WskaznikiTableModel tableModel) {
		this.tableModel = tableModel;
		table.setModel(tableModel);
		table.setPreferredScrollableViewportSize(table.getPreferredSize());
		TableFormatter.wskazniki(table, tableModel.getMode());
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Wskaźniki działania, spośród których użytkownik wybiera w dialogu.
	 */
	public void setWskazniki(ArrayList<Wskaznik> wskazniki) {
		this.wskazniki = wskazniki;
	}
}
