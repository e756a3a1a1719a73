/*
 * Builds ProfileSettingsViewModel instances from three providers. The constructor and create only
 * store them; get resolves each one per call and hands the results to newInstance, the single
 * place in this class that calls ProfileSettingsViewModel's constructor.
 */
package com.lorvelin.hr.feature.home.viewmodel;

import com.lorvelin.hr.core.app.UserStateObserver;
import com.lorvelin.hr.data.network.services.report.interactor.EmployeeDetailsInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  private final Provider<EmployeeDetailsInteractor> employeeDetailsInteractorProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  /**
   * Like the other two providers, this one is resolved only inside get, so a UserStateObserver is
   * requested each time a view model is built.
   */
  private final Provider<UserStateObserver> userStateObserverProvider;

  public ProfileSettingsViewModel_Factory(
      Provider<EmployeeDetailsInteractor> employeeDetailsInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<UserStateObserver> userStateObserverProvider) {
    this.employeeDetailsInteractorProvider = employeeDetailsInteractorProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.userStateObserverProvider = userStateObserverProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // Arguments are resolved left to right; a provider that throws stops the build before the
    // later providers are asked.
    return newInstance(employeeDetailsInteractorProvider.get(), userStorageManagerProvider.get(), userStateObserverProvider.get());
  }

  public static ProfileSettingsViewModel_Factory create(
      Provider<EmployeeDetailsInteractor> employeeDetailsInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<UserStateObserver> userStateObserverProvider) {
    return new ProfileSettingsViewModel_Factory(employeeDetailsInteractorProvider, userStorageManagerProvider, userStateObserverProvider);
  }

  public static ProfileSettingsViewModel newInstance(
      EmployeeDetailsInteractor employeeDetailsInteractor, UserStorageManager userStorageManager,
      UserStateObserver userStateObserver) {
    // The three parameter types are distinct, so swapped arguments will not compile. A new
    // dependency must be added to the fields, constructor, get, create and newInstance.
    return new ProfileSettingsViewModel(employeeDetailsInteractor, userStorageManager, userStateObserver);
  }
}
