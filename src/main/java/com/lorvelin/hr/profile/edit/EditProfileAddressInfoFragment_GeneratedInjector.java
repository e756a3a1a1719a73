/*
 * Declares the injection entry point a component uses for EditProfileAddressInfoFragment.
 */
package com.lorvelin.hr.profile.edit;

public interface EditProfileAddressInfoFragment_GeneratedInjector {
  void injectEditProfileAddressInfoFragment(
      EditProfileAddressInfoFragment editProfileAddressInfoFragment);
}
