/*
 * Fills the analyticHelper field of an already constructed LocationsFragment. injectMembers pulls
 * a value from the provider on every call and forwards it to the static setter. Other code can
 * call that setter directly with any helper.
 */
package com.lorvelin.hr.admin.locations.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LocationsFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<LocationsFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LocationsFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(LocationsFragment instance,
      AnalyticHelper analyticHelper) {
    // The assignment reaches into the fragment, so its analyticHelper field cannot be private.
    instance.analyticHelper = analyticHelper;
  }
}
