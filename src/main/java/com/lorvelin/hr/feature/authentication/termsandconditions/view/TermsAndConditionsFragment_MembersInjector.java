/*
 * Fills the AnalyticHelper and UserStorageManager fields of a TermsAndConditionsFragment. The
 * constructor keeps one provider per field. Each injectMembers call asks each provider for a
 * value, analytics first and then storage, and writes both through the static setters. Those
 * setters assign the fields directly and can also be called one at a time.
 */
package com.lorvelin.hr.feature.authentication.termsandconditions.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public TermsAndConditionsFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new TermsAndConditionsFragment_MembersInjector(analyticHelperProvider, userStorageManagerProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // If the storage provider throws, analyticHelper has already been set and userStorageManager
    // stays unchanged.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectUserStorageManager(instance, userStorageManagerProvider.get());
  }

  public static void injectAnalyticHelper(TermsAndConditionsFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  /**
   * Writes the field directly, so userStorageManager must not be private in
   * TermsAndConditionsFragment.
   */
  public static void injectUserStorageManager(TermsAndConditionsFragment instance,
      UserStorageManager userStorageManager) {
    instance.userStorageManager = userStorageManager;
  }
}
