/*
 * Provides a SetLocationFragment with its analyticHelper. The Provider of AnalyticHelper is kept
 * from construction; each injectMembers call takes one helper from it and assigns it via the
 * static injectAnalyticHelper, usable on its own.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLocationFragment_MembersInjector implements MembersInjector<SetLocationFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public SetLocationFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<SetLocationFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new SetLocationFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(SetLocationFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(SetLocationFragment instance,
      AnalyticHelper analyticHelper) {
    // The assignment needs a field visible from this class, so it cannot be private.
    instance.analyticHelper = analyticHelper;
  }
}
