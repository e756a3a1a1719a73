/*
 * Builds HomeViewModel instances from ten providers. The constructor and create only store the
 * providers; get resolves each one and passes the results to newInstance, the single place in this
 * class that calls HomeViewModel's constructor. Callers that already hold all ten dependencies can
 * call newInstance directly and skip the providers.
 */
package com.lorvelin.hr.feature.home.viewmodel;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.core.tracing.OpenTelemetryManager;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.report.interactor.CelebrationsInteractor;
import com.lorvelin.hr.data.network.services.report.interactor.EmployeeDetailsInteractor;
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor;
import com.lorvelin.hr.data.network.services.timeoff.interactor.ReviewRequestsListInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.feature.home.interactor.GetHomeDataInteractor;
import com.lorvelin.hr.feature.home.interactor.GetPeopleAndCelebrationsRvItemsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field keeps a provider rather than a value, so dependencies are looked up only when get
   * runs, never when the factory is built.
   */
  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<GetHomeDataInteractor> getHomeDataInteractorProvider;

  private final Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider;

  private final Provider<ReviewRequestsListInteractor> reviewRequestsListInteractorProvider;

  private final Provider<EmployeeDetailsInteractor> employeeDetailsInteractorProvider;

  private final Provider<GetPeopleAndCelebrationsRvItemsInteractor> getPeopleAndCelebrationsRvItemsInteractorProvider;

  private final Provider<CelebrationsInteractor> celebrationsInteractorProvider;

  /**
   * Despite its name, this field is a Provider of StringProvider; get calls stringProvider.get()
   * to obtain the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<OpenTelemetryManager> openTelemetryManagerProvider;

  /**
   * Stores the providers in parameter order without calling any of them, so constructing the
   * factory resolves no dependency.
   */
  public HomeViewModel_Factory(Provider<UserStorageManager> userStorageManagerProvider,
      Provider<GetHomeDataInteractor> getHomeDataInteractorProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<ReviewRequestsListInteractor> reviewRequestsListInteractorProvider,
      Provider<EmployeeDetailsInteractor> employeeDetailsInteractorProvider,
      Provider<GetPeopleAndCelebrationsRvItemsInteractor> getPeopleAndCelebrationsRvItemsInteractorProvider,
      Provider<CelebrationsInteractor> celebrationsInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticHelper> analyticHelperProvider,
      Provider<OpenTelemetryManager> openTelemetryManagerProvider) {
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.getHomeDataInteractorProvider = getHomeDataInteractorProvider;
    this.availableTimeOffDaysInteractorProvider = availableTimeOffDaysInteractorProvider;
    this.reviewRequestsListInteractorProvider = reviewRequestsListInteractorProvider;
    this.employeeDetailsInteractorProvider = employeeDetailsInteractorProvider;
    this.getPeopleAndCelebrationsRvItemsInteractorProvider = getPeopleAndCelebrationsRvItemsInteractorProvider;
    this.celebrationsInteractorProvider = celebrationsInteractorProvider;
    this.stringProvider = stringProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.openTelemetryManagerProvider = openTelemetryManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates these get calls left to right, so if one provider throws, the providers after
    // it are never asked and no view model is built. Each call returns a new HomeViewModel, while
    // whether dependencies are shared depends on how each provider is scoped.
    return newInstance(userStorageManagerProvider.get(), getHomeDataInteractorProvider.get(), availableTimeOffDaysInteractorProvider.get(), reviewRequestsListInteractorProvider.get(), employeeDetailsInteractorProvider.get(), getPeopleAndCelebrationsRvItemsInteractorProvider.get(), celebrationsInteractorProvider.get(), stringProvider.get(), analyticHelperProvider.get(), openTelemetryManagerProvider.get());
  }

  /**
   * Same as the constructor; it returns a new factory on every call rather than a cached one.
   */
  public static HomeViewModel_Factory create(
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<GetHomeDataInteractor> getHomeDataInteractorProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<ReviewRequestsListInteractor> reviewRequestsListInteractorProvider,
      Provider<EmployeeDetailsInteractor> employeeDetailsInteractorProvider,
      Provider<GetPeopleAndCelebrationsRvItemsInteractor> getPeopleAndCelebrationsRvItemsInteractorProvider,
      Provider<CelebrationsInteractor> celebrationsInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticHelper> analyticHelperProvider,
      Provider<OpenTelemetryManager> openTelemetryManagerProvider) {
    return new HomeViewModel_Factory(userStorageManagerProvider, getHomeDataInteractorProvider, availableTimeOffDaysInteractorProvider, reviewRequestsListInteractorProvider, employeeDetailsInteractorProvider, getPeopleAndCelebrationsRvItemsInteractorProvider, celebrationsInteractorProvider, stringProvider, analyticHelperProvider, openTelemetryManagerProvider);
  }

  /**
   * Accepts ready dependencies in HomeViewModel's constructor order, which lets a caller build the
   * view model without any providers.
   */
  public static HomeViewModel newInstance(UserStorageManager userStorageManager,
      GetHomeDataInteractor getHomeDataInteractor,
      AvailableTimeOffDaysInteractor availableTimeOffDaysInteractor,
      ReviewRequestsListInteractor reviewRequestsListInteractor,
      EmployeeDetailsInteractor employeeDetailsInteractor,
      GetPeopleAndCelebrationsRvItemsInteractor getPeopleAndCelebrationsRvItemsInteractor,
      CelebrationsInteractor celebrationsInteractor, StringProvider stringProvider,
      AnalyticHelper analyticHelper, OpenTelemetryManager openTelemetryManager) {
    // All ten parameter types differ, so arguments passed in the wrong order fail to compile. A
    // new constructor parameter needs a matching field, constructor argument, get call, and create
    // and newInstance parameter.
    return new HomeViewModel(userStorageManager, getHomeDataInteractor, availableTimeOffDaysInteractor, reviewRequestsListInteractor, employeeDetailsInteractor, getPeopleAndCelebrationsRvItemsInteractor, celebrationsInteractor, stringProvider, analyticHelper, openTelemetryManager);
  }
}
