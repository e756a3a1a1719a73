/*
 * Supplies a GenericSuccessFragment with its AnalyticHelper. injectMembers fetches one helper from
 * the provider stored at construction and passes it to the static injectAnalyticHelper, which
 * assigns the fragment's field.
 */
package com.lorvelin.hr.common.genericsuccess.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericSuccessFragment_MembersInjector implements MembersInjector<GenericSuccessFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public GenericSuccessFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<GenericSuccessFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new GenericSuccessFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(GenericSuccessFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(GenericSuccessFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a plain assignment, so injecting the same fragment again replaces the earlier
    // helper. The fragment sees the field unset until injection runs.
    instance.analyticHelper = analyticHelper;
  }
}
