/*
 * Injects the analyticHelper and materialDatePicker fields of a JobFragment. Both providers are
 * kept from construction; injectMembers pulls one value from each and assigns them through the
 * matching static methods, either of which can also be called alone to set just its field.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.ui.view.HrMaterialDatePicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobFragment_MembersInjector implements MembersInjector<JobFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<HrMaterialDatePicker> materialDatePickerProvider;

  public JobFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<HrMaterialDatePicker> materialDatePickerProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.materialDatePickerProvider = materialDatePickerProvider;
  }

  public static MembersInjector<JobFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<HrMaterialDatePicker> materialDatePickerProvider) {
    return new JobFragment_MembersInjector(analyticHelperProvider, materialDatePickerProvider);
  }

  @Override
  public void injectMembers(JobFragment instance) {
    // The helper is assigned before the picker; if the first provider throws, the picker field is
    // left unset.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectMaterialDatePicker(instance, materialDatePickerProvider.get());
  }

  public static void injectAnalyticHelper(JobFragment instance, AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  public static void injectMaterialDatePicker(JobFragment instance,
      HrMaterialDatePicker materialDatePicker) {
    // Plain assignment with no check, so whatever the provider returned, null included, is stored.
    instance.materialDatePicker = materialDatePicker;
  }
}
