/*
 * Produces CreateTimeAttendanceItemUiModelUseCase instances for Dagger; their one dependency is a
 * ReorganizeTimeAttendanceStatusesUseCase. The constructor stores a Provider for it, and create()
 * is the static entry point that wraps that provider. get() resolves the provider and delegates to
 * newInstance.
 */
package com.lorvelin.hr.feature.timeattendance.usecase.statuses;

import com.lorvelin.hr.common.usecase.ReorganizeTimeAttendanceStatusesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTimeAttendanceItemUiModelUseCase_Factory implements Factory<CreateTimeAttendanceItemUiModelUseCase> {
  private final Provider<ReorganizeTimeAttendanceStatusesUseCase> reorganizeTimeAttendanceStatusesUseCaseProvider;

  public CreateTimeAttendanceItemUiModelUseCase_Factory(
      Provider<ReorganizeTimeAttendanceStatusesUseCase> reorganizeTimeAttendanceStatusesUseCaseProvider) {
    this.reorganizeTimeAttendanceStatusesUseCaseProvider = reorganizeTimeAttendanceStatusesUseCaseProvider;
  }

  @Override
  public CreateTimeAttendanceItemUiModelUseCase get() {
    // A new use case object is constructed on every call. Whether the reorganize dependency is
    // shared between those objects depends only on how its provider is bound.
    return newInstance(reorganizeTimeAttendanceStatusesUseCaseProvider.get());
  }

  public static CreateTimeAttendanceItemUiModelUseCase_Factory create(
      Provider<ReorganizeTimeAttendanceStatusesUseCase> reorganizeTimeAttendanceStatusesUseCaseProvider) {
    return new CreateTimeAttendanceItemUiModelUseCase_Factory(reorganizeTimeAttendanceStatusesUseCaseProvider);
  }

  public static CreateTimeAttendanceItemUiModelUseCase newInstance(
      ReorganizeTimeAttendanceStatusesUseCase reorganizeTimeAttendanceStatusesUseCase) {
    return new CreateTimeAttendanceItemUiModelUseCase(reorganizeTimeAttendanceStatusesUseCase);
  }
}
