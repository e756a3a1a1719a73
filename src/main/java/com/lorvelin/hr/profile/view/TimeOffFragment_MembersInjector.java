/*
 * Injects the analyticHelper and datePicker fields of a TimeOffFragment. Two providers are held
 * from construction; injectMembers takes one value from each and assigns them through the matching
 * static methods, which can also set either field on its own.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.ui.view.HrMaterialDatePicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffFragment_MembersInjector implements MembersInjector<TimeOffFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<HrMaterialDatePicker> datePickerProvider;

  public TimeOffFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<HrMaterialDatePicker> datePickerProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.datePickerProvider = datePickerProvider;
  }

  public static MembersInjector<TimeOffFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<HrMaterialDatePicker> datePickerProvider) {
    return new TimeOffFragment_MembersInjector(analyticHelperProvider, datePickerProvider);
  }

  @Override
  public void injectMembers(TimeOffFragment instance) {
    // The helper goes in before the date picker; if the helper's provider throws, datePicker is
    // left untouched.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectDatePicker(instance, datePickerProvider.get());
  }

  public static void injectAnalyticHelper(TimeOffFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  public static void injectDatePicker(TimeOffFragment instance, HrMaterialDatePicker datePicker) {
    // Stores the picker as given, null included, replacing any earlier one.
    instance.datePicker = datePicker;
  }
}
