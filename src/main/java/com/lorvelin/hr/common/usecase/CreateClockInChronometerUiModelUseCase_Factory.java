/*
 * Builds CreateClockInChronometerUiModelUseCase for Dagger by handing it a
 * FindClockInEventsTotalTimeUseCase. get draws that dependency from the stored provider on each
 * call and passes it to newInstance, which runs the constructor. create and the public constructor
 * both wrap a caller's provider in a new factory.
 */
package com.lorvelin.hr.common.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateClockInChronometerUiModelUseCase_Factory implements Factory<CreateClockInChronometerUiModelUseCase> {
  private final Provider<FindClockInEventsTotalTimeUseCase> findClockInEventsTotalTimeUseCaseProvider;

  public CreateClockInChronometerUiModelUseCase_Factory(
      Provider<FindClockInEventsTotalTimeUseCase> findClockInEventsTotalTimeUseCaseProvider) {
    this.findClockInEventsTotalTimeUseCaseProvider = findClockInEventsTotalTimeUseCaseProvider;
  }

  @Override
  public CreateClockInChronometerUiModelUseCase get() {
    // Each use case built here gets whatever the provider returns at that moment, so two use cases
    // share a total-time calculator only if the provider's binding reuses one.
    return newInstance(findClockInEventsTotalTimeUseCaseProvider.get());
  }

  public static CreateClockInChronometerUiModelUseCase_Factory create(
      Provider<FindClockInEventsTotalTimeUseCase> findClockInEventsTotalTimeUseCaseProvider) {
    return new CreateClockInChronometerUiModelUseCase_Factory(findClockInEventsTotalTimeUseCaseProvider);
  }

  public static CreateClockInChronometerUiModelUseCase newInstance(
      FindClockInEventsTotalTimeUseCase findClockInEventsTotalTimeUseCase) {
    return new CreateClockInChronometerUiModelUseCase(findClockInEventsTotalTimeUseCase);
  }
}
