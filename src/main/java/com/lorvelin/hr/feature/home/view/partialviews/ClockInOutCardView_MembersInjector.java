/*
 * Sets a ClockInOutCardView's clockInOutTimerValueUseCase field, whose type is
 * CreateClockInChronometerUiModelUseCase, from a provider. injectMembers fetches one instance per
 * call and passes it to the static injectClockInOutTimerValueUseCase, which callers that already
 * hold an instance can use directly.
 */
package com.lorvelin.hr.feature.home.view.partialviews;

import com.lorvelin.hr.common.usecase.CreateClockInChronometerUiModelUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInOutCardView_MembersInjector implements MembersInjector<ClockInOutCardView> {
  /**
   * Holds the provider rather than the use case, so no instance exists until injectMembers runs.
   */
  private final Provider<CreateClockInChronometerUiModelUseCase> clockInOutTimerValueUseCaseProvider;

  public ClockInOutCardView_MembersInjector(
      Provider<CreateClockInChronometerUiModelUseCase> clockInOutTimerValueUseCaseProvider) {
    this.clockInOutTimerValueUseCaseProvider = clockInOutTimerValueUseCaseProvider;
  }

  public static MembersInjector<ClockInOutCardView> create(
      Provider<CreateClockInChronometerUiModelUseCase> clockInOutTimerValueUseCaseProvider) {
    return new ClockInOutCardView_MembersInjector(clockInOutTimerValueUseCaseProvider);
  }

  @Override
  public void injectMembers(ClockInOutCardView instance) {
    injectClockInOutTimerValueUseCase(instance, clockInOutTimerValueUseCaseProvider.get());
  }

  public static void injectClockInOutTimerValueUseCase(ClockInOutCardView instance,
      CreateClockInChronometerUiModelUseCase clockInOutTimerValueUseCase) {
    // This is a direct field write, so the field must stay non-private in ClockInOutCardView.
    instance.clockInOutTimerValueUseCase = clockInOutTimerValueUseCase;
  }
}
