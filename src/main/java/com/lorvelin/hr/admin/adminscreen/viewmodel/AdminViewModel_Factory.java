/*
 * Builds AdminViewModel instances from five dependencies: GetAdminPanelDataInteractor,
 * GetJobTitlesValue, DepartmentsDescriptionValue, LocationsDescriptionValue and AnalyticHelper.
 * The constructor only stores one Provider for each. get() resolves all five at call time and
 * passes them by position to newInstance, which calls the AdminViewModel constructor. create
 * mirrors the constructor as a static entry point.
 */
package com.lorvelin.hr.admin.adminscreen.viewmodel;

import com.lorvelin.hr.admin.adminscreen.interactor.DepartmentsDescriptionValue;
import com.lorvelin.hr.admin.adminscreen.interactor.GetJobTitlesValue;
import com.lorvelin.hr.admin.adminscreen.interactor.LocationsDescriptionValue;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.interactor.GetAdminPanelDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdminViewModel_Factory implements Factory<AdminViewModel> {
  // Providers are stored unresolved, so no dependency is created until a view model is actually
  // requested.
  private final Provider<GetAdminPanelDataInteractor> getAdminPanelDataInteractorProvider;

  private final Provider<GetJobTitlesValue> getJobTitlesValueProvider;

  private final Provider<DepartmentsDescriptionValue> departmentsDescriptionValueProvider;

  private final Provider<LocationsDescriptionValue> locationsDescriptionValueProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public AdminViewModel_Factory(
      Provider<GetAdminPanelDataInteractor> getAdminPanelDataInteractorProvider,
      Provider<GetJobTitlesValue> getJobTitlesValueProvider,
      Provider<DepartmentsDescriptionValue> departmentsDescriptionValueProvider,
      Provider<LocationsDescriptionValue> locationsDescriptionValueProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.getAdminPanelDataInteractorProvider = getAdminPanelDataInteractorProvider;
    this.getJobTitlesValueProvider = getJobTitlesValueProvider;
    this.departmentsDescriptionValueProvider = departmentsDescriptionValueProvider;
    this.locationsDescriptionValueProvider = locationsDescriptionValueProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public AdminViewModel get() {
    // Each call resolves all five providers in argument order and yields a new view model; adding
    // or reordering a constructor parameter needs the same change in the fields, both
    // constructors, create and newInstance.
    return newInstance(getAdminPanelDataInteractorProvider.get(), getJobTitlesValueProvider.get(), departmentsDescriptionValueProvider.get(), locationsDescriptionValueProvider.get(), analyticHelperProvider.get());
  }

  public static AdminViewModel_Factory create(
      Provider<GetAdminPanelDataInteractor> getAdminPanelDataInteractorProvider,
      Provider<GetJobTitlesValue> getJobTitlesValueProvider,
      Provider<DepartmentsDescriptionValue> departmentsDescriptionValueProvider,
      Provider<LocationsDescriptionValue> locationsDescriptionValueProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    // Passes providers through unchanged and returns a new factory on every call, unlike the
    // shared holder instance used by the key module factory.
    return new AdminViewModel_Factory(getAdminPanelDataInteractorProvider, getJobTitlesValueProvider, departmentsDescriptionValueProvider, locationsDescriptionValueProvider, analyticHelperProvider);
  }

  // Static path for callers that already hold concrete dependencies; parameter order matches the
  // AdminViewModel constructor one to one.
  public static AdminViewModel newInstance(GetAdminPanelDataInteractor getAdminPanelDataInteractor,
      GetJobTitlesValue getJobTitlesValue,
      DepartmentsDescriptionValue departmentsDescriptionValue,
      LocationsDescriptionValue locationsDescriptionValue, AnalyticHelper analyticHelper) {
    return new AdminViewModel(getAdminPanelDataInteractor, getJobTitlesValue, departmentsDescriptionValue, locationsDescriptionValue, analyticHelper);
  }
}
