/*
 * Declares the method a component uses to inject EditProfilePersonalInfoFragment.
 */
package com.lorvelin.hr.profile.edit;

public interface EditProfilePersonalInfoFragment_GeneratedInjector {
  void injectEditProfilePersonalInfoFragment(
      EditProfilePersonalInfoFragment editProfilePersonalInfoFragment);
}
