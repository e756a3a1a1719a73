/*
 * Builds TimeOffRequestsViewModel objects for Dagger. The constructor stores four providers: the
 * review request list interactor, the status change interactor, the analytics helper and the UI
 * model use case. get() asks each provider for a value in that order and passes the values to
 * newInstance, which calls the view model constructor. create offers the same construction as a
 * static method. The factory holds no state besides the four provider references.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.timeoff.interactor.ChangeRequestStatusInteractor;
import com.lorvelin.hr.data.network.services.timeoff.interactor.ReviewRequestsListInteractor;
import com.lorvelin.hr.feature.home.timeoffrequests.GetReviewRequestUiModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeOffRequestsViewModel_Factory implements Factory<TimeOffRequestsViewModel> {
  private final Provider<ReviewRequestsListInteractor> reviewRequestListIteratorProvider;

  /**
   * ChangeRequestStatusInteractor is also a dependency of RequestDetailsViewModel. Whether both
   * view models get the same instance depends on that binding's scope.
   */
  private final Provider<ChangeRequestStatusInteractor> changeRequestStatusInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  /**
   * The use case that fills this provider is built by GetReviewRequestUiModelUseCase_Factory from
   * a StringProvider.
   */
  private final Provider<GetReviewRequestUiModelUseCase> getReviewRequestUiModelUseCaseProvider;

  public TimeOffRequestsViewModel_Factory(
      Provider<ReviewRequestsListInteractor> reviewRequestListIteratorProvider,
      Provider<ChangeRequestStatusInteractor> changeRequestStatusInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GetReviewRequestUiModelUseCase> getReviewRequestUiModelUseCaseProvider) {
    this.reviewRequestListIteratorProvider = reviewRequestListIteratorProvider;
    this.changeRequestStatusInteractorProvider = changeRequestStatusInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.getReviewRequestUiModelUseCaseProvider = getReviewRequestUiModelUseCaseProvider;
  }

  @Override
  public TimeOffRequestsViewModel get() {
    // Each call creates a new view model. The providers are queried left to right, so a failure in
    // the first one stops the rest from being called.
    return newInstance(reviewRequestListIteratorProvider.get(), changeRequestStatusInteractorProvider.get(), analyticHelperProvider.get(), getReviewRequestUiModelUseCaseProvider.get());
  }

  public static TimeOffRequestsViewModel_Factory create(
      Provider<ReviewRequestsListInteractor> reviewRequestListIteratorProvider,
      Provider<ChangeRequestStatusInteractor> changeRequestStatusInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GetReviewRequestUiModelUseCase> getReviewRequestUiModelUseCaseProvider) {
    return new TimeOffRequestsViewModel_Factory(reviewRequestListIteratorProvider, changeRequestStatusInteractorProvider, analyticHelperProvider, getReviewRequestUiModelUseCaseProvider);
  }

  /**
   * The four parameter types are distinct, so passing arguments out of order fails to compile
   * instead of mixing up dependencies.
   */
  public static TimeOffRequestsViewModel newInstance(
      ReviewRequestsListInteractor reviewRequestListIterator,
      ChangeRequestStatusInteractor changeRequestStatusInteractor, AnalyticHelper analyticHelper,
      GetReviewRequestUiModelUseCase getReviewRequestUiModelUseCase) {
    return new TimeOffRequestsViewModel(reviewRequestListIterator, changeRequestStatusInteractor, analyticHelper, getReviewRequestUiModelUseCase);
  }
}
