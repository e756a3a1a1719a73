/*
 * Assembles GetTimeOffDetailsUiModelInteractor from five collaborators: a
 * TimeOffHistoryRepository, an AvailableTimeOffDaysInteractor and three interactors from this
 * package, namely GetTimeOffAvailableDaysListInteractor, GetPersonalVacationDaysModelInteractor
 * and GetTimeOffDetailsRvItemsInteractor. Every collaborator arrives as a Dagger Provider, which
 * the constructor stores. get() resolves them in constructor order, and newInstance then calls the
 * constructor. A new interactor results from each get(), while sharing of the collaborators is
 * left to their providers.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimeOffDetailsUiModelInteractor_Factory implements Factory<GetTimeOffDetailsUiModelInteractor> {
  /**
   * Each provider is unwrapped only inside get(), so holding this factory does not create the
   * repository or any of the interactors.
   */
  private final Provider<TimeOffHistoryRepository> timeOffHistoryRepositoryProvider;

  private final Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider;

  private final Provider<GetTimeOffAvailableDaysListInteractor> getTimeOffAvailableDaysListInteractorProvider;

  private final Provider<GetPersonalVacationDaysModelInteractor> getPersonalVacationDaysModelInteractorProvider;

  private final Provider<GetTimeOffDetailsRvItemsInteractor> getTimeOffDetailsRvItemsInteractorProvider;

  public GetTimeOffDetailsUiModelInteractor_Factory(
      Provider<TimeOffHistoryRepository> timeOffHistoryRepositoryProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<GetTimeOffAvailableDaysListInteractor> getTimeOffAvailableDaysListInteractorProvider,
      Provider<GetPersonalVacationDaysModelInteractor> getPersonalVacationDaysModelInteractorProvider,
      Provider<GetTimeOffDetailsRvItemsInteractor> getTimeOffDetailsRvItemsInteractorProvider) {
    this.timeOffHistoryRepositoryProvider = timeOffHistoryRepositoryProvider;
    this.availableTimeOffDaysInteractorProvider = availableTimeOffDaysInteractorProvider;
    this.getTimeOffAvailableDaysListInteractorProvider = getTimeOffAvailableDaysListInteractorProvider;
    this.getPersonalVacationDaysModelInteractorProvider = getPersonalVacationDaysModelInteractorProvider;
    this.getTimeOffDetailsRvItemsInteractorProvider = getTimeOffDetailsRvItemsInteractorProvider;
  }

  @Override
  public GetTimeOffDetailsUiModelInteractor get() {
    // Makes five resolutions per call, in the order the GetTimeOffDetailsUiModelInteractor
    // constructor expects. Each returned interactor gets whatever instances the providers hand out
    // at that moment.
    return newInstance(timeOffHistoryRepositoryProvider.get(), availableTimeOffDaysInteractorProvider.get(), getTimeOffAvailableDaysListInteractorProvider.get(), getPersonalVacationDaysModelInteractorProvider.get(), getTimeOffDetailsRvItemsInteractorProvider.get());
  }

  /**
   * Static entry point that only forwards the five providers; it resolves nothing.
   */
  public static GetTimeOffDetailsUiModelInteractor_Factory create(
      Provider<TimeOffHistoryRepository> timeOffHistoryRepositoryProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<GetTimeOffAvailableDaysListInteractor> getTimeOffAvailableDaysListInteractorProvider,
      Provider<GetPersonalVacationDaysModelInteractor> getPersonalVacationDaysModelInteractorProvider,
      Provider<GetTimeOffDetailsRvItemsInteractor> getTimeOffDetailsRvItemsInteractorProvider) {
    return new GetTimeOffDetailsUiModelInteractor_Factory(timeOffHistoryRepositoryProvider, availableTimeOffDaysInteractorProvider, getTimeOffAvailableDaysListInteractorProvider, getPersonalVacationDaysModelInteractorProvider, getTimeOffDetailsRvItemsInteractorProvider);
  }

  /**
   * Builds the interactor from collaborators that are already resolved, outside the provider path.
   * Parameters are positional and follow the constructor.
   */
  public static GetTimeOffDetailsUiModelInteractor newInstance(
      TimeOffHistoryRepository timeOffHistoryRepository,
      AvailableTimeOffDaysInteractor availableTimeOffDaysInteractor,
      GetTimeOffAvailableDaysListInteractor getTimeOffAvailableDaysListInteractor,
      GetPersonalVacationDaysModelInteractor getPersonalVacationDaysModelInteractor,
      GetTimeOffDetailsRvItemsInteractor getTimeOffDetailsRvItemsInteractor) {
    return new GetTimeOffDetailsUiModelInteractor(timeOffHistoryRepository, availableTimeOffDaysInteractor, getTimeOffAvailableDaysListInteractor, getPersonalVacationDaysModelInteractor, getTimeOffDetailsRvItemsInteractor);
  }
}
