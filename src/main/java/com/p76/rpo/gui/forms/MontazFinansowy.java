/*
 * Shows a project's financing breakdown under a bold title: a WkladKrajowy panel for qualified
 * costs and two tabbed panes for non-qualified and total costs. toView builds a
 * MontazFinansowyWrapper from the Projekt, fills it with fromModel, and builds a
 * MontazFinansowyModel over it. It then refills both tabbed panes from the model's table lists and
 * hands the wrapper and model to the qualified panel. toModel writes back through that wrapper, so
 * it stores data only after toView has run at least once. validateForm reports nothing.
 */
package com.p76.rpo.gui.forms;

import com.p76.rpo.gui.forms.h.MontazFinansowyModel;
import com.p76.rpo.gui.forms.h.MontazFinansowyWrapper;
import com.p76.rpo.gui.forms.h.WkladKrajowy;
import com.p76.rpo.silesia.Globals;
import com.p76.rpo.silesia.Messages;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class MontazFinansowy extends JPanel implements Form{

    private static final long serialVersionUID = 1L;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    private WkladKrajowy kwalifikowanePanel = null;
    private JLabel jLabel2 = null;
    private JLabel jLabel3 = null;
    private JTabbedPane kosztyNiekwalifikowane = null;
    private JTabbedPane kosztyCalkowite = null;
    /**
     * Set by toView and read by toModel, and replaced on every toView call. It is package-private,
     * so other classes in this package can reach it.
     */
    MontazFinansowyWrapper wrapper = null;
    /**
     * Table model built over the current wrapper. It supplies the tab contents and is passed to
     * kwalifikowanePanel.
     */
    MontazFinansowyModel model = null;

    /**
     * This is the default constructor
     */
    public MontazFinansowy() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Row 0 holds the title, rows 1 and 2 the qualified label and panel, rows 4 and 5 the
        // non-qualified label and tabs, and rows 6 and 7 the total label and tabs. Row 3 is left
        // empty. Only the two tabbed panes have weights, so they take all spare space.
        GridBagConstraints kosztyCalkowiteConstraints = new GridBagConstraints();
        kosztyCalkowiteConstraints.fill = GridBagConstraints.BOTH;
        kosztyCalkowiteConstraints.gridy = 7;
        kosztyCalkowiteConstraints.weightx = 1.0;
        kosztyCalkowiteConstraints.weighty = 1.0;
        kosztyCalkowiteConstraints.gridx = 0;
        GridBagConstraints kosztyNiekwalifikowaneConstraints = new GridBagConstraints();
        kosztyNiekwalifikowaneConstraints.fill = GridBagConstraints.BOTH;
        kosztyNiekwalifikowaneConstraints.gridy = 5;
        kosztyNiekwalifikowaneConstraints.weightx = 1.0;
        kosztyNiekwalifikowaneConstraints.weighty = 1.0;
        kosztyNiekwalifikowaneConstraints.gridx = 0;
        GridBagConstraints jLabel3Constraints = new GridBagConstraints();
        jLabel3Constraints.gridx = 0;
        jLabel3Constraints.anchor = GridBagConstraints.WEST;
        jLabel3Constraints.gridy = 6;
        jLabel3 = new JLabel();
        jLabel3.setText(Messages.getString("h.wartosc-calkowita"));
        GridBagConstraints jLabel2Constraints = new GridBagConstraints();
        jLabel2Constraints.gridx = 0;
        jLabel2Constraints.anchor = GridBagConstraints.WEST;
        jLabel2Constraints.gridy = 4;
        jLabel2 = new JLabel();
        jLabel2.setText(Messages.getString("h.koszty-niekwalifikowane"));
        GridBagConstraints kwalifikowanePanelConstraints = new GridBagConstraints();
        kwalifikowanePanelConstraints.gridx = 0;
        kwalifikowanePanelConstraints.fill = GridBagConstraints.BOTH;
        kwalifikowanePanelConstraints.gridy = 2;
        GridBagConstraints jLabel1Constraints = new GridBagConstraints();
        jLabel1Constraints.gridx = 0;
        jLabel1Constraints.anchor = GridBagConstraints.WEST;
        jLabel1Constraints.gridy = 1;
        jLabel1 = new JLabel();
        jLabel1.setText(Messages.getString("h.koszty-kwalifikowane"));
        GridBagConstraints jLabelConstraints = new GridBagConstraints();
        jLabelConstraints.gridx = 0;
        jLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
        jLabelConstraints.gridy = 0;
        jLabel = new JLabel();
        jLabel.setText(Messages.getString("h.title"));
        // A bold 13-point Dialog font sets the title apart from the plain section labels.
        jLabel.setFont(new Font("Dialog", Font.BOLD, 13));
        this.setSize(424, 375);
        this.setLayout(new GridBagLayout());
        this.setBackground(Globals.BG_COLOR);
        this.add(jLabel, jLabelConstraints);
        this.add(jLabel1, jLabel1Constraints);
        this.add(getKwalifikowanePanel(), kwalifikowanePanelConstraints);
        this.add(jLabel2, jLabel2Constraints);
        this.add(jLabel3, jLabel3Constraints);
        this.add(getKosztyNiekwalifikowane(), kosztyNiekwalifikowaneConstraints);
        this.add(getKosztyCalkowite(), kosztyCalkowiteConstraints);
    }

    public void toModel(FormVO vo) {
        Projekt projekt = (Projekt) vo;
        // The fully qualified name is needed because this class's own simple name,
        // MontazFinansowy, hides the value object of the same name.
        com.p76.rpo.silesia.vo.MontazFinansowy montazFinansowy = projekt.getMontazFinansowy();
        // wrapper stays null until toView runs, and in that case the project's data is left
        // untouched.
        if(wrapper!=null){
            wrapper.toModel(montazFinansowy);
        }
    }

    public void toView(FormVO vo) {
        Projekt projekt = (Projekt) vo;
        // A new wrapper is made on each call, so edits held in the previous wrapper that were not
        // written out with toModel are dropped.
        wrapper = new MontazFinansowyWrapper(projekt);
        wrapper.fromModel(projekt.getMontazFinansowy());
        // The model is constructed only after fromModel has filled the wrapper, so it is built
        // over the loaded data.
        model = new MontazFinansowyModel(wrapper);

        // removeAll clears the old tabs so that repeated toView calls do not add duplicates. Each
        // scroll pane's getName becomes its tab title.
        kosztyCalkowite.removeAll();
        for (JScrollPane table : model.getKosztyCalkowiteTables()) {
            kosztyCalkowite.addTab(table.getName(), table);
        }

        kosztyNiekwalifikowane.removeAll();
        for (JScrollPane table : model.getKosztyNiekwalifikowaneTables()) {
            kosztyNiekwalifikowane.addTab(table.getName(), table);
        }
        // The qualified panel receives the same wrapper and model as the tabs, so all three areas
        // work on one shared state.
        kwalifikowanePanel.toView(wrapper,model);
    }
    
    public ArrayList<String> validateForm(){
        // Returns null, not an empty list, so a caller that iterates the result must test for null
        // first.
        return null;
    }

    /**
     * This method initializes kwalifikowanePanel	
     * 	
     * @return com.p76.rpo.gui.forms.h.WkladKrajowy	
     */
    private WkladKrajowy getKwalifikowanePanel() {
        if (kwalifikowanePanel == null) {
            kwalifikowanePanel = new WkladKrajowy();
        }
        return kwalifikowanePanel;
    }

    /**
     * This method initializes kosztyNiekwalifikowane	
     * 	
     * @return javax.swing.JTabbedPane	
     */
    private JTabbedPane getKosztyNiekwalifikowane() {
        if (kosztyNiekwalifikowane == null) {
            kosztyNiekwalifikowane = new JTabbedPane();
        }
        return kosztyNiekwalifikowane;
    }

    /**
     * This method initializes kosztyCalkowite	
     * 	
     * @return javax.swing.JTabbedPane	
     */
    private JTabbedPane getKosztyCalkowite() {
        if (kosztyCalkowite == null) {
            kosztyCalkowite = new JTabbedPane();
        }
        return kosztyCalkowite;
    }

    /**
     * Nothing to prepare; the content arrives through toView.
     */
    public void initForm() {
    }

}
