/*
 * Builds the schedule form: a title, a generate button, a date panel, a summary panel and a tabbed
 * pane of tables. toView copies the project's dates into the date panel, fetches the shared
 * controller, rebuilds the tabs as four global tables followed by the controller's expense tables,
 * and fills the cross-financing summary; toModel copies the dates back into the project's
 * characteristics. generate, started by the button, checks the first-expense and financial-end
 * dates, drops every tab after the fourth and asks the controller for fresh expense tables for
 * that range. The controller field is assigned only in toView and onEvent, so toView must run
 * before the button is used.
 */
package com.p76.rpo.gui.forms.components;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.harmonogram.Calculator;
import com.p76.rpo.gui.harmonogram.HPodsumowanie;
import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.gui.harmonogram.HarmonogramDaty;
import com.p76.rpo.gui.harmonogram.Model;
import com.p76.rpo.gui.harmonogram.events.PostRecalculateEvent;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Charakterystyka;
import com.p76.rpo.silesia.vo.OpisProjektu;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.DateUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;

import org.bushe.swing.event.annotation.AnnotationProcessor;
import org.bushe.swing.event.annotation.EventSubscriber;

public class Harmonogram extends JPanel implements Form {

    private static final long serialVersionUID = 1L;

    private JLabel jLabel = null;

    private JButton btnGenerate = null;

    private HarmonogramDaty datyPanel = null;

    private HPodsumowanie jPanel = null;

    /**
     * Shared controller from HarmonogramController.getInstance(), assigned in toView and onEvent;
     * it is null until one of them runs, and generate reads it without fetching it again.
     */
    HarmonogramController ctrl;

    /**
     * This is the default constructor
     */
    public Harmonogram() {
        super();
        initialize();
        // Registers onEvent with the event bus; it runs after initialize so the summary panel the
        // handler writes to already exists when an event arrives.
        AnnotationProcessor.process(this);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Grid layout: title at row 0, date panel at row 1 across five columns beside the button
        // in column 5, tabbed pane at row 2 taking all spare space both ways, summary panel at row
        // 9 stretched horizontally.
        GridBagConstraints c8 = new GridBagConstraints();
        c8.fill = GridBagConstraints.BOTH;
        c8.gridy = 2;
        c8.weightx = 1.0;
        c8.weighty = 1.0;
        c8.gridwidth = 6;
        c8.gridx = 0;
        GridBagConstraints c7 = new GridBagConstraints();
        c7.gridx = 0;
        c7.fill = GridBagConstraints.HORIZONTAL;
        c7.gridwidth = 6;
        c7.gridy = 9;
        GridBagConstraints c6 = new GridBagConstraints();
        c6.gridx = 0;
        c6.fill = GridBagConstraints.BOTH;
        c6.gridwidth = 5;
        c6.weightx = 1.0;
        c6.gridy = 1;
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints1.gridy = 1;
        GridBagConstraints formLabelConstraints = new GridBagConstraints();
        formLabelConstraints.gridx = 0;
        formLabelConstraints.anchor = GridBagConstraints.WEST;
        formLabelConstraints.insets = new Insets(5, 5, 0, 0);
        formLabelConstraints.gridy = 0;
        jLabel = new JLabel();
        jLabel.setText(Messages.getString("f.title"));
        jLabel.setFont(new Font("Dialog", Font.BOLD, 13));
        this.setSize(610, 269);
        this.setBackground(Globals.BG_COLOR);
        this.setLayout(new GridBagLayout());
        this.add(jLabel, formLabelConstraints);
        this.add(getBtnGenerate(), gridBagConstraints1);
        this.add(getDatyPanel(), c6);
        this.add(getJPanel(), c7);
        this.add(getHarmonogramTabbedPane(), c8);
    }

    /**
     * This private field is responsible for considering regeneration of table
     * after changes in date spinner
     */
    FocusAdapter dateChangesAdapter = new FocusAdapter() {

        // Value captured when the spinner gains focus; it starts as an empty string so the equals
        // call in focusLost never runs on null.
        Object actualValue = "";

        @Override
        public void focusGained(FocusEvent e) {
            JSpinner source = (JSpinner) e.getSource();
            actualValue = source.getValue();
        }

        @Override
        public void focusLost(FocusEvent e) {
            JSpinner source = (JSpinner) e.getSource();
            Object newValue = source.getValue();
            // Regenerates (after confirmation) only when the value differs from the one captured
            // on focus gain, so tabbing through a spinner without editing does nothing; the casts
            // require the listener to sit on JSpinner components.
            if (!actualValue.equals(newValue)) {
                generate(true);
            }
        }
    };

    private JTabbedPane harmonogramTabbedPane = null;

