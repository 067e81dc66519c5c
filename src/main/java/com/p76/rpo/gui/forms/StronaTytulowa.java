/*
 * Builds a read-only title page for a project application. The constructor runs initialize once,
 * which lays out a GridBagLayout grid of captions, non-editable text fields and a header strip of
 * three icons; the private getters create each component lazily, so each exists exactly once.
 * After construction the host fills the page through toView, which reads a Projekt (partly through
 * a ProjektWrapper) and writes five of the fields. The Form callbacks toModel, validateForm and
 * initForm do no work here.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Koszty;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.ProjektWrapper;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Implements Form so a host can drive it through initForm, toView, toModel and validateForm;
 * components are kept in fields so toView can reach the ones initialize created.
 */
public class StronaTytulowa extends JPanel implements Form {

    /**
     * JPanel is Serializable, so a fixed serialVersionUID keeps the serialized class identity
     * stable.
     */
    private static final long serialVersionUID = 1L;

    private JLabel              jLabel                   = null;

    private JLabel              jLabel2                  = null;

    private JTextField          tytulText                = null;

    private JLabel              jLabel3                  = null;

    private JLabel              jLabel4                  = null;

    /**
     * Shows the formatted gross total of the wrapper's summed costs.
     */
    private JTextField          calkowitaWartoscText     = null;

    private JLabel              jLabel5                  = null;

    /**
     * Shows the formatted amount returned by getKwotaWnioskowanejDotacji.
     */
    private JTextField          efrrText                 = null;

    private JLabel              jLabel6                  = null;

    private JScrollPane         jScrollPane              = null;

    /**
     * Multi-line area for the applicant text; it sits inside jScrollPane rather than directly on
     * the grid.
     */
    private JTextArea           wnioskodawcaText         = null;

    private JLabel              jLabel7                  = null;

    private JLabel              jLabel8                  = null;

    private JLabel              jLabel9                  = null;

    private JTextField          dataWplywuText           = null;

    private JTextField          nrWnioskuText            = null;

    private JLabel              jLabel10                 = null;

    private JTextField          nrWnioskuUMWDText        = null;

    /**
     * The three icons are loaded on first use by their public getters and then reused by the
     * header labels.
     */
    private ImageIcon           ueFlag                   = null;

    private ImageIcon           herbIcon                 = null;

    private ImageIcon           nssIcon                  = null;

    /**
     * Header strip holding the three icon labels; built by getJPanel and placed in grid row 0.
     */
    private JPanel              jPanel                   = null;

    private JLabel              flagaLabel               = null;

    private JLabel              herbLabel                = null;

    private JLabel              nssLabel               = null;

    private JLabel              labelVII                  = null;

    private JTextField          kodWnioskuText           = null;

