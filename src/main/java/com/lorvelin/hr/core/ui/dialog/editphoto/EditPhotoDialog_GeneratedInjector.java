/*
 * Declares a single method that injects dependencies into an EditPhotoDialog instance.
 */
package com.lorvelin.hr.core.ui.dialog.editphoto;

public interface EditPhotoDialog_GeneratedInjector {
  void injectEditPhotoDialog(EditPhotoDialog editPhotoDialog);
}