    /**
     * The method validates if all required form fields was filled with correct
     * values. The actual values and constraints are specified in the method
     * body.
     * 
     * @return errors
     * @see com.p76.rpo.utils.Validator
     */
    public ArrayList<String> validateForm() {
        // Errors come back with the quarter message first, then whatever the Validator collected,
        // which here is only the mandatory check on the financial end date.
        Validator validator = new Validator();
        ArrayList<String> errors = new ArrayList<String>();
        Long zakonczenieFinansowe = datyPanel.getZakonczenieFinansowe();
        Date zakonczenieFinansoweDate = datyPanel.getZakonczenieFinansoweDateValue();
        DateUtils dateUtils = new DateUtils(zakonczenieFinansowe);
        validator.mandatory(zakonczenieFinansoweDate, 
            Messages.getString("f.daty.data5"));
        // The quarter test runs only when a date is set, so an empty date yields just the
        // mandatory error; the date is tested against a DateUtils built from the Long
        // financial-end value.
        if (zakonczenieFinansoweDate != null && !dateUtils.isDateInQuarter(zakonczenieFinansoweDate)) {
            errors.add(Messages.getString("f.daty.data5") + 
                Messages.getString("harmonogram-daty.error1"));
        }
        errors.addAll(validator.getErrors());
        return errors;
    }

    /**
     * The method fills the data from view to data model
     * @param vo
     */
    public void toModel(FormVO vo) {
        // Copies five Long values and the financial end Date from the date panel into the
        // characteristics; vo must be a Projekt whose description and characteristics are present,
        // or the cast or chained getters throw.
        Projekt projektVO = (Projekt) vo;
        OpisProjektu opisProjektuVO = projektVO.getOpisProjektu();
        Charakterystyka charakterystyka = opisProjektuVO.getCharakterystyka();
        Long oglosyenieZamowienia = datyPanel.getOgloszenieZamowienia();
        Long rozpoczecieProjektu = datyPanel.getRozpoczecieProjektu();
        Long pierwszyWydatek = datyPanel.getTerminPierwszegoWydatku();
        Long zakonczenieRzeczowe = datyPanel.getZakonczenieRzeczowe();
        Long zakonczenieFinansowe = datyPanel.getZakonczenieFinansowe();
        Date zakonczenieFinansoweDate = datyPanel.getZakonczenieFinansoweDateValue();
        charakterystyka.setOgloszenieZamowienia(oglosyenieZamowienia);
        charakterystyka.setRozpoczecieProjektu(rozpoczecieProjektu);
        charakterystyka.setPierwszyWydatek(pierwszyWydatek);
        charakterystyka.setZakonczenieRzeczowe(zakonczenieRzeczowe);
        charakterystyka.setZakonczenieFinansowe(zakonczenieFinansowe);
        charakterystyka.setZakonczenieFinansoweDate(zakonczenieFinansoweDate);
    }

