/*
 * Builds a Swing panel for editing one measurable indicator and copies its values between the
 * panel and a WskaznikMierzalny value object. The constructor lays out the widgets and creates
 * every sub-form, so setWskazniki, setWartoscBazowaVisible, toModel, toView and validateForm can
 * use the fields directly. Two item listeners keep the panel's state in step with the combos.
 * Choosing an indicator switches editing of the own-indicator and sub-indicator sub-forms and
 * records maPodrzedne. Choosing a source switches the other-source text field. validateForm and
 * toModel read that state, and whether the base-value sub-form is visible, to decide which
 * sub-forms take part.
 */
package com.p76.rpo.gui.wskazniki;

import com.p76.rpo.dao.ListyPodstawoweDAO;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Entity;
import com.p76.rpo.silesia.vo.Wskaznik;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Formularz wskaźnika mierzalnego: wybór wskaźnika z listy działania (albo własnego), wskaźnik
 * podrzędny, wartość bazowa, rok i wartość docelowa oraz źródło informacji. Składa się z
 * WlasnyWskaznikForm, Wskaznik2Form, WartoscBazowaForm i RokWartoscForm.
 */
public class WskaznikForm extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel wskaznikLabel = null;
	private JComboBox wskaznikCombo = null;
	private WlasnyWskaznikForm wlasnyWskaznikForm = null;
	private Wskaznik2Form wskaznik2Form = null;
	private WartoscBazowaForm wartoscBazowaForm = null;
	private RokWartoscForm rokWartoscForm = null;
	private JLabel zrodloLabel = null;
	private JComboBox zrodloCombo = null;
	private JLabel inneZrodloLabel = null;
	private JTextField inneZrodloText = null;
	/**
	 * Wskaźnik podrzędny jest wpisywany tylko wtedy, gdy wybrany wskaźnik ma podrzędne.
	 */
	private boolean maPodrzedne = false;

	public WskaznikForm() {
		super();
		initialize();
	}

	/**
	 * Grid rows 0 to 6 hold the indicator combo, own-indicator sub-form, sub-indicator sub-form,
	 * base value, year and target value, source combo and other source; the sub-forms span both
	 * columns.
	 */
	private void initialize() {
		wskaznikLabel = new JLabel("Wskaźnik:");
		zrodloLabel = new JLabel(Messages.getString("i.table.header.zrodlo-informacji") + ":");
		inneZrodloLabel = new JLabel("Inne źródło:");
		this.setLayout(new GridBagLayout());
		this.setBackground(Globals.BG_COLOR);
		this.add(wskaznikLabel, constraints(0, 0, 1));
		this.add(getWskaznikCombo(), constraints(1, 0, 1));
		this.add(getWlasnyWskaznikForm(), constraints(0, 1, 2));
		this.add(getWskaznik2Form(), constraints(0, 2, 2));
		this.add(getWartoscBazowaForm(), constraints(0, 3, 2));
		this.add(getRokWartoscForm(), constraints(0, 4, 2));
		this.add(zrodloLabel, constraints(0, 5, 1));
		this.add(getZrodloCombo(), constraints(1, 5, 1));
		this.add(inneZrodloLabel, constraints(0, 6, 1));
		this.add(getInneZrodloText(), constraints(1, 6, 1));
	}

	/**
	 * Labels in column 0 with width 1 get weight 0 and keep their size, while column-1 fields and
	 * two-column sub-forms take the extra width; e.g. constraints(1, 0, 1) gives weightx 1.0 and
	 * constraints(0, 5, 1) gives 0.0.
	 */
	private GridBagConstraints constraints(int gridx, int gridy, int gridwidth) {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = gridx == 0 && gridwidth == 1 ? 0.0D : 1.0D;
		constraints.insets = new Insets(5, 5, 5, 5);
		return constraints;
	}

	/**
	 * Wybór wskaźnika odblokowuje nazwę i jednostkę własnego wskaźnika albo listę wskaźników
	 * podrzędnych.
	 */
	private JComboBox getWskaznikCombo() {
		if (wskaznikCombo == null) {
			wskaznikCombo = new JComboBox();
			wskaznikCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// A combo also reports DESELECTED for the previous item; only the newly
					// selected item is acted on.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						Wskaznik wskaznik = (Wskaznik) e.getItem();
						// This compares by identity with the shared WLASNY_WSKAZNIK object, so
						// only that exact instance makes the own-indicator fields editable.
						getWlasnyWskaznikForm().setEditable(wskaznik == ListyPodstawoweDAO.WLASNY_WSKAZNIK);
						ArrayList<Wskaznik> podrzedne = wskaznik.getWskaznikiPodrzedne();
						// A null list and an empty list both count as having no sub-indicators;
						// validateForm reuses this flag.
						maPodrzedne = podrzedne != null && podrzedne.size() > 0;
						getWskaznik2Form().setEditable(maPodrzedne);
						// When there are no sub-indicators, the sub-form's earlier list is not
						// replaced; only setEditable(false) is called.
						if (maPodrzedne) {
							getWskaznik2Form().setWskazniki(podrzedne);
						}
					}
				}
			});
		}
		return wskaznikCombo;
	}

	/**
	 * Pole innego źródła jest dostępne tylko przy źródle "Inny".
	 */
	private JComboBox getZrodloCombo() {
		if (zrodloCombo == null) {
			zrodloCombo = new JComboBox();
			zrodloCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// This is an identity comparison with the single INNY_WSKAZNIK_ZRODLO
						// object that is appended below.
						boolean inne = e.getItem() == ListyPodstawoweDAO.INNY_WSKAZNIK_ZRODLO;
						getInneZrodloText().setEditable(inne);
						// Clearing the field stops leftover text from being saved by toModel once
						// a listed source is chosen.
						if (!inne) {
							getInneZrodloText().setText("");
						}
					}
				}
			});
			// The listener is attached before the items are added, so any selection change caused
			// by filling already updates the other-source field.
			FormUtils.fill(zrodloCombo, ListyPodstawoweDAO.getInstance().wskaznikiZrodla());
			// The other-source option is added after the dictionary entries, so it is the last
			// item.
			zrodloCombo.addItem(ListyPodstawoweDAO.INNY_WSKAZNIK_ZRODLO);
		}
		return zrodloCombo;
	}

	private JTextField getInneZrodloText() {
		if (inneZrodloText == null) {
			inneZrodloText = new JTextField();
			// The field starts read-only and becomes editable only through the source listener.
			inneZrodloText.setEditable(false);
		}
		return inneZrodloText;
	}

	private WlasnyWskaznikForm getWlasnyWskaznikForm() {
		if (wlasnyWskaznikForm == null) {
			wlasnyWskaznikForm = new WlasnyWskaznikForm();
		}
		return wlasnyWskaznikForm;
	}

	private Wskaznik2Form getWskaznik2Form() {
		if (wskaznik2Form == null) {
			wskaznik2Form = new Wskaznik2Form();
		}
		return wskaznik2Form;
	}

	private WartoscBazowaForm getWartoscBazowaForm() {
		if (wartoscBazowaForm == null) {
			wartoscBazowaForm = new WartoscBazowaForm();
		}
		return wartoscBazowaForm;
	}

	private RokWartoscForm getRokWartoscForm() {
		if (rokWartoscForm == null) {
			rokWartoscForm = new RokWartoscForm();
		}
		return rokWartoscForm;
	}

	/**
	 * Wskaźniki do wyboru; własny wskaźnik jest dopisywany na końcu listy, jeśli jest dozwolony.
	 */
	public void setWskazniki(ArrayList<Wskaznik> wskazniki, boolean wlasnyWskaznikAllowed) {
		// toView picks the saved indicator from the combo's items, so the list is expected to be
		// set before toView.
		FormUtils.fill(wskaznikCombo, wskazniki);
		if (wlasnyWskaznikAllowed) {
			wskaznikCombo.addItem(ListyPodstawoweDAO.WLASNY_WSKAZNIK);
		}
	}

	/**
	 * toModel and validateForm check this visibility, so a hidden base value is neither saved nor
	 * checked.
	 */
	public void setWartoscBazowaVisible(boolean wartoscBazowaVisible) {
		wartoscBazowaForm.setVisible(wartoscBazowaVisible);
	}

	/**
	 * Precondition: an indicator is selected, which validateForm checks; otherwise wskaznik is
	 * null and isPogrubienie throws NullPointerException.
	 */
	public void toModel(FormVO vo) {
		WskaznikMierzalny wskaznikMierzalny = (WskaznikMierzalny) vo;
		Wskaznik wskaznik = (Wskaznik) wskaznikCombo.getSelectedItem();
		wskaznikMierzalny.setWskaznik(wskaznik);
		wskaznikMierzalny.setPogrubienie(wskaznik.isPogrubienie());
		// The own-indicator and sub-indicator sub-forms write their values whether or not they are
		// currently editable.
		wlasnyWskaznikForm.toModel(wskaznikMierzalny);
		wskaznik2Form.toModel(wskaznikMierzalny);
		// When the sub-form is hidden, the value object's base value is left as it was.
		if (wartoscBazowaForm.isVisible()) {
			wartoscBazowaForm.toModel(wskaznikMierzalny);
		}
		rokWartoscForm.toModel(wskaznikMierzalny);
		wskaznikMierzalny.setZrodloInformacji((Entity) zrodloCombo.getSelectedItem());
		wskaznikMierzalny.setInneZrodloInformacji(inneZrodloText.getText());
	}

	/**
	 * Wybiera zapisany wskaźnik i źródło (po id), potem wypełnia pola formularzy składowych.
	 */
	public void toView(FormVO vo) {
		// The indicator is selected first so that, if this fires the combo listener, the
		// sub-forms' editability and sub-indicator list are set before their toView runs.
		WskaznikMierzalny wskaznikMierzalny = (WskaznikMierzalny) vo;
		FormUtils.selectEntity(wskaznikCombo, wskaznikMierzalny.getWskaznik());
		wlasnyWskaznikForm.toView(wskaznikMierzalny);
		wskaznik2Form.toView(wskaznikMierzalny);
		// The base value is filled even when the sub-form is hidden.
		wartoscBazowaForm.toView(wskaznikMierzalny);
		rokWartoscForm.toView(wskaznikMierzalny);
		FormUtils.selectEntity(zrodloCombo, wskaznikMierzalny.getZrodloInformacji());
		inneZrodloText.setText(wskaznikMierzalny.getInneZrodloInformacji());
	}

	/**
	 * Collects every error text instead of stopping at the first one; an empty list means the form
	 * is valid, and label texts serve as field names in the messages.
	 */
	public ArrayList<String> validateForm() {
		Validator validator = new Validator();
		validator.mandatory(wskaznikCombo.getSelectedItem(), wskaznikLabel.getText());
		validator.mandatory(zrodloCombo.getSelectedItem(), zrodloLabel.getText());
		if (zrodloCombo.getSelectedItem() == ListyPodstawoweDAO.INNY_WSKAZNIK_ZRODLO) {
			validator.mandatory(inneZrodloText.getText(), inneZrodloLabel.getText());
		}
		ArrayList<String> errors = validator.getErrors();
		// The own-indicator fields are required only when the own-indicator entry itself is
		// selected.
		if (wskaznikCombo.getSelectedItem() == ListyPodstawoweDAO.WLASNY_WSKAZNIK) {
			errors.addAll(wlasnyWskaznikForm.validateForm());
		}
		// maPodrzedne reflects the most recent selection made in the indicator combo.
		if (maPodrzedne) {
			errors.addAll(wskaznik2Form.validateForm());
		}
		if (wartoscBazowaForm.isVisible()) {
			errors.addAll(wartoscBazowaForm.validateForm());
		}
		errors.addAll(rokWartoscForm.validateForm());
		return errors;
	}

	/**
	 * Nothing to prepare, because the constructor builds all widgets.
	 */
	public void initForm() {
	}
}
