/*
 * Builds ExtendedTimeOffPickerViewModel instances from five providers: a user storage manager,
 * absence, holiday and submit interactors, and an analytics helper. The constructor and create
 * only store the providers. Only get resolves each one, in constructor-argument order, and passes
 * the results to newInstance, which calls the view model constructor. Because get asks every
 * provider again on each call, each returned view model is a new object, while whether its
 * dependencies are shared depends on how each provider is scoped. newInstance lets code that
 * already holds the dependencies build a view model without providers.
 */
package com.lorvelin.hr.core.timeoffpicker.extended;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.timeoff.interactor.GetAbsencesInteractor;
import com.lorvelin.hr.data.network.services.timeoff.interactor.GetHolidaysInteractor;
import com.lorvelin.hr.data.network.services.timeoff.interactor.SubmitTimeOffInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExtendedTimeOffPickerViewModel_Factory implements Factory<ExtendedTimeOffPickerViewModel> {
  // Providers are kept unresolved so no dependency is created until get runs.
  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<GetAbsencesInteractor> getAbsencesInteractorProvider;

  private final Provider<GetHolidaysInteractor> getHolidaysInteractorProvider;

  private final Provider<SubmitTimeOffInteractor> submitTimeOffInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public ExtendedTimeOffPickerViewModel_Factory(
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<GetAbsencesInteractor> getAbsencesInteractorProvider,
      Provider<GetHolidaysInteractor> getHolidaysInteractorProvider,
      Provider<SubmitTimeOffInteractor> submitTimeOffInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.getAbsencesInteractorProvider = getAbsencesInteractorProvider;
    this.getHolidaysInteractorProvider = getHolidaysInteractorProvider;
    this.submitTimeOffInteractorProvider = submitTimeOffInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public ExtendedTimeOffPickerViewModel get() {
    // Argument order must match the view model constructor exactly; if that constructor changes,
    // this call and newInstance must list the dependencies in the same new order.
    return newInstance(userStorageManagerProvider.get(), getAbsencesInteractorProvider.get(), getHolidaysInteractorProvider.get(), submitTimeOffInteractorProvider.get(), analyticHelperProvider.get());
  }

  // Same as calling the constructor; no provider is invoked here.
  public static ExtendedTimeOffPickerViewModel_Factory create(
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<GetAbsencesInteractor> getAbsencesInteractorProvider,
      Provider<GetHolidaysInteractor> getHolidaysInteractorProvider,
      Provider<SubmitTimeOffInteractor> submitTimeOffInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new ExtendedTimeOffPickerViewModel_Factory(userStorageManagerProvider, getAbsencesInteractorProvider, getHolidaysInteractorProvider, submitTimeOffInteractorProvider, analyticHelperProvider);
  }

  public static ExtendedTimeOffPickerViewModel newInstance(UserStorageManager userStorageManager,
      GetAbsencesInteractor getAbsencesInteractor, GetHolidaysInteractor getHolidaysInteractor,
      SubmitTimeOffInteractor submitTimeOffInteractor, AnalyticHelper analyticHelper) {
    return new ExtendedTimeOffPickerViewModel(userStorageManager, getAbsencesInteractor, getHolidaysInteractor, submitTimeOffInteractor, analyticHelper);
  }
}
