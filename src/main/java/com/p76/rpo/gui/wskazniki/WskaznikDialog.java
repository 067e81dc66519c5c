package com.p76.rpo.gui.wskazniki;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.silesia.vo.Wskaznik;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;
import com.p76.swing.base.Form;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog do tworzenia lub modyfikacji wskaźnika mierzalnego
 * - View (formularz wskaźnika)
 * - Model (wskaźnik mierzalny)
 */
public class WskaznikDialog  extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	/** Widok */
	protected WskaznikForm view = new WskaznikForm();
	protected JButton btnOK = null;
	protected JButton btnCancel = null;
	
	/** Model widoku */
	protected WskaznikMierzalny model = null;

	/**
	 * Wspólna inicjalizacja. Tytuł przekazują pozostałe konstruktory
	 */
	protected WskaznikDialog(String title, ArrayList<Wskaznik> wskazniki, boolean wlasnyWskaznikAllowed) {
		// The null owner and the true flag make the dialog modal with no parent frame, so
		// setVisible(true) blocks until OK or Cancel hides it.
		super((Frame)null, title, true);
		initialize();
		// The indicator list must be set before toView in the edit constructor, so that the stored
		// subordinate indicator can be selected.
		view.setWskazniki(wskazniki, wlasnyWskaznikAllowed);
	}	
	public WskaznikDialog(WskaznikMierzalny wskaznikMierzalny, ArrayList<Wskaznik> wskazniki) {
		this("Edycja", wskazniki, true);
		// The edit constructor only fills the view; model stays null until setModel is called, so
		// OK then creates a new object instead of changing the one passed in.
		view.toView(wskaznikMierzalny);
		invalidate();
	}
	public WskaznikDialog(ArrayList<Wskaznik> wskazniki, boolean wlasnyWskaznikAllowed) {
		this("Nowy wskaźnik", wskazniki, wlasnyWskaznikAllowed);
		invalidate();
	}
	public void setWartoscBazowaVisible(boolean wartoscBazowaVisible) {
		view.setWartoscBazowaVisible(wartoscBazowaVisible);		
	}
	
	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setSize(728, 450);
		this.setLocationRelativeTo(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add((JPanel) getView(), BorderLayout.CENTER);
			JPanel btnPanel = new JPanel();
			btnPanel.add(getBtnOK());
			btnPanel.add(getBtnCancel());
			jContentPane.add(btnPanel, BorderLayout.SOUTH);
		}
		return jContentPane;
	}
	public JButton getBtnCancel() {
		if (btnCancel == null) {
			btnCancel = new JButton("Anuluj");
			btnCancel.addActionListener(this);
		}
		return btnCancel;
	}
	public JButton getBtnOK() {
		if (btnOK == null) {
			btnOK = new JButton("  OK  ");
			btnOK.addActionListener(this);
		}
		return btnOK;
	}
	
	public WskaznikMierzalny getModel() {
		return model;
	}
	public void setModel(WskaznikMierzalny vo) {
		model = vo;
		view.toView(model);
	}
	public Form getView() {
		return view;
	}
	
	/**
	 * Tworzy nowy model (tzn. instancję obiektu domenowego)
	 */
	public WskaznikMierzalny createModel() {
		return new WskaznikMierzalny();
	}
	
	/**
	 * Obsługa kliknięcia w przyciski
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnOK) {
			ArrayList<String> errors = view.validateForm();
			// A null error list counts as valid. On errors the dialog stays open and no model is
			// created, so closing the window afterwards still reads as cancelled.
			if (errors == null || errors.size() == 0) {
				// A missing model is created only now, so a new indicator gets an object once the
				// form is valid.
				if (model == null) {
					model = createModel();
				}
				view.toModel(model);
			} else {
				OptionPaneFactory.showErrorsPane(errors);
				return;	
			}
		} else {
			// Any button other than OK is treated as cancel and clears the model; callers read
			// getModel() == null as cancelled.
			model = null;
		}
		setVisible(false);
	}


}
