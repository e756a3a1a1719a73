/*
 * Builds TimeOffPickerViewModel objects for Dagger from thirteen dependencies: a SavedStateHandle,
 * the time-off types interactor, analytics, five use cases from this package, the documents
 * repository, user storage and three common use cases. The factory stores one Provider per
 * dependency; get() asks every provider for a value and passes the thirteen results to
 * newInstance, which calls the view model constructor with them in the same order. create() is a
 * static alias for the constructor, and newInstance builds a view model from ready-made objects
 * without any providers.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.common.usecase.CreateFileNameUseCase;
import com.lorvelin.hr.common.usecase.OpenExternalFileUseCase;
import com.lorvelin.hr.common.usecase.OpenPlayStoreUseCase;
import com.lorvelin.hr.core.timeoffpicker.base.interactor.TypesAndAvailableDaysInteractor;
import com.lorvelin.hr.core.timeoffpicker.base.usecase.CheckDocumentFileTypeAndSizeUseCase;
import com.lorvelin.hr.core.timeoffpicker.base.usecase.CreateDateBreakdownListUseCase;
import com.lorvelin.hr.core.timeoffpicker.base.usecase.CreateNotEnoughDaysDataUseCase;
import com.lorvelin.hr.core.timeoffpicker.base.usecase.GetAvailableDaysAfterRequestingUseCase;
import com.lorvelin.hr.core.timeoffpicker.base.usecase.GetUploadDocumentReasonTypeUseCase;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeOffPickerViewModel_Factory implements Factory<TimeOffPickerViewModel> {
  /**
   * Provider fields are final and set once in the constructor; each is asked for a value every
   * time get() runs, so whether a dependency is shared or fresh depends on the provider passed in,
   * not on this class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TypesAndAvailableDaysInteractor> typesAndAvailableDaysInteractorProvider;

  /**
   * The fragment's members injector also holds a Provider of AnalyticHelper; each injection point
   * resolves its own AnalyticHelper through its own provider.
   */
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<CreateDateBreakdownListUseCase> createDateBreakdownListUseCaseProvider;

  private final Provider<GetAvailableDaysAfterRequestingUseCase> getAvailableDaysAfterRequestingUseCaseProvider;

  private final Provider<CreateNotEnoughDaysDataUseCase> createNotEnoughDaysDataUseCaseProvider;

  /**
   * The repository and user storage come from the data packages rather than being use cases; like
   * every other dependency they arrive here only as providers.
   */
  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  private final Provider<UserStorageManager> userStorageProvider;

  private final Provider<CreateFileNameUseCase> createFileNameUseCaseProvider;

  private final Provider<CheckDocumentFileTypeAndSizeUseCase> checkDocumentFileTypeAndSizeUseCaseProvider;

  private final Provider<GetUploadDocumentReasonTypeUseCase> getUploadDocumentReasonTypeUseCaseProvider;

  private final Provider<OpenExternalFileUseCase> openExternalFileUseCaseProvider;

  private final Provider<OpenPlayStoreUseCase> openPlayStoreUseCaseProvider;

  /**
   * Takes the providers in the same order as the view model's constructor parameters; no provider
   * is called here, so building the factory resolves no dependency yet.
   */
  public TimeOffPickerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TypesAndAvailableDaysInteractor> typesAndAvailableDaysInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<CreateDateBreakdownListUseCase> createDateBreakdownListUseCaseProvider,
      Provider<GetAvailableDaysAfterRequestingUseCase> getAvailableDaysAfterRequestingUseCaseProvider,
      Provider<CreateNotEnoughDaysDataUseCase> createNotEnoughDaysDataUseCaseProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<UserStorageManager> userStorageProvider,
      Provider<CreateFileNameUseCase> createFileNameUseCaseProvider,
      Provider<CheckDocumentFileTypeAndSizeUseCase> checkDocumentFileTypeAndSizeUseCaseProvider,
      Provider<GetUploadDocumentReasonTypeUseCase> getUploadDocumentReasonTypeUseCaseProvider,
      Provider<OpenExternalFileUseCase> openExternalFileUseCaseProvider,
      Provider<OpenPlayStoreUseCase> openPlayStoreUseCaseProvider) {
    // Plain assignments with no null check; a null provider only surfaces when get() dereferences
    // it, as a NullPointerException.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.typesAndAvailableDaysInteractorProvider = typesAndAvailableDaysInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.createDateBreakdownListUseCaseProvider = createDateBreakdownListUseCaseProvider;
    this.getAvailableDaysAfterRequestingUseCaseProvider = getAvailableDaysAfterRequestingUseCaseProvider;
    this.createNotEnoughDaysDataUseCaseProvider = createNotEnoughDaysDataUseCaseProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
    this.createFileNameUseCaseProvider = createFileNameUseCaseProvider;
    this.checkDocumentFileTypeAndSizeUseCaseProvider = checkDocumentFileTypeAndSizeUseCaseProvider;
    this.getUploadDocumentReasonTypeUseCaseProvider = getUploadDocumentReasonTypeUseCaseProvider;
    this.openExternalFileUseCaseProvider = openExternalFileUseCaseProvider;
    this.openPlayStoreUseCaseProvider = openPlayStoreUseCaseProvider;
  }

  /**
   * Each call resolves all thirteen providers left to right in argument order and returns a new
   * view model, since newInstance always calls new; a provider that throws stops construction
   * before the view model exists.
   */
  @Override
  public TimeOffPickerViewModel get() {
    return newInstance(savedStateHandleProvider.get(), typesAndAvailableDaysInteractorProvider.get(), analyticHelperProvider.get(), createDateBreakdownListUseCaseProvider.get(), getAvailableDaysAfterRequestingUseCaseProvider.get(), createNotEnoughDaysDataUseCaseProvider.get(), documentsRepositoryProvider.get(), userStorageProvider.get(), createFileNameUseCaseProvider.get(), checkDocumentFileTypeAndSizeUseCaseProvider.get(), getUploadDocumentReasonTypeUseCaseProvider.get(), openExternalFileUseCaseProvider.get(), openPlayStoreUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching, so two calls give two
   * separate factories.
   */
  public static TimeOffPickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TypesAndAvailableDaysInteractor> typesAndAvailableDaysInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<CreateDateBreakdownListUseCase> createDateBreakdownListUseCaseProvider,
      Provider<GetAvailableDaysAfterRequestingUseCase> getAvailableDaysAfterRequestingUseCaseProvider,
      Provider<CreateNotEnoughDaysDataUseCase> createNotEnoughDaysDataUseCaseProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<UserStorageManager> userStorageProvider,
      Provider<CreateFileNameUseCase> createFileNameUseCaseProvider,
      Provider<CheckDocumentFileTypeAndSizeUseCase> checkDocumentFileTypeAndSizeUseCaseProvider,
      Provider<GetUploadDocumentReasonTypeUseCase> getUploadDocumentReasonTypeUseCaseProvider,
      Provider<OpenExternalFileUseCase> openExternalFileUseCaseProvider,
      Provider<OpenPlayStoreUseCase> openPlayStoreUseCaseProvider) {
    // Unlike the use case factories without dependencies, which return one held instance, this
    // factory is built anew for each set of providers.
    return new TimeOffPickerViewModel_Factory(savedStateHandleProvider, typesAndAvailableDaysInteractorProvider, analyticHelperProvider, createDateBreakdownListUseCaseProvider, getAvailableDaysAfterRequestingUseCaseProvider, createNotEnoughDaysDataUseCaseProvider, documentsRepositoryProvider, userStorageProvider, createFileNameUseCaseProvider, checkDocumentFileTypeAndSizeUseCaseProvider, getUploadDocumentReasonTypeUseCaseProvider, openExternalFileUseCaseProvider, openPlayStoreUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies; the parameter list mirrors the
   * provider list, so adding or reordering a view model dependency means changing the fields, the
   * constructor, get(), create() and this method together.
   */
  public static TimeOffPickerViewModel newInstance(SavedStateHandle savedStateHandle,
      TypesAndAvailableDaysInteractor typesAndAvailableDaysInteractor,
      AnalyticHelper analyticHelper,
      CreateDateBreakdownListUseCase createDateBreakdownListUseCase,
      GetAvailableDaysAfterRequestingUseCase getAvailableDaysAfterRequestingUseCase,
      CreateNotEnoughDaysDataUseCase createNotEnoughDaysDataUseCase,
      DocumentsRepository documentsRepository, UserStorageManager userStorage,
      CreateFileNameUseCase createFileNameUseCase,
      CheckDocumentFileTypeAndSizeUseCase checkDocumentFileTypeAndSizeUseCase,
      GetUploadDocumentReasonTypeUseCase getUploadDocumentReasonTypeUseCase,
      OpenExternalFileUseCase openExternalFileUseCase, OpenPlayStoreUseCase openPlayStoreUseCase) {
    return new TimeOffPickerViewModel(savedStateHandle, typesAndAvailableDaysInteractor, analyticHelper, createDateBreakdownListUseCase, getAvailableDaysAfterRequestingUseCase, createNotEnoughDaysDataUseCase, documentsRepository, userStorage, createFileNameUseCase, checkDocumentFileTypeAndSizeUseCase, getUploadDocumentReasonTypeUseCase, openExternalFileUseCase, openPlayStoreUseCase);
  }
}
