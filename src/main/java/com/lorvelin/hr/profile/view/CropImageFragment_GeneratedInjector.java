/*
 * Declares the single method a component uses to inject a CropImageFragment.
 */
package com.lorvelin.hr.profile.view;

public interface CropImageFragment_GeneratedInjector {
  void injectCropImageFragment(CropImageFragment cropImageFragment);
}
