/*
 * Entry point through which a component injects dependencies into a ProfileSettingsFragment.
 */
package com.lorvelin.hr.feature.home.view;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