    /**
     * Fills view form data with data from the model
     * @param vo
     */
    public void toView(FormVO vo) {
        // Any exception below, such as a failed cast or a missing description, is caught and only
        // its message printed, so the form may be left partly filled, e.g. dates set but tabs
        // cleared.
        try {
            Projekt projektVO = (Projekt) vo;
            OpisProjektu opisProjektuVO = projektVO.getOpisProjektu();
            Charakterystyka charakterystyka = opisProjektuVO.getCharakterystyka();

            // Set dates
            Long ogloszenieZamowienia = charakterystyka.getOgloszenieZamowienia();
            datyPanel.setOglozenieZamowienia(ogloszenieZamowienia);
            Long rozpoczecieProjektu = charakterystyka.getRozpoczecieProjektu();
            datyPanel.setRozpoczecieProjektu(rozpoczecieProjektu);
            Long pierwszyWydatek = charakterystyka.getPierwszyWydatek();
            datyPanel.setTerminPierwszegoWydatku(pierwszyWydatek);
            Long zakonczenieRzeczowe = charakterystyka.getZakonczenieRzeczowe();
            datyPanel.setZakonczenieRzeczowe(zakonczenieRzeczowe);
            Long zakonczenieFinansowe = charakterystyka.getZakonczenieFinansowe();
            datyPanel.setZakonczenieFinansowe(zakonczenieFinansowe);
            Date zakonczenieFinansoweDate = charakterystyka.getZakonczenieFinansoweDate();
            datyPanel.setZakonczenieFinansoweDateValue(zakonczenieFinansoweDate);
            // Set global tabs
            ctrl = HarmonogramController.getInstance();
            Model m = ctrl.getModel();
            Calculator c = ctrl.getCalculator();
            // Clears every tab and adds the four global tables in a fixed order; generate relies
            // on exactly these four staying at the front.
            harmonogramTabbedPane.removeAll();            
            harmonogramTabbedPane.addTab("<html><center>" + Messages.getString("f.tabs.kategorie") + "</center></html>", m.getKategorie());
            harmonogramTabbedPane.addTab("<html><center>" + Messages.getString("f.tabs.wydatki.calkowite") + "</center></html>", m.getKosztyCalkowite());
            harmonogramTabbedPane.addTab("<html><center>" + Messages.getString("f.tabs.wydatki.kwalifikowane") + "</center></html>", m.getKosztyKwalifikowane());
            harmonogramTabbedPane.addTab("<html><center>" + Messages.getString("f.tabs.wydatki.niekwalifikowane") + "</center></html>", m.getKosztyNiekwalifikowane());
            // Set cross financing
            BigDecimal sumaCrossFinancing = c.sumaCrossFinancing();
            jPanel.setCrossFinancingText(sumaCrossFinancing);
            jPanel.setCrossFinancing2Text(c.procentKwalifikowanych(sumaCrossFinancing));
            // Update wydatki
            ArrayList<JScrollPane> wydatkiTables = ctrl.getWydatki();
            for(JScrollPane table : wydatkiTables) {
                harmonogramTabbedPane.addTab(
                    table.getName(), table
                );
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Generates wydatki table from given Start and Stop dates.
     *
     * In the method following error situations probably can occure:
     * - dates aren't correct (terminZakonczenia is lesser than terminRozpoczecia)
     */
    private void generate(boolean withConfirmation) {
        // Anything but Yes cancels, including closing the dialog; OK_OPTION and YES_OPTION share
        // the value 0, so a Yes answer passes the check.
        if(withConfirmation) {
            int result = JOptionPane.showConfirmDialog(null, 
                Messages.getString("f.warning.zmiana-dat") +
                "\n" + Messages.getString("f.warning.czy-generowac"), 
                Messages.getString("f.warning.dialog-title"), 
                JOptionPane.YES_NO_OPTION);
            if(result != JOptionPane.OK_OPTION) {
                return;
            }
        }
        // Both getters return Long read from the year and quarter spinners, which always hold a value.
        long terminRozpoczecia = datyPanel.getTerminPierwszegoWydatku();
        long terminZakonczenia = datyPanel.getZakonczenieFinansowe();
        // lower bound for the first expense date
        if (terminRozpoczecia < 8028L) {
            OptionPaneFactory.showErrorsPane(
                Messages.getString("f.error.termin.1")
            );
            return;
        }
        // Equal start and end values are accepted; an end one less than the start is rejected with
        // the second error and the tabs stay as they were.
        if (terminZakonczenia < terminRozpoczecia) {
            OptionPaneFactory.showErrorsPane(
                Messages.getString("f.error.termin.2")
            );
            return;
        }
        // Update table - remove previous wydatek tab
        while(harmonogramTabbedPane.getTabCount() != 4) { // while more than global tabs left
            harmonogramTabbedPane.remove(harmonogramTabbedPane.getTabCount()-1); // remove last
        }
        // Uses the controller stored by toView or onEvent; the new tables are added in the order
        // the controller returns them.
        ArrayList<JScrollPane> wydatkiTables = ctrl.pobierzWydatki(
            terminRozpoczecia, terminZakonczenia
        );
        for(JScrollPane table : wydatkiTables) {
            harmonogramTabbedPane.addTab(
                table.getName(), table
            );
        }
    }

    private JButton getBtnGenerate() {
        if (btnGenerate == null) {
            btnGenerate = new JButton(Messages.getString("f.button.generacja"));
            btnGenerate.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    generate(true);
                }
            });
        }
        return btnGenerate;
    }

    /**
     * This method initializes datyPanel	
     * 	
     * @return com.p76.rpo.gui.harmonogram.HarmonogramDaty	
     */
    private HarmonogramDaty getDatyPanel() {
        // Created once and reused; initialize calls this getter, and later code reads the field
        // directly.
        if (datyPanel == null) {
            datyPanel = new HarmonogramDaty();
        }
        return datyPanel;
    }

    /**
     * This method initializes jPanel	
     * 	
     * @return com.p76.rpo.gui.harmonogram.HPodsumowanie	
     */
    private HPodsumowanie getJPanel() {
        if (jPanel == null) {
            jPanel = new HPodsumowanie();
        }
        return jPanel;
    }

    /**
     * This method initializes harmonogramTabbedPane	
     * 	
     * @return javax.swing.JTabbedPane	
     */
    private JTabbedPane getHarmonogramTabbedPane() {
        if (harmonogramTabbedPane == null) {
            harmonogramTabbedPane = new JTabbedPane();
        }
        return harmonogramTabbedPane;
    }

    @EventSubscriber(eventClass=PostRecalculateEvent.class) 
    public void onEvent(PostRecalculateEvent event) {
        try {
            ctrl = HarmonogramController.getInstance();
            Calculator c = ctrl.getCalculator();
            // Cross financing
            BigDecimal sumaCrossFinancing = c.sumaCrossFinancing();
            jPanel.setCrossFinancingText(sumaCrossFinancing);
            jPanel.setCrossFinancing2Text(c.procentKwalifikowanych(sumaCrossFinancing));
        } catch(Exception e) {}
    }

    /**
     * Nothing to prepare here; all setup happens in the constructor and in toView.
     */
    public void initForm() {
    }

}
