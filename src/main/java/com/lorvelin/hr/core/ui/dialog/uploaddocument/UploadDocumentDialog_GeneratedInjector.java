/*
 * Declares a single method that injects dependencies into an UploadDocumentDialog instance.
 */
package com.lorvelin.hr.core.ui.dialog.uploaddocument;

public interface UploadDocumentDialog_GeneratedInjector {
  void injectUploadDocumentDialog(UploadDocumentDialog uploadDocumentDialog);
}
