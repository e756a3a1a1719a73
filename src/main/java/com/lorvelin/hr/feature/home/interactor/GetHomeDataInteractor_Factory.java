/*
 * Builds GetHomeDataInteractor objects for Dagger out of eleven Provider fields, one for each
 * dependency the interactor's constructor takes. The providers are stored by the constructor or by
 * the static create method. Each get call then resolves every provider once and passes the results
 * to newInstance, which invokes the interactor's constructor. Arguments are passed by position, so
 * the parameter order of the constructor, create, get and newInstance must stay aligned with the
 * interactor's constructor.
 */
package com.lorvelin.hr.feature.home.interactor;

import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource;
import com.lorvelin.hr.data.network.services.report.interactor.CelebrationsInteractor;
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor;
import com.lorvelin.hr.data.network.services.timeoff.interactor.GetHolidaysInteractor;
import com.lorvelin.hr.data.network.services.timeoff.interactor.ReviewRequestsListInteractor;
import com.lorvelin.hr.data.network.services.user.interactor.MyProfileInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHomeDataInteractor_Factory implements Factory<GetHomeDataInteractor> {
  // Providers are kept instead of resolved values, so no dependency is obtained until get runs.
  // Whether a later get receives a shared or a fresh object is decided by each provider's own
  // binding, not by this factory.
  private final Provider<MyProfileInteractor> myProfileInteractorProvider;

  private final Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider;

  private final Provider<HomeAbsencesInteractor> homeAbsencesInteractorProvider;

  private final Provider<CelebrationsInteractor> celebrationsInteractorProvider;

  private final Provider<GetHolidaysInteractor> holidaysInteractorProvider;

  private final Provider<ReviewRequestsListInteractor> reviewRequestListIteratorProvider;

  private final Provider<OrganizationDataSource> organizationDataSourceProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<GetTimeAttendanceInteractor> getTimeAttendanceInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  // Only assigns the eleven providers and calls none of them, so building the factory does no
  // dependency work and cannot fail because of a dependency.
  public GetHomeDataInteractor_Factory(Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<HomeAbsencesInteractor> homeAbsencesInteractorProvider,
      Provider<CelebrationsInteractor> celebrationsInteractorProvider,
      Provider<GetHolidaysInteractor> holidaysInteractorProvider,
      Provider<ReviewRequestsListInteractor> reviewRequestListIteratorProvider,
      Provider<OrganizationDataSource> organizationDataSourceProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<GetTimeAttendanceInteractor> getTimeAttendanceInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.availableTimeOffDaysInteractorProvider = availableTimeOffDaysInteractorProvider;
    this.homeAbsencesInteractorProvider = homeAbsencesInteractorProvider;
    this.celebrationsInteractorProvider = celebrationsInteractorProvider;
    this.holidaysInteractorProvider = holidaysInteractorProvider;
    this.reviewRequestListIteratorProvider = reviewRequestListIteratorProvider;
    this.organizationDataSourceProvider = organizationDataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.getTimeAttendanceInteractorProvider = getTimeAttendanceInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  // Java evaluates the arguments left to right, so the providers are resolved in field order and
  // each one exactly once per call. Every call yields a new GetHomeDataInteractor. If a provider
  // throws, for example the fifth (holidays), the first four have already been resolved, the
  // exception propagates and no interactor is built.
  @Override
  public GetHomeDataInteractor get() {
    return newInstance(myProfileInteractorProvider.get(), availableTimeOffDaysInteractorProvider.get(), homeAbsencesInteractorProvider.get(), celebrationsInteractorProvider.get(), holidaysInteractorProvider.get(), reviewRequestListIteratorProvider.get(), organizationDataSourceProvider.get(), coroutineContextProvider.get(), userStorageManagerProvider.get(), getTimeAttendanceInteractorProvider.get(), analyticHelperProvider.get());
  }

  // Static counterpart of the constructor with the same parameters in the same order. Each call
  // returns a separate factory; none is cached.
  public static GetHomeDataInteractor_Factory create(
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<HomeAbsencesInteractor> homeAbsencesInteractorProvider,
      Provider<CelebrationsInteractor> celebrationsInteractorProvider,
      Provider<GetHolidaysInteractor> holidaysInteractorProvider,
      Provider<ReviewRequestsListInteractor> reviewRequestListIteratorProvider,
      Provider<OrganizationDataSource> organizationDataSourceProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<GetTimeAttendanceInteractor> getTimeAttendanceInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new GetHomeDataInteractor_Factory(myProfileInteractorProvider, availableTimeOffDaysInteractorProvider, homeAbsencesInteractorProvider, celebrationsInteractorProvider, holidaysInteractorProvider, reviewRequestListIteratorProvider, organizationDataSourceProvider, coroutineContextProvider, userStorageManagerProvider, getTimeAttendanceInteractorProvider, analyticHelperProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding instances can build the
  // interactor without wrapping them in providers. It checks nothing itself and forwards all
  // eleven arguments unchanged, in the same positions, to the interactor's constructor.
  public static GetHomeDataInteractor newInstance(MyProfileInteractor myProfileInteractor,
      AvailableTimeOffDaysInteractor availableTimeOffDaysInteractor,
      HomeAbsencesInteractor homeAbsencesInteractor,
      CelebrationsInteractor celebrationsInteractor, GetHolidaysInteractor holidaysInteractor,
      ReviewRequestsListInteractor reviewRequestListIterator,
      OrganizationDataSource organizationDataSource, ICoroutineContextProvider coroutineContextProvider,
      UserStorageManager userStorageManager,
      GetTimeAttendanceInteractor getTimeAttendanceInteractor, AnalyticHelper analyticHelper) {
    return new GetHomeDataInteractor(myProfileInteractor, availableTimeOffDaysInteractor, homeAbsencesInteractor, celebrationsInteractor, holidaysInteractor, reviewRequestListIterator, organizationDataSource, coroutineContextProvider, userStorageManager, getTimeAttendanceInteractor, analyticHelper);
  }
}
