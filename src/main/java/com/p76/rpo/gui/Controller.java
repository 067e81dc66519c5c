package com.p76.rpo.gui;

import com.lowagie.text.DocumentException;
import com.p76.rpo.gui.harmonogram.HarmonogramController;
import com.p76.rpo.silesia.vo.Projekt;
import com.p76.rpo.silesia.vo.Version;
import com.p76.rpo.silesia.vo.WskaznikMierzalny;
import com.p76.rpo.utils.FileUtils;
import com.p76.rpo.utils.pdf.PdfGenerator;
import com.p76.swing.base.Form;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Kontroler pośredniczący pomiędzy modelem a widokiem
 */
public class Controller {

	Projekt projekt;
	HarmonogramController harmonogramCtrl;
	File file = null;
	FormsContainer forms = null;
	
	public Controller(FormsContainer forms) {
		this.forms = forms;
		newProject();
	}
	
	public void newProject(){
		projekt = new Projekt();
		file = null;
		harmonogramCtrl = HarmonogramController.newHarmonogram(projekt);
		modelToView();
	}
	/**
	 * Walidacja widoku i przejście do kolejnego widoku
	 * @return 
	 */
	public boolean nextForm() {
		Form form = forms.getSelectedForm();
        
		// walidacja
		ArrayList<String> errors = form.validateForm();
		if(errors != null && errors.size() != 0) {
			OptionPaneFactory.showErrorsPane(errors);
			return false;
		}
		// przenoszenie danych do modelu
		form.toModel(projekt);
		Form nextForm = forms.nextForm();
		//przenoszenie danych do formularza
		nextForm.toView(projekt);
		return true;
	}
	/**
	 * Zapisanie aktualnie wyświetlanego widoku do modelu i przejście do poprzedniego widoku
	 * @return
	 */
	public boolean prevForm() {
		Form form = forms.getSelectedForm();
		// The result of validation is ignored, so moving back never blocks on errors.
		form.validateForm();
		form.toModel(projekt);
		Form prevForm = forms.prevForm();
		//przenoszenie danych do formularza
		prevForm.toView(projekt);
		return true;
	}

	/**
	 * Zwrócenie aktualnie wyświetlanego widoku
	 * @return
	 */
	public Form getSelectedForm() {
		
		return forms.getSelectedForm();
	}
	
	/**
	 * Wybranie formularza, do którego przechodzi aplikacja
	 * @param newIndex
	 */
	public int selectForm(int newIndex) {
		Form form;
		// jeżeli cofamy się to nie ma walidacji
		if(newIndex <= forms.getSelectedIndex()) {
			forms.setSelectedIndex(newIndex);
			return newIndex;
		}
		
		for (int i = forms.getSelectedIndex(); i < newIndex; i++) {
			form = forms.getForm(i);
			ArrayList<String> errors = form.validateForm();
			// jeśli się nie poprawne, nie idź dalej
			if(errors != null && errors.size() != 0) {
				OptionPaneFactory.showErrorsPane(errors);
				// cofnij do ostatniego, poprawnego
				forms.setSelectedIndex(i);				
				return i;
			}
			form.toModel(projekt);
			form.toView(projekt);
		}
		forms.setSelectedIndex(newIndex);
		// The target form is stored back and reloaded so its fields reflect the model after the
		// intermediate forms wrote into it.
		forms.getSelectedForm().toModel(projekt);
		forms.getSelectedForm().toView(projekt);
		return newIndex;
	}
	
	/**
	 * Zapisanie projektu do pliku
	 * @param file
	 */
	public void save(File file) {
		this.file = file;
		save();
	}
	
	@SuppressWarnings({ "unchecked", "unchecked" })
	public void save() {
		ArrayList<String> result = null;
		Unmarshaller unmarshaller;
		try {
			Reader reader = new BufferedReader(
					new InputStreamReader(new FileInputStream("res/version.xml"), "UTF8"));
				unmarshaller = new Unmarshaller(
						ArrayList.class);
				try {
					result = (ArrayList<String>) unmarshaller.unmarshal(reader);
				} catch (MarshalException ex) {
					Logger.getLogger(Controller.class.getName()).log(
							Level.SEVERE, null, ex);
				} catch (ValidationException ex) {
					Logger.getLogger(Controller.class.getName()).log(
							Level.SEVERE, null, ex);
				}		
		} catch (FileNotFoundException ex) {
			Logger.getLogger(Controller.class.getName()).log(
									Level.SEVERE, null, ex);
			
		} catch (UnsupportedEncodingException ex) {
			Logger.getLogger(Controller.class.getName()).log(
					Level.SEVERE, null, ex);
		}
	    // Every form is copied into the model before the version is stamped, so the saved file
	    // holds what the user currently sees.
	    viewToModel();
		ArrayList<Projekt> lista = new ArrayList<Projekt>();
		// If version.xml could not be read or parsed, result stays null and the project keeps its previous version.
		if (result != null) {
			// Entries 1 and 2 of the list are read as the application and XML version numbers.
			long app = Integer.parseInt(result.get(1).toString());
			long xml = Integer.parseInt(result.get(2).toString());
			Version version = new Version();
			version.setApplication(app);
			version.setXml(xml);
			projekt.setVersion(version);
		}
		lista.add(projekt);
		// The file is written as a one-element list. load reads only the first element.
		FileUtils.saveAsXML(lista, file);
		// This runs after saving, so indicators with a null wskaznik have already been written to
		// the file before they are removed from the model.
		loadValid(projekt);
	}
	
