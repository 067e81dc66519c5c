/*
 * Shows and checks two task tables in one panel: component tasks and up to five additional tasks,
 * each under a label from Messages. The constructor builds the layout and both tables, so every
 * later call can use the fields directly. toView fills both tables from the task wrapper of the
 * shared HarmonogramController model. It then takes the additional tasks' not-applicable flag from
 * the project's Charakterystyka, and the project's Dzialanie may override that flag. toModel
 * writes back only that flag, and validateForm always requires component tasks but requires
 * additional tasks only when they are not marked not applicable.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.gui.harmonogram.ZadaniaWrapper;
import com.p76.rpo.gui.zadania.TypZadania;
import com.p76.rpo.gui.zadania.ZadaniaTable;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.Dzialanie;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class KategorieWydatkow extends JPanel implements Form {

	private static final long serialVersionUID = 1L;

	private JLabel jLabel3 = null;
	private ZadaniaTable zadaniaSkladowe = null;
	private JLabel jLabel4 = null;
	private ZadaniaTable zadaniaDodatkowe = null;

	public KategorieWydatkow() {
		super();
		initialize();
	}

	private void initialize() {
		GridBagConstraints constraintsZadaniaDodatkowe = new GridBagConstraints();
		constraintsZadaniaDodatkowe.gridx = 1;
		constraintsZadaniaDodatkowe.fill = GridBagConstraints.BOTH;
		constraintsZadaniaDodatkowe.insets = new Insets(0, 5, 0, 5);
		// Only the later weighty of 2.0 takes effect. The other table has the same weight, so
		// extra height is split evenly between the two tables.
		constraintsZadaniaDodatkowe.weighty = 0.0D;
		constraintsZadaniaDodatkowe.anchor = GridBagConstraints.NORTH;
		constraintsZadaniaDodatkowe.weighty = 2.0D;
		constraintsZadaniaDodatkowe.gridy = 8;
		GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
		constraintsJLabel4.gridx = 1;
		constraintsJLabel4.anchor = GridBagConstraints.NORTH;
		constraintsJLabel4.insets = new Insets(10, 5, 0, 5);
		constraintsJLabel4.fill = GridBagConstraints.HORIZONTAL;
		constraintsJLabel4.weightx = 1.0D;
		constraintsJLabel4.gridy = 7;
		jLabel4 = new JLabel();
		// Wrapping the text in html lets the label break a long title over several lines.
		jLabel4.setText("<html>" + Messages.getString("c.2.4.title")
				+ "</html>");
		GridBagConstraints spanConstraints = new GridBagConstraints();
		spanConstraints.anchor = GridBagConstraints.WEST;
		spanConstraints.gridwidth = 5;
		spanConstraints.gridx = GridBagConstraints.RELATIVE;
		spanConstraints.gridy = GridBagConstraints.RELATIVE;
		spanConstraints.fill = GridBagConstraints.HORIZONTAL;
		GridBagConstraints constraintsZadaniaSkladowe = new GridBagConstraints();
		constraintsZadaniaSkladowe.gridx = 1;
		constraintsZadaniaSkladowe.fill = GridBagConstraints.BOTH;
		constraintsZadaniaSkladowe.gridwidth = 1;
		constraintsZadaniaSkladowe.insets = new Insets(0, 5, 0, 5);
		constraintsZadaniaSkladowe.weighty = 0.0D;
		constraintsZadaniaSkladowe.anchor = GridBagConstraints.NORTH;
		constraintsZadaniaSkladowe.weighty = 2.0D;
		constraintsZadaniaSkladowe.gridy = 6;
		GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
		constraintsJLabel3.gridx = 1;
		constraintsJLabel3.anchor = GridBagConstraints.WEST;
		constraintsJLabel3.gridwidth = 1;
		constraintsJLabel3.insets = new Insets(10, 5, 0, 5);
		constraintsJLabel3.fill = GridBagConstraints.HORIZONTAL;
		constraintsJLabel3.gridheight = 1;
		constraintsJLabel3.gridy = 5;
		jLabel3 = new JLabel();
		jLabel3.setText(Messages.getString("c.2.3.title"));
		setSize(967, 677);
		setBackground(Globals.BG_COLOR);
		setLayout(new GridBagLayout());
		// Column 1, rows 5 to 8, top to bottom: component label, component table, additional
		// label, additional table.
		add(jLabel3, constraintsJLabel3);
		add(getZadaniaSkladowe(), constraintsZadaniaSkladowe);
		add(jLabel4, constraintsJLabel4);
		add(getZadaniaDodatkowe(), constraintsZadaniaDodatkowe);
	}

	private ZadaniaTable getZadaniaSkladowe() {
		if (zadaniaSkladowe == null) {
			zadaniaSkladowe = new ZadaniaTable(true, TypZadania.SKLADOWE);
			// Cross-financing is off for component tasks and on for additional ones.
			zadaniaSkladowe.setCrossFinancing(false);
			zadaniaSkladowe.setPreferredSize(new Dimension(605, 250));
			zadaniaSkladowe.setSize(new Dimension(605, 250));
		}
		return zadaniaSkladowe;
	}

	private ZadaniaTable getZadaniaDodatkowe() {
		if (zadaniaDodatkowe == null) {
			zadaniaDodatkowe = new ZadaniaTable(TypZadania.DODATKOWE);
			// The additional-tasks table is limited to five values.
			zadaniaDodatkowe.setMaxNoOfValues(5);
			zadaniaDodatkowe.setCrossFinancing(true);
			zadaniaDodatkowe.setPreferredSize(new Dimension(605, 250));
			zadaniaDodatkowe.setSize(new Dimension(605, 250));
		}
		return zadaniaDodatkowe;
	}

	@Override
	public void toModel(FormVO vo) {
		Projekt projektVO = (Projekt) vo;
		OpisProjektu opisProjektuVO = projektVO.getOpisProjektu();
		Charakterystyka charakterystykaVO = opisProjektuVO
				.getCharakterystyka();

		// Only the not-applicable flag is stored here; table rows are not copied into the project
		// by this method.
		charakterystykaVO.setZadaniaDodatkoweND(zadaniaDodatkowe.isNieDotyczy());
	}

	@Override
	public void toView(FormVO vo) {

		try {
			// Rows come from the HarmonogramController singleton, not from vo. If reaching it
			// throws, the exception is dropped, both tables keep what they showed before, and the
			// flag handling below still runs.
			HarmonogramController ctrl = HarmonogramController.getInstance();
			ZadaniaWrapper wrapper = ctrl.getModel().getZadaniaWrapper();
			zadaniaSkladowe.setValues(wrapper.getZadaniaSkladowe());
			zadaniaDodatkowe.setValues(wrapper.getZadaniaDodatkowe());
		} catch (Exception e) {
		}

		Projekt projektVO = (Projekt) vo;
		OpisProjektu opisProjektuVO = projektVO.getOpisProjektu();
		Charakterystyka charakterystykaVO = opisProjektuVO
				.getCharakterystyka();

		// The stored flag is applied first so the Dzialanie check below can override it.
		zadaniaDodatkowe.setNieDotyczy(charakterystykaVO.isZadaniaDodatkoweND());
		
		Dzialanie dzialanie = projektVO.getDzialanie();
		// With no Dzialanie, the read-only and enabled states left by any earlier call stay as
		// they were.
		if (dzialanie != null) {
			// Example: a Dzialanie without cross-financing forces the table to not applicable and
			// read-only, whatever the stored flag said, so the next toModel saves true. With
			// cross-financing the table is editable, and it is enabled only while it is not marked
			// not applicable.
			if (!dzialanie.isCrossFinancing()) {
				zadaniaDodatkowe.setNieDotyczy(true);
				zadaniaDodatkowe.setReadOnly(true);
			} else {
				zadaniaDodatkowe.setReadOnly(false);
				zadaniaDodatkowe.setEnabled(! zadaniaDodatkowe.isNieDotyczy());
			}
		}
		
	}

	@Override
	public void initForm() {

	}

	@Override
	public ArrayList<String> validateForm() {

		Validator validator = new Validator();

		// The label text serves as the field name in the error message.
		validator.mandatory(zadaniaSkladowe.getValues(), jLabel3.getText());

		if (!zadaniaDodatkowe.isNieDotyczy()) {
			validator.mandatory(zadaniaDodatkowe.getValues(), jLabel4.getText());
		}

		return validator.getErrors();
	}

}
