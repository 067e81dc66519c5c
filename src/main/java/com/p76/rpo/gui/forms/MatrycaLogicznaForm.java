/*
 * Edits a project's logical matrix with two wrapped text areas, an integer field and a Data date
 * component, stacked in one GridBagLayout column. toView copies the MatrycaLogiczna held by a
 * Projekt into the widgets and turns br markers back into newlines. toModel writes the widgets
 * back into that same object and turns newlines into br. validateForm checks that both texts are
 * filled and within their label's length limit, and that the integer field is filled. Each widget
 * is created lazily by its getter during initialize, so toView, toModel and validateForm read the
 * fields directly and rely on the constructor having run first.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.matryca.Data;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.MatrycaLogiczna;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import com.p76.swing.base.JCounteredLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MatrycaLogicznaForm  extends JPanel implements Form{

    private static final long serialVersionUID = 1L;
    /**
     * Counted label tied to celOgolnyText; validateForm reads its base text and maximum length for
     * the length check.
     */
    private JCounteredLabel celOgolnyLabel = null;
    private JScrollPane celOgolnyScroll = null;
    /**
     * Counted label tied to sytuacjaWyjsciowaText, used the same way as celOgolnyLabel in
     * validateForm.
     */
    private JCounteredLabel sytuacjaWyjsciowaLabel = null;
    private JLabel iloscPrzetargowLabel = null;
    private JTextArea celOgolnyText = null;
    private JScrollPane sytuacjaWyjsciowaScroll = null;
    private JTextArea sytuacjaWyjsciowaText = null;
    private JFormattedTextField iloscPrzetargowText = null;
    /**
     * Date component for the last expense; toModel reads it with getData and toView writes it with
     * setData.
     */
    private Data dataOstatniegoWydatku = null;

    /**
     * This is the default constructor
     */
    public MatrycaLogicznaForm() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Everything sits in column 0. Rows 0 and 1 hold the general-goal label and text, rows 2
        // and 3 the starting-situation label and text, rows 4 and 5 the tender count, and row 6
        // the date component.
        GridBagConstraints dataOstatniegoWydatkuConstraints = new GridBagConstraints();
        dataOstatniegoWydatkuConstraints.gridx = 0;
        dataOstatniegoWydatkuConstraints.fill = GridBagConstraints.BOTH;
        dataOstatniegoWydatkuConstraints.insets = new Insets(5, 10, 0, 10);
        dataOstatniegoWydatkuConstraints.gridy = 6;
        GridBagConstraints iloscPrzetargowTextConstraints = new GridBagConstraints();
        iloscPrzetargowTextConstraints.fill = GridBagConstraints.HORIZONTAL;
        iloscPrzetargowTextConstraints.gridy = 5;
        // The two scroll panes and this field each have weighty 1.0, so spare height is split
        // among those three rows. The NORTH anchor with HORIZONTAL fill keeps the field at the top
        // of its cell instead of stretching it.
        iloscPrzetargowTextConstraints.weightx = 1.0;
        iloscPrzetargowTextConstraints.weighty = 1.0;
        iloscPrzetargowTextConstraints.insets = new Insets(0, 10, 0, 10);
        iloscPrzetargowTextConstraints.anchor = GridBagConstraints.NORTH;
        iloscPrzetargowTextConstraints.gridx = 0;
        GridBagConstraints sytuacjaWyjsciowaScrollConstraints = new GridBagConstraints();
        sytuacjaWyjsciowaScrollConstraints.fill = GridBagConstraints.BOTH;
        sytuacjaWyjsciowaScrollConstraints.gridy = 3;
        sytuacjaWyjsciowaScrollConstraints.weightx = 1.0;
        sytuacjaWyjsciowaScrollConstraints.weighty = 1.0;
        sytuacjaWyjsciowaScrollConstraints.insets = new Insets(1, 10, 0, 10);
        sytuacjaWyjsciowaScrollConstraints.gridx = 0;
        GridBagConstraints iloscPrzetargowLabelConstraints = new GridBagConstraints();
        iloscPrzetargowLabelConstraints.gridx = 0;
        iloscPrzetargowLabelConstraints.anchor = GridBagConstraints.WEST;
        iloscPrzetargowLabelConstraints.insets = new Insets(5, 10, 0, 10);
        iloscPrzetargowLabelConstraints.gridy = 4;
        iloscPrzetargowLabel = new JLabel();
        iloscPrzetargowLabel.setText(Messages.getString("matryca-logiczna.ilosc-przetargow") + ":");
        GridBagConstraints sytuacjaWyjsciowaLabelConstraints = new GridBagConstraints();
        sytuacjaWyjsciowaLabelConstraints.gridx = 0;
        sytuacjaWyjsciowaLabelConstraints.anchor = GridBagConstraints.WEST;
        sytuacjaWyjsciowaLabelConstraints.insets = new Insets(5, 10, 0, 10);
        sytuacjaWyjsciowaLabelConstraints.gridy = 2;
        sytuacjaWyjsciowaLabel = new JCounteredLabel();
        sytuacjaWyjsciowaLabel.setText(Messages.getString("matryca-logiczna.sytuacja-wyjsciowa") + ":");
        // Binds the counted label to the text area with a limit of 1500. validateForm takes this
        // area's limit from the label's getMaxLength. Calling getSytuacjaWyjsciowaText here
        // creates the area before its scroll pane is built.
        sytuacjaWyjsciowaLabel.setConteredComponent(getSytuacjaWyjsciowaText(),Messages.getString("matryca-logiczna.sytuacja-wyjsciowa"),1500);
        GridBagConstraints celOgolnyScrollConstraints = new GridBagConstraints();
        celOgolnyScrollConstraints.fill = GridBagConstraints.BOTH;
        celOgolnyScrollConstraints.gridy = 1;
        celOgolnyScrollConstraints.weightx = 1.0;
        celOgolnyScrollConstraints.weighty = 1.0;
        celOgolnyScrollConstraints.insets = new Insets(1, 10, 0, 10);
        celOgolnyScrollConstraints.gridx = 0;
        GridBagConstraints celOgolnyLabelConstraints = new GridBagConstraints();
        celOgolnyLabelConstraints.gridx = 0;
        celOgolnyLabelConstraints.anchor = GridBagConstraints.WEST;
        celOgolnyLabelConstraints.insets = new Insets(10, 10, 0, 10);
        celOgolnyLabelConstraints.gridy = 0;
        celOgolnyLabel = new JCounteredLabel();
        celOgolnyLabel.setText(Messages.getString("matryca-logiczna.cel-ogolny")+":");
        // Same binding for the general-goal area, with a limit of 600.
        celOgolnyLabel.setConteredComponent(getCelOgolnyText(),Messages.getString("matryca-logiczna.cel-ogolny"),600);
        this.setSize(410, 200);
        this.setLayout(new GridBagLayout());
        this.setBackground(Globals.BG_COLOR);
        // The order of the add calls does not decide placement, because every component carries
        // its own gridy.
        this.add(celOgolnyLabel, celOgolnyLabelConstraints);
        this.add(getCelOgolnyScroll(), celOgolnyScrollConstraints);
        this.add(sytuacjaWyjsciowaLabel, sytuacjaWyjsciowaLabelConstraints);
        this.add(iloscPrzetargowLabel, iloscPrzetargowLabelConstraints);
        this.add(getSytuacjaWyjsciowaScroll(), sytuacjaWyjsciowaScrollConstraints);
        this.add(getIloscPrzetargowText(), iloscPrzetargowTextConstraints);
        this.add(getDataOstatniegoWydatku(), dataOstatniegoWydatkuConstraints);
    }

    /**
     * This method initializes celOgolnyScroll .
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getCelOgolnyScroll() {
        if (celOgolnyScroll == null) {
            celOgolnyScroll = new JScrollPane();
            // The getter returns the instance already created for celOgolnyLabel, so the scroll
            // pane wraps the same area the label counts.
            celOgolnyScroll.setViewportView(getCelOgolnyText());
        }
        return celOgolnyScroll;
    }

    /**
     * This method initializes celOgolnyText .
     * 
     * @return javax.swing.JTextArea
     */
    private JTextArea getCelOgolnyText() {
        if (celOgolnyText == null) {
            celOgolnyText = new JTextArea();
            // Sixteen rows set the preferred height. Line wrap at word boundaries makes the area
            // track the viewport width, so only vertical scrolling occurs.
            celOgolnyText.setRows(16);
            celOgolnyText.setWrapStyleWord(true);
            celOgolnyText.setLineWrap(true);
        }
        return celOgolnyText;
    }

    /**
     * This method initializes sytuacjaWyjsciowaScroll .
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getSytuacjaWyjsciowaScroll() {
        if (sytuacjaWyjsciowaScroll == null) {
            sytuacjaWyjsciowaScroll = new JScrollPane();
            sytuacjaWyjsciowaScroll.setViewportView(getSytuacjaWyjsciowaText());
        }
        return sytuacjaWyjsciowaScroll;
    }

    /**
     * This method initializes sytuacjaWyjsciowaText .
     * 
     * @return javax.swing.JTextArea
     */
    private JTextArea getSytuacjaWyjsciowaText() {
        if (sytuacjaWyjsciowaText == null) {
            sytuacjaWyjsciowaText = new JTextArea();
            sytuacjaWyjsciowaText.setRows(16);
            sytuacjaWyjsciowaText.setWrapStyleWord(true);
            sytuacjaWyjsciowaText.setLineWrap(true);
        }
        return sytuacjaWyjsciowaText;
    }

    /**
     * This method initializes iloscPrzetargowText .
     * 
     * @return javax.swing.JFormattedTextField
     */
    private JFormattedTextField getIloscPrzetargowText() {
        if (iloscPrzetargowText == null) {
            // The field is built with Formatters.INTEGER_NUMBER_FORMAT. toModel parses its raw
            // text with Formatters.toInteger instead of reading getValue, so text the user has
            // typed but not committed is still read.
            iloscPrzetargowText = new JFormattedTextField(Formatters.INTEGER_NUMBER_FORMAT);
        }
        return iloscPrzetargowText;
    }

    /**
     * Nothing to prepare; every widget is built in the constructor.
     */
    public void initForm() {
    }

    public void toModel(FormVO vo) {
        // The cast requires the FormVO to be a Projekt, otherwise ClassCastException. The matrix
        // it returns is changed in place.
        Projekt projekt = (Projekt) vo;
        MatrycaLogiczna matrycaLogiczna = projekt.getMatrycaLogiczna();
        // Newlines are stored as br markers; toView applies the reverse conversion.
        matrycaLogiczna.setCelOgolny(FormatUtils.replaceAllNewLineWithBr(celOgolnyText.getText()));
        matrycaLogiczna.setSytuacjaWyjsciowa(FormatUtils.replaceAllNewLineWithBr(sytuacjaWyjsciowaText.getText()));
        Integer iloscPrzetargow = Formatters.toInteger(iloscPrzetargowText.getText());
        matrycaLogiczna.setIloscPrzetargow(iloscPrzetargow);
        matrycaLogiczna.setTerminOstatniegoWydatku(dataOstatniegoWydatku.getData());
    }

    public void toView(FormVO vo) {
        Projekt projekt = (Projekt) vo;
        MatrycaLogiczna matrycaLogiczna = projekt.getMatrycaLogiczna();
        celOgolnyText.setText(FormatUtils.replaceBrWithNewLine(matrycaLogiczna.getCelOgolny()));
        sytuacjaWyjsciowaText.setText(FormatUtils.replaceBrWithNewLine(matrycaLogiczna.getSytuacjaWyjsciowa()));
        // setValue instead of setText lets the field's formatter render the Integer.
        iloscPrzetargowText.setValue(matrycaLogiczna.getIloscPrzetargow());
        dataOstatniegoWydatku.setData(matrycaLogiczna.getTerminOstatniegoWydatku());
    }
    
    public ArrayList<String> validateForm(){
        Validator validator = new Validator();
        
        // Each call records any problem in the Validator and does not stop the remaining checks.
        // All collected messages come back from getErrors.
        validator.mandatory(celOgolnyText.getText(), celOgolnyLabel.getText());
        validator.maxLength(celOgolnyText.getText(), celOgolnyLabel.getBaseText(), celOgolnyLabel.getMaxLength());
        validator.mandatory(sytuacjaWyjsciowaText.getText(), sytuacjaWyjsciowaLabel.getText());
        validator.maxLength(sytuacjaWyjsciowaText.getText(), sytuacjaWyjsciowaLabel.getBaseText(), sytuacjaWyjsciowaLabel.getMaxLength());
        // Only presence is checked for the tender count; its numeric form is left to the field's
        // formatter and to the parsing in toModel.
        validator.mandatory(iloscPrzetargowText.getText(), iloscPrzetargowLabel.getText());
        
        return validator.getErrors();
    }

    /**
     * This method initializes dataOstatniegoWydatku	
     * 	
     * @return com.p76.rpo.gui.matryca.Data	
     */
    private Data getDataOstatniegoWydatku() {
        // Created on first call and reused afterwards, so initialize and the data methods share
        // one instance.
        if(dataOstatniegoWydatku==null){
            dataOstatniegoWydatku = new Data();
        }
        
        return dataOstatniegoWydatku;
    }

}
