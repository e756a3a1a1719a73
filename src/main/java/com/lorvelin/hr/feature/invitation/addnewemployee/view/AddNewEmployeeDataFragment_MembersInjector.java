/*
 * Fills the analyticHelper field of an AddNewEmployeeDataFragment through Dagger's MembersInjector
 * contract. The constructor or create stores a Provider. Each injectMembers call then asks that
 * Provider for an AnalyticHelper and passes it to the static injectAnalyticHelper, which writes
 * the field directly.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddNewEmployeeDataFragment_MembersInjector implements MembersInjector<AddNewEmployeeDataFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public AddNewEmployeeDataFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<AddNewEmployeeDataFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new AddNewEmployeeDataFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(AddNewEmployeeDataFragment instance) {
    // A fresh get() happens on every call, so whether fragments share one helper depends on the
    // provider's scope.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(AddNewEmployeeDataFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a plain field write from another class, so the fragment's field must stay
    // non-private and visible within this package.
    instance.analyticHelper = analyticHelper;
  }
}
