/*
 * Fills the analyticHelper field of an already constructed LocationDetailsFragment. injectMembers
 * takes a fresh value from the provider on each call and passes it to the static setter. Callers
 * such as tests can also use that setter directly with a helper of their own.
 */
package com.lorvelin.hr.admin.locations.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDetailsFragment_MembersInjector implements MembersInjector<LocationDetailsFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public LocationDetailsFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<LocationDetailsFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new LocationDetailsFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(LocationDetailsFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(LocationDetailsFragment instance,
      AnalyticHelper analyticHelper) {
    // Because this is a direct field write from another class, the field in
    // LocationDetailsFragment must stay non-private.
    instance.analyticHelper = analyticHelper;
  }
}
