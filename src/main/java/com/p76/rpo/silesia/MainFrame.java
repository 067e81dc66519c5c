package com.p76.rpo.silesia;

import com.jgoodies.looks.plastic.Plastic3DLookAndFeel;
import com.p76.rpo.gui.Controller;
import com.p76.rpo.gui.FormsContainer;
import com.p76.rpo.gui.Messages;
import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.ToolBar;
import com.p76.rpo.utils.FileUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Podstawowa klasa aplikacji. Tworzy GUI.
 * 
 */
public class MainFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zawartość okna 
	 */
	private JPanel jContentPane = null;

	/**
	 * Pasek narzędzi okna 
	 */
	private ToolBar toolbar = null;
	
	/**
	 * Zawartość okna - zakładki
	 */
	private JTabbedPane wniosek = null;	
	
	/**
	 * Kontroler aplikacji (MVC)
	 */
	private Controller controller = null;

	
	/**
	 * This method initializes jToolBar
	 * 
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getToolbar() {
		if (toolbar == null) {
			toolbar = new ToolBar();
			
	        // Reakcja na wybór ikony "nowy"
			JButton newButton = toolbar.getNewButton(); 
	        // The "new" action opens a fresh frame via run() and only hides this one, so the old
	        // frame and its controller remain allocated and hidden.
	        newButton.addActionListener(new java.awt.event.ActionListener() { 
	            public void actionPerformed(java.awt.event.ActionEvent e) {
	            	int exitCode = OptionPaneFactory.saveFileQuestion(); 
	                if(exitCode == JOptionPane.YES_OPTION){		        	
	                	saveXMLaction();
			        }				
	                // The new frame is built after this handler returns, so the current event
	                // finishes before a second window is created.
	                SwingUtilities.invokeLater(new Runnable(){
	        		    public void run(){
	        		    	MainFrame.run();
	        		    	
	        		    }
	        		});
	                setVisible(false);
	            }
	        });
	        
	        // Reakcja na wybór ikony "wczytaj"
	        JButton openButton = toolbar.getOpenButton();
	        openButton.addActionListener(new java.awt.event.ActionListener() { 
	            public void actionPerformed(java.awt.event.ActionEvent evt) {
	            	
	                File selectedFile = OptionPaneFactory.openFileDialog();
	                if (selectedFile != null) {
						try {
							controller.load(selectedFile);
							OptionPaneFactory.showMessage("Dane z pliku " + selectedFile.getName() + " wczytane");
						} catch (MarshalException e) {
							
								/**
								 ********* Wydruk wersji*************
								 */
								ArrayList result=null;
								 // The version file is read only to show the required XML version
								 // in the error text; if reading fails, result stays null and
								 // that line is left out.
								 try {
						                Reader reader = new BufferedReader(
						                                   new InputStreamReader(
						                                       new FileInputStream("res/version.xml"), "UTF8"));
						                
						                Unmarshaller unmarshaller = new Unmarshaller(java.util.ArrayList.class);
						                
						                
						                result = (ArrayList)unmarshaller.unmarshal(reader);
						                
						                
						            } catch (MarshalException ex) {
						                Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
						            } catch (ValidationException ex) {
						                Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
						            } catch (FileNotFoundException ex) {
						                Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
						            } catch (UnsupportedEncodingException ex) {
						                Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
						            }
						            
								/**
								 ******* koniec wydruku wersji****************
								 */
								StringBuilder text = new StringBuilder();
								text.append(Messages
										.getString("errors.bad-file-format"));
								
								text.append("Wymagany XML: com.p76.rpo.silesia.vo.Projekt\n");
								// Index 2 of version.xml holds the XML version, as in printVersion
								// where index 1 is the application version.
								if (result != null) text.append("Wymagana wersja XML: "+result.get(2).toString()+"\n");
								
								OptionPaneFactory
										.showException(text.toString());
								// After a failed load the model is reset, so partly loaded data
								// never stays in the forms.
								controller.newProject();
								e.printStackTrace();
							
						} catch (Exception e1) {
							e1.printStackTrace();
							OptionPaneFactory
									.showException(Messages
											.getString("errors.data-loading"));
							controller.newProject();
							e1.printStackTrace();
						}
	                }
					
	            }	            
	        });
	        
	        // Reakcja na wybór ikony "zapisz"
	        JButton saveButton = toolbar.getSaveButton();
	        saveButton.addActionListener(new java.awt.event.ActionListener() { 
	            public void actionPerformed(java.awt.event.ActionEvent e) {
	                saveXMLaction();	                
	            }
        });
	        
	        // Reakcja na wybór ikony "zapisz jako"
	        JButton saveAsButton = toolbar.getSaveAsButton();
	        saveAsButton.addActionListener(new java.awt.event.ActionListener() { 
	            public void actionPerformed(java.awt.event.ActionEvent e) {
	                saveAsXMLaction();
	            }
        });
		        
	        // Reakcja na wybór ikony "PDF"
	        JButton pdfButton = toolbar.getPdfButton();
	        pdfButton.addActionListener(new java.awt.event.ActionListener() { 
	            public void actionPerformed(java.awt.event.ActionEvent e) {
	                savePDFAction();
	            }
	        });

			// Reakcja na wybór ikony "MD5"
	        JButton checksumButton = toolbar.getChecksumButton();
	        checksumButton.addActionListener(new java.awt.event.ActionListener() { 
	            public void actionPerformed(java.awt.event.ActionEvent e) {
	                calculateChecksumAction(); 
	            }
	        });
	        
	    	// Reakcja na wybór ikony "Help"
	        JButton helpButton = toolbar.getHelpButton();
	        helpButton.addActionListener(new java.awt.event.ActionListener() { 
	            public void actionPerformed(java.awt.event.ActionEvent e) {
	                helpAction();
	            }
	        });
		}
		return toolbar;
	}

	/**
	 * Akcja wywoływana naciśnięciem na przycisk "Help".
	 */
	private void helpAction(){
		//TODO Wymagana implementacja akcji pomocy
	}
	
	/**
	 * Akcja wywoływana naciśnięciem na przycisk "Zapisz wniosek".
	 * 
	 * @return plik do którego zapisano dane (XML), null jeśli nie wybrano pliku
	 * @see MainFrame#saveAsXMLaction()
	 */
	private File saveXMLaction(){
        File selectedFile = null;
        // Only the first save asks for a file; later saves reuse the controller's current file
        // without a dialog.
        if(controller.getFile()==null) selectedFile = OptionPaneFactory.saveFileDialog();
        else selectedFile = controller.getFile();
        
        if (selectedFile != null){
        	// Dopisanie rozszerzenia pliku
        	selectedFile = FileUtils.checkExtension(selectedFile, ".xml");
        	controller.save(selectedFile);
            OptionPaneFactory.showMessage("Plik " + selectedFile.getName() +" zapisany");
        }
        return selectedFile;
	}

	
	/**
	 * Akcja wywoływana naciśnięciem na przycisk "Zapisz wniosek jako ...".
	 * 
	 * @return plik do którego zapisano dane (XML), null jeśli nie wybrano pliku
	 * @see MainFrame#saveXMLaction()
	 */
	private File saveAsXMLaction(){
		// The validation result is ignored here, so invalid data is still written to XML.
		controller.validateAll(true);
        // The dialog is the open dialog, not saveFileDialog as in saveXMLaction.
        File selectedFile = OptionPaneFactory.openFileDialog();
        if (selectedFile != null){
        	// The extension comes from the message bundle under key "11", unlike the literal
        	// ".xml" in saveXMLaction.
        	selectedFile = FileUtils.checkExtension(selectedFile, Messages.getString("11"));
        	controller.save(selectedFile);
            OptionPaneFactory.showMessage("Plik " + selectedFile.getName() + " zapisany");
        }
        return selectedFile;
	}
	
	/**
	 * Akcja wywoływana naciśnięciem na ikonę "PDF"
	 */
	private void savePDFAction(){

		// Walidacja wszystkich formatek
		final boolean isValid = controller.validateAll(true);
		// Zapis do pliku XML
		final File xmlFile;
		// The XML is always saved before the PDF, so the checksum printed in the PDF belongs to
		// the file just written.
		if(controller.getFile()!=null) xmlFile = saveXMLaction();
		else xmlFile = saveAsXMLaction();
		
		// If the user cancels the XML dialog, no PDF is produced.
		if(xmlFile != null){
			File selectedFile = OptionPaneFactory.savePdfFileDialog();
			if (selectedFile != null){
				selectedFile = FileUtils.checkExtension(selectedFile, ".pdf");
				// The final copy lets the Runnable capture the extension-corrected file.
				final File copy = selectedFile;
		        
				// Generowanie PDF odroczone do wątku obsługi zdarzeń
				SwingUtilities.invokeLater(new Runnable(){
	    		    public void run(){
	    		    	try {
			            	// The MD5 of the saved XML is computed here; on failure it is "-" and
			            	// that value goes into the PDF.
			            	String checksum = calculateChecksumAction(xmlFile);
			    			controller.generatePdf(copy, checksum, isValid);			    			
			    			OptionPaneFactory.showMessage("Plik " + copy.getName() + " zapisany");
			    		} catch (Exception e) {
			    			OptionPaneFactory.showErrorsPane(Messages.getString("errors.generate-pdf") + e);
			    			System.out.println(Messages.getString("errors.generate-pdf.unknown"));
			    			e.printStackTrace();
			    		} 
	    		    }
				});
				
				
			}
		}	
	}
	
	/**
	 * <p>
	 *	Akcja wywoływana naciśnięciem na ikonę obliczenia sumy kontrolnej <b>MD5</b>.
	 * </p>
	 * <p>	
	 * 	Jeśli podano plik, system oblicza sumą kontrolną i zwraca jej wartość w postaci ciągu znaków.
	 * </p>
	 * @return obliczona sumę kontrolna (md5) wybranego pliku
	 */
	private String calculateChecksumAction(){
		File selectedFile = OptionPaneFactory.openFileDialog();
		String checksum = calculateChecksumAction(selectedFile);
		// "-" marks a missing file or failed hash; any other value is a real checksum.
		if(!"-".equals(checksum)){
			OptionPaneFactory.showMessage("Suma kontrolna dla pliku " + selectedFile.getName() + " wynosi: " + checksum);
		}
		else {
			OptionPaneFactory.showErrorsPane(Messages.getString("errors.checksum"));
		}
		return checksum;
	}
	
	/**
	 * <p>
	 * Oblicza sumę kontrolną (md5) podanego pliku.
	 * </p>
	 * 
	 * @param file plik od którego obliczyć sumę kontrolna
	 * 
	 * @return obliczona suma kontrolna, "-" w przypadku braku pliku lub błędu
	 */
	private String calculateChecksumAction(File file) {
		// A null file returns "-" without any message, while a hashing failure also shows an error
		// pane.
		if(file != null){
			try {
				String checksum = FileUtils.getMD5(file);
				return checksum;
			} catch (Exception e1) {
				OptionPaneFactory.showException(Messages.getString("errors.loading-data"));
				e1.printStackTrace();
				return "-";
			}
		}
		return "-";
	}

	/**
	 * Tworzy przycisk do przenoszenia się na poprzednią formatkę.
	 * 
	 * @return przycisk do przenoszenia się na poprzednią formatkę.
	 */
	private JButton createPrevButton(){
		JButton btnPrev = new JButton();
		btnPrev.setIcon(new ImageIcon("res/go-previous.png"));
		
		btnPrev.addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// The tab moves only when the controller accepts the step, which keeps tab index
				// and current form in step.
				if( controller.prevForm() ){
					int selectedIndex = wniosek.getSelectedIndex();
					wniosek.setSelectedIndex(selectedIndex - 1);							
				}				
			}
		});	
		return btnPrev;
	}
	
	/**
	 * Tworzy przycisk do przenoszenia się na następną formatkę.
	 * 
	 * @return przycisk do przenoszenia się na następną formatkę.
	 */
	private JButton createNextButton(){
		JButton btnNext = new JButton();
		btnNext.setIcon(new ImageIcon("res/go-next.png"));

		btnNext.addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if( controller.nextForm() ){
					int selectedIndex = wniosek.getSelectedIndex();
					wniosek.setSelectedIndex(selectedIndex + 1);							
				}				
			}
		});
		return btnNext;
	}
	
	/**
	 * Tworzy panel zakladki do edycji danych we wniosku.
	 * 
	 * @param form formatka umieszczana w panelu zakładki
	 * @param prevBtn oznacza czy dodać przycisk służący do przejścia na poprzednią formatkę
	 * @param nextBtn oznacza czy dodać przycisk służący do przejścia do następnej formatki
	 * 
	 * @return panel zakladki do edycji danych we wniosku.
	 */
	private JPanel createTabPanel(JPanel form, boolean prevBtn, boolean nextBtn){
		JPanel btsPanel = new JPanel(new BorderLayout());
		btsPanel.setBackground(Globals.BG_COLOR);
		if(prevBtn)
			btsPanel.add(createPrevButton(), BorderLayout.WEST);
		if(nextBtn)
			btsPanel.add(createNextButton(), BorderLayout.EAST);
		
		JPanel centerPanel = new JPanel(new BorderLayout());
		centerPanel.setBackground(Globals.BG_COLOR);
		centerPanel.add(btsPanel, BorderLayout.NORTH);
		
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBackground(Globals.BG_COLOR);
		panel.add(form, BorderLayout.NORTH);
		panel.add(centerPanel, BorderLayout.CENTER);
		
		return panel;
	}
	
	/**
	 * This method initializes jTabbedPane	
	 * 
	 * Konstruuje zakładki wniosku i umieszcza je w <b>wniosek</b>
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getWniosek() {
		// A new FormsContainer and Controller are created on every call, even when wniosek already
		// exists, so a second call would replace the controller used by the existing tabs.
		FormsContainer forms = new FormsContainer();
		controller = new Controller(forms);
		
		if (wniosek == null) {
			wniosek = new JTabbedPane();
			wniosek.setTabPlacement(JTabbedPane.LEFT);
			wniosek.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			
			for(int i = 0; i < forms.size(); i++){
				// The first tab has no "previous" button and the last has no "next", so the index
				// in createPrevButton/createNextButton never leaves the range.
				boolean showPrev = i > 0;
				boolean showNext = i != forms.size()-1;
				
				wniosek.addTab(forms.getShortName(i), null, createTabPanel((JPanel) forms.getForm(i), showPrev, showNext), forms.getFullName(i));
			}
			
			// The container starts in step with the tab pane's initial selection.
			forms.setSelectedIndex(wniosek.getSelectedIndex());

			wniosek.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent e) {
					
					// Data from the form just left is written to the model and the views refreshed
					// before the switch, so edits carry across tabs.
					controller.viewToModel();
					controller.modelToView();
					
					JTabbedPane source = (JTabbedPane)e.getSource();
					int selectedIndex = source.getSelectedIndex();
					// The controller may refuse the switch and return another index; setting it
					// fires this listener again, which then finds the indexes equal and stops.
					int newIndex = controller.selectForm(selectedIndex);
					
					if(selectedIndex != newIndex){
						source.setSelectedIndex(newIndex);
					}
				}});
		}
		return wniosek;
	}

	/**
	 * Uruchamia GUI aplikacji
	 */
	public static void main(String[] args) {
		run();
	}
	
	/**
	 * This is the default constructor
	 */
	public MainFrame() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The size is set before printVersion/printRpoInfo, which place labels from
		// getSize().height.
		this.setSize(930, 750);
		this.setBackground(Globals.BG_COLOR);
		this.setContentPane(getJContentPane());
		this.setTitle(Messages.getString("title"));
		this.setIconImage(new ImageIcon("res/flaga.gif").getImage());
		this.addWindowListener(new java.awt.event.WindowAdapter() { 
            public void windowClosing(java.awt.event.WindowEvent e) {
            	Object [] options = {"Tak", "Nie"};
            	int exitCode = OptionPaneFactory.saveFileQuestion(); 
                if(exitCode == JOptionPane.YES_OPTION){		        	
                	saveXMLaction();
		        }
                
                
            	// Answering anything but "Tak" keeps the frame visible; DO_NOTHING_ON_CLOSE set in
            	// run() stops the default close.
            	exitCode = JOptionPane.showOptionDialog(
		        	    null, 
		        	    Messages.getString("question.close-application"), 
		        	    "Pytanie",
		        	    JOptionPane.YES_NO_OPTION, 
		        	    JOptionPane.QUESTION_MESSAGE, 
		        	    null,
		        	    options,
		        	    options[0]);
            	
                if(exitCode == JOptionPane.YES_OPTION){		        	
                    System.exit(0); 
		        } 
            	setVisible(true);
            }
		});
		printVersion();
        printRpoInfo();
	}
	
	/**
	 * Wyświetla na szybie okna wersję aplikacji odczytaną z pliku version.xml
	 */
	private void printVersion(){
		ArrayList result=null;
        try {
                Reader reader = new BufferedReader(
                                   new InputStreamReader(
                                       new FileInputStream("res/version.xml"), "UTF8"));
                
                Unmarshaller unmarshaller = new Unmarshaller(java.util.ArrayList.class);
                result = (ArrayList)unmarshaller.unmarshal(reader);
            } catch (MarshalException ex) {
                Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ValidationException ex) {
                Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
            } catch (FileNotFoundException ex) {
                Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
		JPanel glass = (JPanel) this.getGlassPane();
        glass.setLayout(null);

        JLabel label = new JLabel();
        label.setFont(new Font("Arial",Font.PLAIN,9));
        // A missing or unreadable version.xml leaves result null, and the version label is then
        // not shown.
        if (result == null) {
            return;
        }
        label.setText("<html>Wersja: <br>"+ Messages.getString("35")+result.get(1).toString()+"  xml: "+result.get(2).toString()+"</html>");

        Insets insets = glass.getInsets();
        Dimension size = label.getPreferredSize();

        // The label sits three label heights above the frame's bottom edge, 5 px in from the left
        // inset.
        label.setBounds(5 + insets.left, 5 + this.getSize().height
            - 3 * size.height, size.width, size.height);

        glass.add(label);

        glass.setVisible(true);
	}
	
	/**
	 * Wyświetla na szybie okna informacje o programie
	 */
	private void printRpoInfo(){
		JPanel glass = (JPanel) this.getGlassPane();
        glass.setLayout(null);

        JLabel label = new JLabel();
        label.setFont(new Font("Arial", Font.PLAIN, 8));
        label.setText(
        	"<html>" +
        	Messages.getString("MainFrame.8") + "<br>" +
        	Messages.getString("MainFrame.6") + "<br>" +
        	Messages.getString("MainFrame.4") + "<br>" +	
        	Messages.getString("MainFrame.2") + "<br>" +
        	Messages.getString("MainFrame.0") + "<br>" +
        	Messages.getString("MainFrame.37")+ "<br>" +
        	Messages.getString("MainFrame.39")+ "<br>" +
        	Messages.getString("MainFrame.41")+ "<br>" +
        	Messages.getString("MainFrame.43")+ "<br>" +
            "</html>"
        );

        Insets insets = glass.getInsets();
        Dimension size = label.getPreferredSize();

        // Same placement formula as printVersion, so with a taller label the two labels may
        // overlap.
        label.setBounds(5 + insets.left, 5 + this.getSize().height
            - 3 * size.height, size.width, size.height);

        glass.add(label);

        glass.setVisible(true);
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
			// The toolbar is built before getWniosek, but its listeners reach controller only when
			// clicked, after getWniosek has set it.
			jContentPane.add(getToolbar(), BorderLayout.EAST);
			jContentPane.add(getWniosek(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	public Controller getController() {
		return controller;
	}

	public void setController(Controller controller) {
		this.controller = controller;
	}
	
	public static void run(){
		try{
			// A failing look and feel is ignored and the default one stays.
			UIManager.setLookAndFeel(new Plastic3DLookAndFeel());
			UIManager.put("TabbedPane.selected", new Color(156, 198, 222));			
			UIManager.put("List.selectionBackground", new Color(160, 160, 160));
		}catch(Exception e){	
		}

		MainFrame mainFrame = new MainFrame();
		mainFrame.setLocationRelativeTo(null);
		// Closing is handled entirely by the window listener in initialize, which asks before
		// exiting.
		mainFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		mainFrame.setVisible(true);
	}
}
