/*
 * Fills a DeactivationFragment's AnalyticHelper and HrMaterialDatePicker fields from two Dagger
 * providers that are stored when the injector is built. On each call, injectMembers takes one
 * value from each provider and hands it to a static setter. Each setter writes the field directly,
 * so those fields must be visible to this package rather than private. The fragment gets whatever
 * each provider returns at that moment.
 */
package com.lorvelin.hr.profile.deactivation.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.ui.view.HrMaterialDatePicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeactivationFragment_MembersInjector implements MembersInjector<DeactivationFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<HrMaterialDatePicker> materialDatePickerProvider;

  public DeactivationFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<HrMaterialDatePicker> materialDatePickerProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.materialDatePickerProvider = materialDatePickerProvider;
  }

  public static MembersInjector<DeactivationFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<HrMaterialDatePicker> materialDatePickerProvider) {
    return new DeactivationFragment_MembersInjector(analyticHelperProvider, materialDatePickerProvider);
  }

  @Override
  public void injectMembers(DeactivationFragment instance) {
    // Values are requested only when a fragment is injected, not when this injector is created,
    // and analytics is set before the date picker.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectMaterialDatePicker(instance, materialDatePickerProvider.get());
  }

  public static void injectAnalyticHelper(DeactivationFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  public static void injectMaterialDatePicker(DeactivationFragment instance,
      HrMaterialDatePicker materialDatePicker) {
    instance.materialDatePicker = materialDatePicker;
  }
}
