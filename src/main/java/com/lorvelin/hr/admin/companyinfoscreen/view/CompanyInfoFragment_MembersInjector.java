/*
 * Fills two fields on an existing CompanyInfoFragment: injectMembers resolves the AnalyticHelper
 * and HrMaterialDatePicker providers and passes each to a static helper that assigns the matching
 * field directly.
 */
package com.lorvelin.hr.admin.companyinfoscreen.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.ui.view.HrMaterialDatePicker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyInfoFragment_MembersInjector implements MembersInjector<CompanyInfoFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<HrMaterialDatePicker> datePickerProvider;

  public CompanyInfoFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<HrMaterialDatePicker> datePickerProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.datePickerProvider = datePickerProvider;
  }

  public static MembersInjector<CompanyInfoFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<HrMaterialDatePicker> datePickerProvider) {
    return new CompanyInfoFragment_MembersInjector(analyticHelperProvider, datePickerProvider);
  }

  @Override
  public void injectMembers(CompanyInfoFragment instance) {
    // The analytics helper is assigned before the date picker; both providers are resolved on
    // every injectMembers call, so repeated injection replaces both fields.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectDatePicker(instance, datePickerProvider.get());
  }

  public static void injectAnalyticHelper(CompanyInfoFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  // Like injectAnalyticHelper, this writes the field directly, so datePicker must stay
  // non-private; calling it again replaces the previous picker.
  public static void injectDatePicker(CompanyInfoFragment instance, HrMaterialDatePicker datePicker) {
    instance.datePicker = datePicker;
  }
}