    /**
     * All building happens here, so every field that toView writes to is non-null once
     * construction finishes.
     */
    public StronaTytulowa() {
        super();
        // Runs after super() and after the field initializers that set the fields to null, so the
        // components it assigns are not reset afterwards.
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // Constraints are built in no row order; only the gridy values decide position. Rows are 0
        // header, 3 caption, 4 to 6 bold titles and 8 to 23 labelled fields. Unused rows such as
        // 1, 2 and 7 hold no component, so GridBagLayout gives them no height.
        final GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
        gridBagConstraints32.gridx = 0;
        gridBagConstraints32.gridwidth = 2;
        gridBagConstraints32.gridy = 6;
        // jLabel1111 is declared near the end of the class; where a field is declared does not
        // matter, since its initializer has already run before this body.
        jLabel1111 = new JLabel();
        jLabel1111.setFont(new Font("Dialog", Font.BOLD, 14));
        jLabel1111.setText(Messages.getString("title-page.title.3")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridwidth = 2;
        gridBagConstraints22.gridy = 5;
        jLabel111 = new JLabel();
        jLabel111.setFont(new Font("Dialog", Font.BOLD, 14));
        jLabel111.setText(Messages.getString("title-page.title.2")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
        gridBagConstraints110.gridx = 0;
        gridBagConstraints110.gridwidth = 2;
        gridBagConstraints110.gridy = 4;
        jLabel11 = new JLabel();
        jLabel11.setText(Messages.getString("title-page.title.1")); //$NON-NLS-1$
        jLabel11.setFont(new Font("Dialog", Font.BOLD, 14));
        // Row 23, under labelVII, holds kodWnioskuText across two columns, stretching horizontally
        // with weightx 1.
        final GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.fill = GridBagConstraints.BOTH;
        gridBagConstraints21.gridy = 23;
        gridBagConstraints21.weightx = 1.0D;
        gridBagConstraints21.gridwidth = 2;
        gridBagConstraints21.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints21.gridx = 0;
        final GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridx = 0;
        gridBagConstraints19.anchor = GridBagConstraints.WEST;
        // Caption rows span three columns while most fields span two, so captions can use the full
        // width of the grid.
        gridBagConstraints19.gridwidth = 3;
        gridBagConstraints19.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints19.gridy = 22;
        labelVII = new JLabel();
        labelVII.setText(Messages.getString("title-page.vii")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
        gridBagConstraints31.gridx = 0;
        gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints31.gridwidth = 2;
        gridBagConstraints31.gridy = 0;
        // Row 0 stretches the header strip horizontally across two columns so the icons sit at its
        // edges.
        final GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.fill = GridBagConstraints.BOTH;
        gridBagConstraints18.gridy = 19;
        gridBagConstraints18.weightx = 1.0D;
        gridBagConstraints18.gridwidth = 2;
        gridBagConstraints18.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints18.gridx = 0;
        final GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        gridBagConstraints17.gridwidth = 3;
        gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints17.gridy = 20;
        jLabel10 = new JLabel();
        jLabel10.setText(Messages.getString("title-page.vi")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.fill = GridBagConstraints.BOTH;
        gridBagConstraints16.gridy = 21;
        gridBagConstraints16.weightx = 1.0D;
        gridBagConstraints16.gridwidth = 2;
        gridBagConstraints16.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints16.gridx = 0;
        final GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.fill = GridBagConstraints.BOTH;
        gridBagConstraints15.gridy = 17;
        gridBagConstraints15.weightx = 1.0D;
        gridBagConstraints15.gridwidth = 2;
        gridBagConstraints15.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints15.gridx = 0;
        final GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        gridBagConstraints14.gridwidth = 3;
        gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints14.gridy = 18;
        jLabel9 = new JLabel();
        jLabel9.setText(Messages.getString("title-page.v")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        gridBagConstraints13.gridwidth = 2;
        gridBagConstraints13.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints13.gridy = 16;
        jLabel8 = new JLabel();
        jLabel8.setText(Messages.getString("title-page.data-rejestracji")); //$NON-NLS-1$
        // An 8-point italic note placed in row 16, directly under the caption in row 15.
        jLabel8.setFont(new Font("Dialog", Font.ITALIC, 8));
        final GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.gridx = 0;
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        gridBagConstraints12.gridwidth = 2;
        gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints12.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints12.gridy = 15;
        jLabel7 = new JLabel();
        jLabel7.setText(Messages.getString("title-page.iv")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        // gridBagConstraints11 is the only constraint with a nonzero weighty, so when the panel is
        // taller than its preferred size all extra height goes to the applicant scroll pane in row
        // 14. If it were zero, GridBagLayout would centre the whole grid vertically instead.
        gridBagConstraints11.fill = GridBagConstraints.BOTH;
        gridBagConstraints11.gridy = 14;
        gridBagConstraints11.weightx = 1.0D;
        gridBagConstraints11.weighty = 1.0D;
        gridBagConstraints11.gridwidth = 3;
        gridBagConstraints11.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints11.gridx = 0;
        final GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints9.gridy = 13;
        jLabel6 = new JLabel();
        jLabel6.setText(Messages.getString("title-page.iii")); //$NON-NLS-1$
        // The two amount fields sit in column 1 beside their captions in column 0. The 10-pixel
        // left inset separates them from the caption, and the 40-pixel right inset keeps them off
        // the right edge while weightx 1 lets them widen.
        final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.fill = GridBagConstraints.BOTH;
        gridBagConstraints8.gridy = 12;
        gridBagConstraints8.weightx = 1.0D;
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.insets = new Insets(3, 10, 0, 40);
        gridBagConstraints8.gridx = 1;
        final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints7.gridy = 12;
        jLabel5 = new JLabel();
        jLabel5.setText(Messages.getString("title-page.label.kwota-dofinansowania")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.fill = GridBagConstraints.BOTH;
        gridBagConstraints6.gridy = 11;
        gridBagConstraints6.weightx = 1.0D;
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.insets = new Insets(3, 10, 0, 40);
        gridBagConstraints6.gridx = 1;
        final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints5.gridy = 11;
        jLabel4 = new JLabel();
        jLabel4.setText(Messages.getString("title-page.label.wartosc-calkowita")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridwidth = 2;
        gridBagConstraints4.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints4.gridy = 10;
        jLabel3 = new JLabel();
        jLabel3.setText(Messages.getString("title-page.ii")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridy = 9;
        gridBagConstraints3.weightx = 1.0D;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints3.gridx = 0;
        final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.insets = new Insets(3, 5, 0, 5);
        gridBagConstraints2.gridy = 8;
        jLabel2 = new JLabel();
        jLabel2.setText(Messages.getString("title-page.i")); //$NON-NLS-1$
        final GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridy = 3;
        jLabel = new JLabel();
        jLabel.setText("Fundusze UE 2007 - 2013"); //$NON-NLS-1$
        jLabel.setFont(new Font("Dialog", Font.ITALIC, 12));
        // The layout manager of a parent container may override this size; the grid's preferred
        // size then comes from the constraints.
        this.setSize(689, 692);
        // The layout must be set before the add calls. GridBagLayout stores a copy of each
        // constraints object when a component is added, whereas the default FlowLayout of a JPanel
        // would ignore the constraints.
        this.setLayout(new GridBagLayout());
        this.setBackground(Globals.BG_COLOR);
        this.add(jLabel, gridBagConstraints);
        this.add(jLabel2, gridBagConstraints2);
        // The get calls create their components on first use here, which is what makes the lazy
        // fields non-null for toView.
        this.add(getTytulText(), gridBagConstraints3);
        this.add(jLabel3, gridBagConstraints4);
        this.add(jLabel4, gridBagConstraints5);
        this.add(getCalkowitaWartoscText(), gridBagConstraints6);
        this.add(jLabel5, gridBagConstraints7);
        this.add(getEfrrText(), gridBagConstraints8);
        this.add(jLabel6, gridBagConstraints9);
        this.add(getJScrollPane(), gridBagConstraints11);
        this.add(jLabel7, gridBagConstraints12);
        this.add(jLabel8, gridBagConstraints13);
        this.add(jLabel9, gridBagConstraints14);
        this.add(getDataWplywuText(), gridBagConstraints15);
        this.add(getNrWnioskuText(), gridBagConstraints16);
        this.add(jLabel10, gridBagConstraints17);
        this.add(getNrWnioskuUMWDText(), gridBagConstraints18);
        this.add(getJPanel(), gridBagConstraints31);
        this.add(labelVII, gridBagConstraints19);
        this.add(getKodWnioskuText(), gridBagConstraints21);
        this.add(jLabel11, gridBagConstraints110);
        this.add(jLabel111, gridBagConstraints22);
        this.add(jLabel1111, gridBagConstraints32);
    }

    /**
     * This method initializes tytulText
     *
     * @return javax.swing.JTextField
     */
    private JTextField getTytulText() {
        // Created once and never replaced, so every later call returns the same field that toView
        // writes to.
        if (tytulText == null) {
            tytulText = new JTextField();
            tytulText.setEditable(false);
        }
        return tytulText;
    }

    /**
     * This method initializes calkowitaWartoscText
     *
     * @return javax.swing.JTextField
     */
    private JTextField getCalkowitaWartoscText() {
        if (calkowitaWartoscText == null) {
            calkowitaWartoscText = new JTextField();
            // Ten columns gives the field a preferred width; weightx in its constraints can still
            // stretch it wider.
            calkowitaWartoscText.setColumns(10);
            calkowitaWartoscText.setEditable(false);
        }
        return calkowitaWartoscText;
    }

    /**
     * This method initializes efrrText
     *
     * @return javax.swing.JTextField
     */
    private JTextField getEfrrText() {
        if (efrrText == null) {
            efrrText = new JTextField();
            efrrText.setColumns(10);
            efrrText.setEditable(false);
        }
        return efrrText;
    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            // Wraps the applicant area so text longer than three rows scrolls vertically instead
            // of growing the grid.
            jScrollPane.setViewportView(getWnioskodawcaText());
        }
        return jScrollPane;
    }

    /**
     * This method initializes wnioskodawcaText
     *
     * @return javax.swing.JTextArea
     */
    private JTextArea getWnioskodawcaText() {
        if (wnioskodawcaText == null) {
            wnioskodawcaText = new JTextArea();
            // Three rows set the preferred height. Line wrap with word wrap breaks long lines at
            // word boundaries, so no horizontal scrolling is needed.
            wnioskodawcaText.setRows(3);
            wnioskodawcaText.setEditable(false);
            wnioskodawcaText.setWrapStyleWord(true);
            wnioskodawcaText.setLineWrap(true);
        }
        return wnioskodawcaText;
    }

    /**
     * This method initializes dataWplywuText
     *
     * @return javax.swing.JTextField
     */
    private JTextField getDataWplywuText() {
        if (dataWplywuText == null) {
            dataWplywuText = new JTextField();
            dataWplywuText.setEditable(false);
        }
        return dataWplywuText;
    }

    /**
     * This method initializes nrWnioskuText
     *
     * @return javax.swing.JTextField
     */
    private JTextField getNrWnioskuText() {
        if (nrWnioskuText == null) {
            nrWnioskuText = new JTextField();
            nrWnioskuText.setEditable(false);
        }
        return nrWnioskuText;
    }

    /**
     * This method initializes nrWnioskuUMWDText
     *
     * @return javax.swing.JTextField
     */
    private JTextField getNrWnioskuUMWDText() {
        if (nrWnioskuUMWDText == null) {
            nrWnioskuUMWDText = new JTextField();
            nrWnioskuUMWDText.setEditable(false);
        }
        return nrWnioskuUMWDText;
    }

    /**
     * @return the ueFlag
     */
    public ImageIcon getUeFlag() {
        if (ueFlag == null) {
            // ImageIcon with a file name resolves the path against the process working directory,
            // not the classpath, so the res folder must sit beside where the program is started.
            ueFlag = new ImageIcon("res/flaga-naglowek.png");
        }
        return ueFlag;
    }

    /**
     * @return the herbIcon
     */
    public ImageIcon getHerbIcon() {
        if (herbIcon == null) {
            // Same lazy, working-directory-relative loading as getUeFlag; shown in the centre of
            // the header strip.
            herbIcon = new ImageIcon("res/herb_dolnyslask2.png");
        }
        return herbIcon;
    }

    /**
     * @return the nssIcon
     */
    public ImageIcon getNssIcon() {
        if (nssIcon == null) {
            // Same lazy loading; shown on the left of the header strip.
            nssIcon = new ImageIcon("res/nss_2.png");
        }
        return nssIcon;
    }

    /**
     * Writes nothing back, so any values shown on this page leave the value object unchanged.
     */
    @Override
    public void toModel(FormVO valueObject) {}

    @Override
    public void toView(FormVO valueObject) {
        // The value object must be a Projekt, or the cast throws ClassCastException. A null passes
        // the cast, but the getTytul call below then throws NullPointerException.
        final Projekt projekt = (Projekt) valueObject;
        // The wrapper supplies derived values such as the cost total, the grant amount, the
        // applicant text and the application code. The title comes straight from the Projekt.
        final ProjektWrapper pw = new ProjektWrapper(projekt);

        /* tytul projektu */
        tytulText.setText(projekt.getTytul());

        /* wartosc calkowita projektu */
        final Koszty koszty = pw.getKosztySuma();
        // The total is the gross amount of the summed Koszty object, not a net figure. Both
        // amounts are rendered through Formatters.formatCurrency before display.
        final BigDecimal wartoscCalkowita = koszty.getKwotaBrutto();
        final BigDecimal wnioskowanaDotacja = pw.getKwotaWnioskowanejDotacji();
        calkowitaWartoscText.setText(Formatters.formatCurrency(wartoscCalkowita));
        efrrText.setText(Formatters.formatCurrency(wnioskowanaDotacja));

        /* wnioskodawca */
        wnioskodawcaText.setText(pw.getWnioskodawca());
        // toView sets exactly five fields; dataWplywuText, nrWnioskuText and nrWnioskuUMWDText
        // keep whatever text they already have.
        kodWnioskuText.setText(pw.getKodWniosku());
    }

    @Override
    public ArrayList<String> validateForm() {
        // Returns null rather than an empty list, so any caller that iterates the result must
        // check for null first.
        return null;
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Builds the header on first call: the icon from getNssIcon goes on the west side and the
        // flag on the east. The coat-of-arms label is wrapped in a FlowLayout panel, which centres
        // it within the stretched CENTER region. Each panel gets the page background so no default
        // panel colour shows between icons.
        if (jPanel == null) {
            nssLabel = new JLabel();
            nssLabel.setIcon(getNssIcon());
            herbLabel = new JLabel();
            herbLabel.setIcon(getHerbIcon());
            flagaLabel = new JLabel();
            flagaLabel.setIcon(getUeFlag());
            jPanel = new JPanel(new BorderLayout());
            jPanel.setBackground(Globals.BG_COLOR);
            jPanel.add(flagaLabel, BorderLayout.EAST);
            final JPanel herbPanel = new JPanel(new FlowLayout());
            herbPanel.add(herbLabel);
            herbPanel.setBackground(Globals.BG_COLOR);
            jPanel.add(herbPanel, BorderLayout.CENTER);
            jPanel.add(nssLabel, BorderLayout.WEST);
        }
        return jPanel;
    }

    /**
     * This method initializes kodWnioskuText
     *
     * @return javax.swing.JTextField
     */
    private JTextField getKodWnioskuText() {
        // Full-width read-only field in row 23 that toView fills from the wrapper's getKodWniosku.
        if (kodWnioskuText == null) {
            kodWnioskuText = new JTextField();
            kodWnioskuText.setEditable(false);
        }
        return kodWnioskuText;
    }

    /**
     * These three bold title labels are created and placed in rows 4 to 6 by initialize, even
     * though they are declared after the methods.
     */
    private JLabel jLabel11   = null;

    private JLabel jLabel111  = null;

    private JLabel jLabel1111 = null;

    /**
     * Left empty; the page is complete after the constructor, and content arrives only through
     * toView.
     */
    @Override
    public void initForm() {
    }
}
