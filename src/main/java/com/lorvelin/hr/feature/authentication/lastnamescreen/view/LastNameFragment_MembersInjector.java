/*
 * Fills the analyticHelper field of a LastNameFragment from a Dagger Provider. injectMembers asks
 * the provider for a value on every call, while the static injectAnalyticHelper lets a caller
 * assign an instance it already holds.
 */
package com.lorvelin.hr.feature.authentication.lastnamescreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastNameFragment_MembersInjector implements MembersInjector<LastNameFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LastNameFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<LastNameFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LastNameFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(LastNameFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(LastNameFragment instance,
      AnalyticHelper analyticHelper) {
    // Writes the field directly, so the fragment's analyticHelper field cannot be private.
    instance.analyticHelper = analyticHelper;
  }
}
