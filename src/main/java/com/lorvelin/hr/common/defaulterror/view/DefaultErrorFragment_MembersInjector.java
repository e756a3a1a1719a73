/*
 * Supplies a DefaultErrorFragment with its AnalyticHelper. injectMembers fetches one helper from
 * the provider stored at construction and passes it to the static injectAnalyticHelper, which
 * assigns the fragment's field.
 */
package com.lorvelin.hr.common.defaulterror.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultErrorFragment_MembersInjector implements MembersInjector<DefaultErrorFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public DefaultErrorFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<DefaultErrorFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new DefaultErrorFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(DefaultErrorFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(DefaultErrorFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a plain assignment, so injecting the same fragment twice replaces the earlier
    // helper. The field stays unset until injection runs.
    instance.analyticHelper = analyticHelper;
  }
}
