/*
 * Sets an EditPhotoDialog's analyticHelper field from a Provider of AnalyticHelper: injectMembers
 * pulls one value from the provider per call and passes it to the static injectAnalyticHelper,
 * which does the assignment.
 */
package com.lorvelin.hr.core.ui.dialog.editphoto;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotoDialog_MembersInjector implements MembersInjector<EditPhotoDialog> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public EditPhotoDialog_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<EditPhotoDialog> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new EditPhotoDialog_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(EditPhotoDialog instance) {
    // get() is called again on every injection, and the field is reassigned each time, so
    // injecting one dialog twice overwrites the earlier value.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(EditPhotoDialog instance, AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
