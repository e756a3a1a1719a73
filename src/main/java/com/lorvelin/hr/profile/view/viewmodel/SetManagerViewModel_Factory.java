/*
 * Creates SetManagerViewModel objects for a Dagger graph from four Providers: the job-related-data
 * interactor, the people interactor, the analytics helper and the user storage manager. get()
 * resolves them in that order and passes the values to newInstance, which calls the constructor.
 * create is a static alias for the constructor, and newInstance takes ready instances for direct
 * construction.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.people.interactor.PeopleInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetManagerViewModel_Factory implements Factory<SetManagerViewModel> {
  private final Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider;

  private final Provider<PeopleInteractor> peopleInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  /**
   * Keeps the providers unchecked; a null one fails with NullPointerException at the next get(),
   * not at construction.
   */
  public SetManagerViewModel_Factory(
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<PeopleInteractor> peopleInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.employeeJobRelatedDataInteractorProvider = employeeJobRelatedDataInteractorProvider;
    this.peopleInteractorProvider = peopleInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public SetManagerViewModel get() {
    // Makes four provider calls per ViewModel, in constructor order. Because dependencies are
    // fetched here rather than stored, each ViewModel gets what the bindings yield at creation
    // time.
    return newInstance(employeeJobRelatedDataInteractorProvider.get(), peopleInteractorProvider.get(), analyticHelperProvider.get(), userStorageManagerProvider.get());
  }

  public static SetManagerViewModel_Factory create(
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<PeopleInteractor> peopleInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new SetManagerViewModel_Factory(employeeJobRelatedDataInteractorProvider, peopleInteractorProvider, analyticHelperProvider, userStorageManagerProvider);
  }

  public static SetManagerViewModel newInstance(
      EmployeeJobRelatedDataInteractor employeeJobRelatedDataInteractor,
      PeopleInteractor peopleInteractor, AnalyticHelper analyticHelper,
      UserStorageManager userStorageManager) {
    return new SetManagerViewModel(employeeJobRelatedDataInteractor, peopleInteractor, analyticHelper, userStorageManager);
  }
}
