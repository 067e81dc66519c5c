/*
 * Form panel contract: validateForm returns messages, with null or empty meaning valid.
 */
package com.p76.swing.base;

import java.util.ArrayList;

public interface Form {
	public ArrayList<String> validateForm();

	public void toModel(FormVO model);

	public void toView(FormVO model);

	public void initForm();
}
