/*
 * Assembles a GetProfileInteractor from eight collaborators, each held as a Dagger Provider:
 * profile, time-off, job, documents, coroutine-context and user-storage dependencies. create()
 * captures the providers, and get() resolves every one of them in constructor order and hands them
 * to newInstance. newInstance then calls the constructor directly. No instance is kept between
 * calls, so each get() yields a new interactor.
 */
package com.lorvelin.hr.profile.interactor.profile;

import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider;
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository;
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor;
import com.lorvelin.hr.data.network.services.user.interactor.MyProfileInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.profile.interactor.job.GetEmployeeJobRelatedDataInteractor;
import com.lorvelin.hr.profile.interactor.timeoff.UpcomingTimeOffInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileInteractor_Factory implements Factory<GetProfileInteractor> {
  /**
   * Field order mirrors the constructor and newInstance parameter order. A new dependency has to
   * be added at the same position in the fields, the constructor, get(), create() and newInstance.
   */
  private final Provider<MyProfileInteractor> myProfileInteractorProvider;

  private final Provider<UserProfileInteractor> userProfileInteractorProvider;

  private final Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider;

  private final Provider<UpcomingTimeOffInteractor> upcomingTimeOffInteractorProvider;

  private final Provider<GetEmployeeJobRelatedDataInteractor> getJobRelatedDataInteractorProvider;

  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  /**
   * Stores the providers without resolving them, so building the factory triggers no dependency
   * creation; resolution waits until get().
   */
  public GetProfileInteractor_Factory(
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<UserProfileInteractor> userProfileInteractorProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<UpcomingTimeOffInteractor> upcomingTimeOffInteractorProvider,
      Provider<GetEmployeeJobRelatedDataInteractor> getJobRelatedDataInteractorProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
    this.availableTimeOffDaysInteractorProvider = availableTimeOffDaysInteractorProvider;
    this.upcomingTimeOffInteractorProvider = upcomingTimeOffInteractorProvider;
    this.getJobRelatedDataInteractorProvider = getJobRelatedDataInteractorProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public GetProfileInteractor get() {
    // Arguments are positional and must follow the GetProfileInteractor constructor order. Each
    // provider is asked once per call, so eight resolutions happen for every interactor built.
    return newInstance(myProfileInteractorProvider.get(), userProfileInteractorProvider.get(), availableTimeOffDaysInteractorProvider.get(), upcomingTimeOffInteractorProvider.get(), getJobRelatedDataInteractorProvider.get(), documentsRepositoryProvider.get(), coroutineContextProvider.get(), userStorageManagerProvider.get());
  }

  /**
   * Static entry point for obtaining this factory; it only forwards the eight providers to the
   * constructor and resolves none of them.
   */
  public static GetProfileInteractor_Factory create(
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<UserProfileInteractor> userProfileInteractorProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<UpcomingTimeOffInteractor> upcomingTimeOffInteractorProvider,
      Provider<GetEmployeeJobRelatedDataInteractor> getJobRelatedDataInteractorProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new GetProfileInteractor_Factory(myProfileInteractorProvider, userProfileInteractorProvider, availableTimeOffDaysInteractorProvider, upcomingTimeOffInteractorProvider, getJobRelatedDataInteractorProvider, documentsRepositoryProvider, coroutineContextProvider, userStorageManagerProvider);
  }

  /**
   * Builds the interactor directly from dependencies that are already resolved, bypassing the
   * providers. Callers passing values must keep the same parameter order.
   */
  public static GetProfileInteractor newInstance(MyProfileInteractor myProfileInteractor,
      UserProfileInteractor userProfileInteractor,
      AvailableTimeOffDaysInteractor availableTimeOffDaysInteractor,
      UpcomingTimeOffInteractor upcomingTimeOffInteractor,
      GetEmployeeJobRelatedDataInteractor getJobRelatedDataInteractor,
      DocumentsRepository documentsRepository, ICoroutineContextProvider coroutineContextProvider,
      UserStorageManager userStorageManager) {
    return new GetProfileInteractor(myProfileInteractor, userProfileInteractor, availableTimeOffDaysInteractor, upcomingTimeOffInteractor, getJobRelatedDataInteractor, documentsRepository, coroutineContextProvider, userStorageManager);
  }
}