	/**
	 * Wczytanie projketu z pliku XML
	 * @param file
	 * @throws Exception
	 */
	public void load(File file) throws Exception {
		ArrayList<Projekt> list = null;
		list = (ArrayList<Projekt>)FileUtils.readXML(file);
		// na chwilę obecną tylko pierwszy projekt
		if(list != null && list.size() != 0) {
			Projekt projekt = list.get(0);
			this.projekt = projekt;
			// Broken indicators are dropped before the harmonogram and the forms are built from
			// this project.
			loadValid(projekt);
			harmonogramCtrl = HarmonogramController.newHarmonogram(projekt);			
			modelToView();
		} 
		this.file = file;
		System.out.print("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
	}
	
	/**
	 * Generowanie PDFa
	 */
	public void generatePdf(File file, String checksum, boolean isValid) {
		viewToModel();
		PdfGenerator generator = new PdfGenerator(projekt, file, checksum, isValid);
		generator.generatePDF();

		generator.close();
	}
	
	public void generateBlankPdf() throws DocumentException, FileNotFoundException, IOException {
		projekt = new Projekt();
		PdfGenerator pdfGenerator = new PdfGenerator();
	}
	
	/**
	 * Walidacja wszystkich widoków
	 * @return
	 */
	public boolean validateAll() {
		return validateAll(true);
	}
	
	/**
	 * With showErrors false, the result is always true; errors are only collected.
	 */
	public boolean validateAll(boolean showErrors) {
		Form form;
		ArrayList<String> allErrors = new ArrayList<String>();
		ArrayList<String> errors;
		boolean result = true;
		
		for (int i = 0; i < forms.size(); i++) {
			form = forms.getForm(i);
			errors = form.validateForm();
			if(errors != null && errors.size() > 0) {
				allErrors.addAll(errors);
			}
		}
		if(showErrors && allErrors.size() > 0) {
			OptionPaneFactory.showErrorsPane(allErrors);
			result = false;
		}
		return result;
	}
	
	/**
	 * Inicjalizacja formularzy
	 */
	public void initForms() {
		Form form;
		
		for (int i = 0; i < forms.size(); i++) {
			form = forms.getForm(i);
			form.initForm();
		}
	}
	
	/**
	 * zapisanie widoków do modelu
	 */
	public void viewToModel() {
		Form form;
		
		for (int i = 0; i < forms.size(); i++) {
			form = forms.getForm(i);
			form.toModel(projekt);
		}
	}
	
	/**
	 * Przeniesienie danych z modelu do formularzy
	 */
	public void modelToView() {
		Form form;
		
		for (int i = 0; i < forms.size(); i++) {
			form = forms.getForm(i);
			form.toView(projekt);
		}
	}
	
	public File getFile() {
		
		return file;
	}
	/**
	 * walidacja wskaznikow
	 */
	public void validateWsk (){
		
		projekt.getWskOsiagnieciaCelow().resetWskazniki();
		projekt.getWskOsiagnieciaCelow().resetWskazniki2();
		modelToView();	
	}
	
	public void see(){
		System.out.println(projekt.getWskOsiagnieciaCelow().getWskaznikiProduktu().get(0).getRok());
	}
	
	public void niszcz(){
		projekt.setTytul("test2");
		modelToView();
		
	}
	

	/**
	 * ladowanie poprawne w przypadku edycji starych projektow
	 * @param projekt
	 * @return
	 */
	public Projekt loadValid(Projekt projekt){
		
		// Entries whose getWskaznik() is null are removed in place and a message is shown for
		// each. The index steps back after each removal so the next element, which shifts into the
		// same slot, is not skipped.
		ArrayList<WskaznikMierzalny> wsklist = projekt.getWskOsiagnieciaCelow().getWskaznikiProduktu();
		ArrayList<WskaznikMierzalny> wsklist2 = projekt.getWskOsiagnieciaCelow().getWskaznikiRezultatu();
		// liczniki usuniętych, aby numeracja w komunikatach odpowiadała pierwotnej pozycji
		int removed = 0;
		for(int i=0;i<wsklist.size();i++){
			if(wsklist.get(i).getWskaznik()==null){
			// The number shown is the entry's position in the list before any removal. For
			// example, with the 2nd and 3rd entries broken, both removals happen at i=1, and
			// adding removed gives 2 and then 3.
			OptionPaneFactory.showMessage("Wskaźnik produktu zdefiniowany jako " + (i+1+removed) + " z kolei jest błędny, został usunięty przez system ");
			wsklist.remove(i);
			removed++;
			i--;
			}
		}
		int removed2 = 0;
		for(int j=0;j<wsklist2.size();j++){
			if(wsklist2.get(j).getWskaznik()==null){
			OptionPaneFactory.showMessage("Wskaźnik rezultatu zdefiniowany jako " + (j+1+removed2) + " z kolei jest błędny, został usunięty przez system");
			wsklist2.remove(j);
			removed2++;
			j--;
			}
		}
		
		return projekt;
	}
	
}
