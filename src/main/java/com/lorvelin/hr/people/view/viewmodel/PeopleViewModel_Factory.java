/*
 * Builds PeopleViewModel instances for Dagger from five providers: two interactors, personal
 * configuration, user storage and analytics. create wraps the providers in a factory. get asks
 * each provider for a value and hands the values to newInstance, which calls the constructor.
 * newInstance can also be used directly when all five dependencies are already at hand.
 */
package com.lorvelin.hr.people.view.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.report.interactor.EmployeeDetailsInteractor;
import com.lorvelin.hr.data.network.services.user.interactor.PersonalConfigurationInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.people.interactor.PeopleInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleViewModel_Factory implements Factory<PeopleViewModel> {
  /**
   * The provider is kept rather than its value, so whether get receives a shared or a fresh
   * dependency depends on how that provider is scoped.
   */
  private final Provider<PeopleInteractor> peopleInteractorProvider;

  private final Provider<EmployeeDetailsInteractor> employeeDetailsInteractorProvider;

  private final Provider<PersonalConfigurationInteractor> personalConfigurationInteractorProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public PeopleViewModel_Factory(Provider<PeopleInteractor> peopleInteractorProvider,
      Provider<EmployeeDetailsInteractor> employeeDetailsInteractorProvider,
      Provider<PersonalConfigurationInteractor> personalConfigurationInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.peopleInteractorProvider = peopleInteractorProvider;
    this.employeeDetailsInteractorProvider = employeeDetailsInteractorProvider;
    this.personalConfigurationInteractorProvider = personalConfigurationInteractorProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public PeopleViewModel get() {
    // Providers are queried in the constructor's argument order, and each call builds a new
    // PeopleViewModel.
    return newInstance(peopleInteractorProvider.get(), employeeDetailsInteractorProvider.get(), personalConfigurationInteractorProvider.get(), userStorageManagerProvider.get(), analyticHelperProvider.get());
  }

  public static PeopleViewModel_Factory create(
      Provider<PeopleInteractor> peopleInteractorProvider,
      Provider<EmployeeDetailsInteractor> employeeDetailsInteractorProvider,
      Provider<PersonalConfigurationInteractor> personalConfigurationInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new PeopleViewModel_Factory(peopleInteractorProvider, employeeDetailsInteractorProvider, personalConfigurationInteractorProvider, userStorageManagerProvider, analyticHelperProvider);
  }

  public static PeopleViewModel newInstance(PeopleInteractor peopleInteractor,
      EmployeeDetailsInteractor employeeDetailsInteractor,
      PersonalConfigurationInteractor personalConfigurationInteractor,
      UserStorageManager userStorageManager, AnalyticHelper analyticHelper) {
    // Argument order must match the PeopleViewModel constructor's parameters; all five types
    // differ, so a wrong order fails to compile rather than swapping values.
    return new PeopleViewModel(peopleInteractor, employeeDetailsInteractor, personalConfigurationInteractor, userStorageManager, analyticHelper);
  }
}
