/*
 * Declares how a component injects an EditProfileJobTitleFragment's fields.
 */
package com.lorvelin.hr.profile.edit;

public interface EditProfileJobTitleFragment_GeneratedInjector {
  void injectEditProfileJobTitleFragment(EditProfileJobTitleFragment editProfileJobTitleFragment);
}
