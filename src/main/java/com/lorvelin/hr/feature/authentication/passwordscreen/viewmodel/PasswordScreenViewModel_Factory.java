/*
 * Builds PasswordScreenViewModel instances from a single AnalyticHelper provider. get asks the
 * provider for a value on each call and passes it to newInstance, which calls the constructor, so
 * every get returns a new view model.
 */
package com.lorvelin.hr.feature.authentication.passwordscreen.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordScreenViewModel_Factory implements Factory<PasswordScreenViewModel> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PasswordScreenViewModel_Factory(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public PasswordScreenViewModel get() {
    return newInstance(analyticHelperProvider.get());
  }

  public static PasswordScreenViewModel_Factory create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PasswordScreenViewModel_Factory(analyticHelperProvider);
  }

  /**
   * Takes a helper that is already resolved, so a caller holding one can skip the provider.
   */
  public static PasswordScreenViewModel newInstance(AnalyticHelper analyticHelper) {
    return new PasswordScreenViewModel(analyticHelper);
  }
}
