/*
 * Builds GetCompleteTimeOffDataInteractor from three dependencies, each supplied through a Dagger
 * Provider: available time-off days, upcoming time off and user storage. The constructor stores
 * the providers, and get() resolves all three in that order and passes them to newInstance.
 * create() is the static route for obtaining the factory. Each get() returns a new interactor.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCompleteTimeOffDataInteractor_Factory implements Factory<GetCompleteTimeOffDataInteractor> {
  private final Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider;

  private final Provider<UpcomingTimeOffInteractor> upcomingTimeOffInteractorProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  /**
   * Nothing is resolved at construction, so dependencies are created only when an interactor is
   * actually requested through get().
   */
  public GetCompleteTimeOffDataInteractor_Factory(
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<UpcomingTimeOffInteractor> upcomingTimeOffInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.availableTimeOffDaysInteractorProvider = availableTimeOffDaysInteractorProvider;
    this.upcomingTimeOffInteractorProvider = upcomingTimeOffInteractorProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public GetCompleteTimeOffDataInteractor get() {
    // Argument order must match the GetCompleteTimeOffDataInteractor constructor, and each
    // provider is asked once per call.
    return newInstance(availableTimeOffDaysInteractorProvider.get(), upcomingTimeOffInteractorProvider.get(), userStorageManagerProvider.get());
  }

  public static GetCompleteTimeOffDataInteractor_Factory create(
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<UpcomingTimeOffInteractor> upcomingTimeOffInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new GetCompleteTimeOffDataInteractor_Factory(availableTimeOffDaysInteractorProvider, upcomingTimeOffInteractorProvider, userStorageManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static GetCompleteTimeOffDataInteractor newInstance(
      AvailableTimeOffDaysInteractor availableTimeOffDaysInteractor,
      UpcomingTimeOffInteractor upcomingTimeOffInteractor,
      UserStorageManager userStorageManager) {
    return new GetCompleteTimeOffDataInteractor(availableTimeOffDaysInteractor, upcomingTimeOffInteractor, userStorageManager);
  }
}
