/*
 * Builds RequestDetailsViewModel objects for Dagger. The constructor stores twelve providers, one
 * for each view model dependency. get() asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor. create is a static way to build the factory
 * from the same twelve providers. newInstance lets a caller that already holds the dependencies
 * skip the providers. The object keeps no state beyond the provider references, which never change
 * after construction.
 */
package com.lorvelin.hr.feature.home.requestdetails.viewmodel;

import com.lorvelin.hr.common.usecase.CreateFileNameUseCase;
import com.lorvelin.hr.common.usecase.OpenExternalFileUseCase;
import com.lorvelin.hr.common.usecase.OpenPlayStoreUseCase;
import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.core.timeoffpicker.base.usecase.CheckDocumentFileTypeAndSizeUseCase;
import com.lorvelin.hr.core.timeoffpicker.base.usecase.GetUploadDocumentReasonTypeUseCase;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository;
import com.lorvelin.hr.data.network.services.timeoff.interactor.ChangeRequestStatusInteractor;
import com.lorvelin.hr.data.network.services.timeoff.interactor.GetTimeOffDetailsInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.feature.home.requestdetails.usecase.GetTimeOffRequestDetailsUiModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDetailsViewModel_Factory implements Factory<RequestDetailsViewModel> {
  /**
   * Each provider field feeds one constructor argument of RequestDetailsViewModel. The fields are
   * read only in get(), in the same order as the parameters of newInstance.
   */
  private final Provider<GetTimeOffDetailsInteractor> getTimeOffDetailsInteractorProvider;

  private final Provider<ChangeRequestStatusInteractor> changeRequestStatusInteractorProvider;

  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<CreateFileNameUseCase> createFileNameUseCaseProvider;

  private final Provider<CheckDocumentFileTypeAndSizeUseCase> checkDocumentFileTypeAndSizeUseCaseProvider;

  private final Provider<OpenExternalFileUseCase> openExternalFileUseCaseProvider;

  private final Provider<OpenPlayStoreUseCase> openPlayStoreUseCaseProvider;

  /**
   * Unlike its neighbours, this field's name has no Provider suffix, but it is still a
   * Provider<StringProvider>: get() calls stringProvider.get() to obtain the StringProvider
   * instance.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<GetUploadDocumentReasonTypeUseCase> getUploadDocumentReasonTypeUseCaseProvider;

  private final Provider<GetTimeOffRequestDetailsUiModelUseCase> getTimeOffRequestDetailsUiModelUseCaseProvider;

  /**
   * No argument is checked here. A null provider is stored as is and only fails with a
   * NullPointerException when get() calls it.
   */
  public RequestDetailsViewModel_Factory(
      Provider<GetTimeOffDetailsInteractor> getTimeOffDetailsInteractorProvider,
      Provider<ChangeRequestStatusInteractor> changeRequestStatusInteractorProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<CreateFileNameUseCase> createFileNameUseCaseProvider,
      Provider<CheckDocumentFileTypeAndSizeUseCase> checkDocumentFileTypeAndSizeUseCaseProvider,
      Provider<OpenExternalFileUseCase> openExternalFileUseCaseProvider,
      Provider<OpenPlayStoreUseCase> openPlayStoreUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GetUploadDocumentReasonTypeUseCase> getUploadDocumentReasonTypeUseCaseProvider,
      Provider<GetTimeOffRequestDetailsUiModelUseCase> getTimeOffRequestDetailsUiModelUseCaseProvider) {
    this.getTimeOffDetailsInteractorProvider = getTimeOffDetailsInteractorProvider;
    this.changeRequestStatusInteractorProvider = changeRequestStatusInteractorProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.createFileNameUseCaseProvider = createFileNameUseCaseProvider;
    this.checkDocumentFileTypeAndSizeUseCaseProvider = checkDocumentFileTypeAndSizeUseCaseProvider;
    this.openExternalFileUseCaseProvider = openExternalFileUseCaseProvider;
    this.openPlayStoreUseCaseProvider = openPlayStoreUseCaseProvider;
    this.stringProvider = stringProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.getUploadDocumentReasonTypeUseCaseProvider = getUploadDocumentReasonTypeUseCaseProvider;
    this.getTimeOffRequestDetailsUiModelUseCaseProvider = getTimeOffRequestDetailsUiModelUseCaseProvider;
  }

  /**
   * Each call builds a new RequestDetailsViewModel. Whether the dependencies inside it are new or
   * shared depends on how each provider's binding is scoped.
   */
  @Override
  public RequestDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order.
    // If, say, the fifth provider throws, the last seven are never asked and no view model is
    // created.
    return newInstance(getTimeOffDetailsInteractorProvider.get(), changeRequestStatusInteractorProvider.get(), documentsRepositoryProvider.get(), userStorageManagerProvider.get(), createFileNameUseCaseProvider.get(), checkDocumentFileTypeAndSizeUseCaseProvider.get(), openExternalFileUseCaseProvider.get(), openPlayStoreUseCaseProvider.get(), stringProvider.get(), analyticHelperProvider.get(), getUploadDocumentReasonTypeUseCaseProvider.get(), getTimeOffRequestDetailsUiModelUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these twelve providers. Callers can
   * obtain a factory through this method without using new.
   */
  public static RequestDetailsViewModel_Factory create(
      Provider<GetTimeOffDetailsInteractor> getTimeOffDetailsInteractorProvider,
      Provider<ChangeRequestStatusInteractor> changeRequestStatusInteractorProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<CreateFileNameUseCase> createFileNameUseCaseProvider,
      Provider<CheckDocumentFileTypeAndSizeUseCase> checkDocumentFileTypeAndSizeUseCaseProvider,
      Provider<OpenExternalFileUseCase> openExternalFileUseCaseProvider,
      Provider<OpenPlayStoreUseCase> openPlayStoreUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GetUploadDocumentReasonTypeUseCase> getUploadDocumentReasonTypeUseCaseProvider,
      Provider<GetTimeOffRequestDetailsUiModelUseCase> getTimeOffRequestDetailsUiModelUseCaseProvider) {
    return new RequestDetailsViewModel_Factory(getTimeOffDetailsInteractorProvider, changeRequestStatusInteractorProvider, documentsRepositoryProvider, userStorageManagerProvider, createFileNameUseCaseProvider, checkDocumentFileTypeAndSizeUseCaseProvider, openExternalFileUseCaseProvider, openPlayStoreUseCaseProvider, stringProvider, analyticHelperProvider, getUploadDocumentReasonTypeUseCaseProvider, getTimeOffRequestDetailsUiModelUseCaseProvider);
  }

  /**
   * All twelve parameter types are distinct. An argument passed in the wrong position therefore
   * fails to compile instead of wiring the wrong dependency.
   */
  public static RequestDetailsViewModel newInstance(
      GetTimeOffDetailsInteractor getTimeOffDetailsInteractor,
      ChangeRequestStatusInteractor changeRequestStatusInteractor,
      DocumentsRepository documentsRepository, UserStorageManager userStorageManager,
      CreateFileNameUseCase createFileNameUseCase,
      CheckDocumentFileTypeAndSizeUseCase checkDocumentFileTypeAndSizeUseCase,
      OpenExternalFileUseCase openExternalFileUseCase, OpenPlayStoreUseCase openPlayStoreUseCase,
      StringProvider stringProvider, AnalyticHelper analyticHelper,
      GetUploadDocumentReasonTypeUseCase getUploadDocumentReasonTypeUseCase,
      GetTimeOffRequestDetailsUiModelUseCase getTimeOffRequestDetailsUiModelUseCase) {
    // Every argument goes to the view model constructor unchanged and in the same order, with no
    // null checks at this level.
    return new RequestDetailsViewModel(getTimeOffDetailsInteractor, changeRequestStatusInteractor, documentsRepository, userStorageManager, createFileNameUseCase, checkDocumentFileTypeAndSizeUseCase, openExternalFileUseCase, openPlayStoreUseCase, stringProvider, analyticHelper, getUploadDocumentReasonTypeUseCase, getTimeOffRequestDetailsUiModelUseCase);
  }
}
