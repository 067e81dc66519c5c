/*
 * A modal dialog lets the user pick one promotion method from a combo box filled by
 * ListyPodstawoweDAO, or pick the extra "Inny" entry and type a free-text name. The caller shows
 * it with setVisible(true), which blocks until the dialog is hidden, and then reads
 * getSelectedItem. OK validates the input, stores the chosen or newly built Entity and hides the
 * dialog. Cancel only hides it, so the result stays whatever selectedItem already held: null for a
 * new dialog, or the entity passed in for an edit.
 */
package com.p76.rpo.gui.promocja;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.Validator;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class PromocjaDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	protected JButton btnOK = null;
	protected JButton btnCancel = null;
	private JPanel formPanel = null;
	private JLabel jLabel = null;
	private JComboBox entityCombo = null;
	/**
	 * The caller reads this after the dialog closes; edit mode presets it, and only a valid OK
	 * replaces it.
	 */
	private Entity selectedItem = null;
	private JScrollPane jScrollPane = null;
	private JTextArea inneText = null;
	/**
	 * This is the shared entry for the free-text choice. Every check against it compares
	 * references (==), so each dialog must add this same instance to its combo.
	 */
	private static Entity inny;

	// Placeholder entry for a free-text promotion method
	static {
		inny = null;
			inny = new Entity();
			// Id -1 marks a free-text result: actionPerformed copies it into each typed entity,
			// and setSelectedItem uses it to recognise one.
			inny.setId(-1L);
			inny.setNazwa("Inny");
	}

	protected PromocjaDialog(String title) {
		super((Frame) null, title, true);
		// This must run first, because building the panels creates entityCombo; filling the combo
		// before it would dereference null.
		initialize();
		final ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
		final Iterator<Entity> it = dao.getMetodyPromocji().iterator();
		while (it.hasNext()) {
			final Entity next = it.next();
			// The first addItem on the empty combo selects that item and fires the item listener.
			// This leaves the text area read-only unless the DAO list is empty and "Inny" becomes
			// the first entry.
			entityCombo.addItem(next);
		}
		entityCombo.addItem(inny);
	}

	/**
	 * @param entity
	 */
	public PromocjaDialog(Entity entity) {
		this("Edycja");
		// This runs after the combo is filled and presets the result, so cancelling an edit
		// returns the same entity.
		setSelectedItem(entity);
	}

	public PromocjaDialog() {
		this("Nowy");
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setSize(583, 217);
		this.setLocationRelativeTo(null);
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.setBackground(Globals.BG_COLOR);
			jContentPane.add(getFormPanel(), BorderLayout.CENTER);
			final JPanel btnPanel = new JPanel();
			btnPanel.add(getBtnOK());
			btnPanel.add(getBtnCancel());
			jContentPane.add(btnPanel, BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	public javax.swing.JButton getBtnCancel() {
		if (btnCancel == null) {
			btnCancel = new javax.swing.JButton("Anuluj");
			// Both buttons send their events to this dialog's actionPerformed, which tells them
			// apart by source.
			btnCancel.addActionListener(this);
		}
		return btnCancel;
	}

	/**
	 * This method initializes jButton
	 *
	 * @return javax.swing.JButton
	 */
	public javax.swing.JButton getBtnOK() {
		if (btnOK == null) {
			btnOK = new javax.swing.JButton("  OK  ");
			btnOK.addActionListener(this);
		}
		return btnOK;
	}

	public void actionPerformed(ActionEvent e) {
		// Only OK can change the result; any other source, such as Cancel, falls through to hiding
		// the dialog.
		if (e.getSource() == btnOK) {
			if (this.validateForm() == false) {
				// Invalid input keeps the dialog open after the errors are shown.
				return;
			} else if (entityCombo.getSelectedItem() == inny) {
				// A fresh entity is built so that the shared entry keeps its "Inny" name; it
				// carries id -1 and the typed text as its name.
				this.selectedItem = new Entity();
				selectedItem.setId(inny.getId());
				selectedItem.setNazwa(inneText.getText());
			} else
				this.selectedItem = (Entity) entityCombo.getSelectedItem();
		}

		this.setVisible(false);
	}

	public boolean validateForm() {
		final Validator validator = new Validator();
		final Entity selected = (Entity) entityCombo.getSelectedItem();
		// Only the free-text choice has a rule: its text is mandatory. Any list entry passes.
		if (selected == inny) {
			validator.mandatory(inneText.getText(),
					"Promocja projektuu (Pole tekstowe)");
		}
		final ArrayList<String> errors = validator.getErrors();
		if (errors == null || errors.size() == 0)
			return true;
		else {
			OptionPaneFactory.showErrorsPane(errors);
			return false;
		}
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getFormPanel() {
		if (formPanel == null) {
			// Row 1, column 1 holds the text area's scroll pane, which takes all spare width and
			// height. The combo in row 0 stretches across the same column, and the label in column
			// 0 keeps its natural size.
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.weighty = 1.0;
			gridBagConstraints4.insets = new Insets(0, 0, 20, 20);
			gridBagConstraints4.gridx = 1;

			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.insets = new Insets(15, 0, 15, 20);
			gridBagConstraints1.gridx = 1;

			final GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.insets = new Insets(0, 20, 0, 0);
			gridBagConstraints.gridy = 0;
			jLabel = new JLabel();
			jLabel.setText("Promocja projektu:");
			formPanel = new JPanel();
			formPanel.setLayout(new GridBagLayout());
			formPanel.add(jLabel, gridBagConstraints);
			formPanel.setBackground(Globals.BG_COLOR);
			formPanel.add(getEntityCombo(), gridBagConstraints1);
			formPanel.add(getJScrollPane(), gridBagConstraints4);
		}
		return formPanel;
	}

	/**
	 * This method initializes jComboBox
	 *
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getEntityCombo() {
		if (entityCombo == null) {
			entityCombo = new JComboBox<>();
			entityCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Text can be typed only while the free-text entry is selected. Switching back
					// to a list entry keeps the typed text but makes it read-only, and OK then
					// ignores it.
					if (entityCombo.getSelectedItem() == inny) {
						inneText.setEditable(true);
					} else {
						inneText.setEditable(false);
					}
				}
			});
		}
		return entityCombo;
	}

	/**
	 * @return the selectedItem
	 */
	public Entity getSelectedItem() {
		return selectedItem;
	}

	/**
	 * @param selectedItem
	 *            the selectedItem to set
	 */
	public void setSelectedItem(Entity selectedItem) {
		this.selectedItem = selectedItem;
		// For a free-text entity with id -1, the stored name goes back into the text area so that
		// it can be edited.
		if (this.selectedItem.getId() == inny.getId()) {
			this.inneText.setText(this.selectedItem.getNazwa());
		}
		FormUtils.selectEntity(entityCombo, this.selectedItem);
	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getInneText());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTextArea
	 *
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getInneText() {
		if (inneText == null) {
			inneText = new JTextArea();
			// Lines wrap at word boundaries inside the scroll pane, and the four rows set the
			// preferred height.
			inneText.setWrapStyleWord(true);
			inneText.setRows(4);
			inneText.setLineWrap(true);
		}
		return inneText;
	}

}
