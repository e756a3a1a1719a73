/*
 * Assembles TimeAttendanceViewModel for Dagger from ten dependencies: a SavedStateHandle, six time
 * attendance use cases, a CreateClockInChronometerUiModelUseCase, a UserStorageManager and an
 * AnalyticHelper. Each dependency arrives as a Provider stored in its own field. create() builds
 * the factory, get() resolves every provider and calls newInstance, and newInstance passes the
 * values straight to the view model constructor. The factory holds no other state, so each get()
 * builds a new view model.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.common.usecase.CreateClockInChronometerUiModelUseCase;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.AddTimeAttendanceUseCase;
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.CreateTimeAttendanceItemUiModelUseCase;
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.CreateTimeAttendanceRequestUseCase;
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.GetCurrentLocationUseCase;
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.GetMonitoringStatusTypeUseCase;
import com.lorvelin.hr.feature.timeattendance.usecase.statuses.GetMyLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeAttendanceViewModel_Factory implements Factory<TimeAttendanceViewModel> {
  /**
   * The SavedStateHandle is resolved like every other dependency: at get() time, not when the
   * factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddTimeAttendanceUseCase> addTimeAttendanceUseCaseProvider;

  private final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  /**
   * If this provider is CreateTimeAttendanceRequestUseCase_Factory, each get() yields a new
   * dependency-free request use case from its single shared factory.
   */
  private final Provider<CreateTimeAttendanceRequestUseCase> createTimeAttendanceRequestUseCaseProvider;

  /**
   * GetCurrentLocationUseCase and GetMonitoringStatusTypeUseCase both take a LocationDataSource,
   * as does TimeAttendanceFragment. Whether they share one instance depends on how that source is
   * bound.
   */
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetMonitoringStatusTypeUseCase> getMonitoringStatusTypeUseCaseProvider;

  private final Provider<CreateClockInChronometerUiModelUseCase> createClockInChronometerUiModelUseCaseProvider;

  /**
   * UserStorageManager is also the only dependency of LocationPermissionViewModel.
   */
  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  /**
   * CreateTimeAttendanceItemUiModelUseCase in turn needs a
   * ReorganizeTimeAttendanceStatusesUseCase.
   */
  private final Provider<CreateTimeAttendanceItemUiModelUseCase> createTimeAttendanceItemUiModelUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   * Nulls are not checked here; a null provider fails only when get() calls it.
   */
  public TimeAttendanceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddTimeAttendanceUseCase> addTimeAttendanceUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<CreateTimeAttendanceRequestUseCase> createTimeAttendanceRequestUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetMonitoringStatusTypeUseCase> getMonitoringStatusTypeUseCaseProvider,
      Provider<CreateClockInChronometerUiModelUseCase> createClockInChronometerUiModelUseCaseProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<CreateTimeAttendanceItemUiModelUseCase> createTimeAttendanceItemUiModelUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addTimeAttendanceUseCaseProvider = addTimeAttendanceUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.createTimeAttendanceRequestUseCaseProvider = createTimeAttendanceRequestUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getMonitoringStatusTypeUseCaseProvider = getMonitoringStatusTypeUseCaseProvider;
    this.createClockInChronometerUiModelUseCaseProvider = createClockInChronometerUiModelUseCaseProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.createTimeAttendanceItemUiModelUseCaseProvider = createTimeAttendanceItemUiModelUseCaseProvider;
  }

  @Override
  public TimeAttendanceViewModel get() {
    // Resolves all ten providers in constructor order. If one throws, the providers after it are
    // not called and no view model is created. Adding a dependency means changing the fields, this
    // call, create() and newInstance together, keeping the same order.
    return newInstance(savedStateHandleProvider.get(), addTimeAttendanceUseCaseProvider.get(), getMyLocationUseCaseProvider.get(), createTimeAttendanceRequestUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), getMonitoringStatusTypeUseCaseProvider.get(), createClockInChronometerUiModelUseCaseProvider.get(), userStorageManagerProvider.get(), analyticHelperProvider.get(), createTimeAttendanceItemUiModelUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the ten providers in a new factory. Parameter order is the same
   * as the constructor's, and since the provider types all differ, a swap fails to compile.
   */
  public static TimeAttendanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddTimeAttendanceUseCase> addTimeAttendanceUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<CreateTimeAttendanceRequestUseCase> createTimeAttendanceRequestUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetMonitoringStatusTypeUseCase> getMonitoringStatusTypeUseCaseProvider,
      Provider<CreateClockInChronometerUiModelUseCase> createClockInChronometerUiModelUseCaseProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<CreateTimeAttendanceItemUiModelUseCase> createTimeAttendanceItemUiModelUseCaseProvider) {
    return new TimeAttendanceViewModel_Factory(savedStateHandleProvider, addTimeAttendanceUseCaseProvider, getMyLocationUseCaseProvider, createTimeAttendanceRequestUseCaseProvider, getCurrentLocationUseCaseProvider, getMonitoringStatusTypeUseCaseProvider, createClockInChronometerUiModelUseCaseProvider, userStorageManagerProvider, analyticHelperProvider, createTimeAttendanceItemUiModelUseCaseProvider);
  }

  /**
   * Builds the view model from values already resolved, so a caller can supply dependencies
   * without providers.
   */
  public static TimeAttendanceViewModel newInstance(SavedStateHandle savedStateHandle,
      AddTimeAttendanceUseCase addTimeAttendanceUseCase,
      GetMyLocationUseCase getMyLocationUseCase,
      CreateTimeAttendanceRequestUseCase createTimeAttendanceRequestUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetMonitoringStatusTypeUseCase getMonitoringStatusTypeUseCase,
      CreateClockInChronometerUiModelUseCase createClockInChronometerUiModelUseCase,
      UserStorageManager userStorageManager, AnalyticHelper analyticHelper,
      CreateTimeAttendanceItemUiModelUseCase createTimeAttendanceItemUiModelUseCase) {
    // Argument order mirrors the TimeAttendanceViewModel constructor. The types are all distinct
    // here, so a reordering mistake shows up at compile time rather than as wrong wiring.
    return new TimeAttendanceViewModel(savedStateHandle, addTimeAttendanceUseCase, getMyLocationUseCase, createTimeAttendanceRequestUseCase, getCurrentLocationUseCase, getMonitoringStatusTypeUseCase, createClockInChronometerUiModelUseCase, userStorageManager, analyticHelper, createTimeAttendanceItemUiModelUseCase);
  }
}
