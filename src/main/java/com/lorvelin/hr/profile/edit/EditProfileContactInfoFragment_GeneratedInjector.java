/*
 * Declares the injection method a component calls for EditProfileContactInfoFragment.
 */
package com.lorvelin.hr.profile.edit;

public interface EditProfileContactInfoFragment_GeneratedInjector {
  void injectEditProfileContactInfoFragment(
      EditProfileContactInfoFragment editProfileContactInfoFragment);
}
