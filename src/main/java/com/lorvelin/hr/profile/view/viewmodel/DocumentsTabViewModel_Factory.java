/*
 * Builds DocumentsTabViewModel objects for injection from six providers: the tab-model interactor,
 * the documents repository, the external-file and Play Store use cases, the analytics helper and
 * the documents interactor. The constructor only stores the providers. get() resolves all six and
 * hands them to newInstance, which calls the view model constructor. create() wraps providers
 * without resolving them, and newInstance lets a caller pass ready dependencies directly.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import com.lorvelin.hr.common.usecase.OpenExternalFileUseCase;
import com.lorvelin.hr.common.usecase.OpenPlayStoreUseCase;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository;
import com.lorvelin.hr.profile.interactor.documents.GetDocumentsInteractor;
import com.lorvelin.hr.profile.interactor.documents.GetDocumentsTabModelInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsTabViewModel_Factory implements Factory<DocumentsTabViewModel> {
  /**
   * This provider supplies the first constructor argument, and the field order mirrors the
   * parameter order that get() and newInstance use.
   */
  private final Provider<GetDocumentsTabModelInteractor> documentsTabModelInteractorProvider;

  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  private final Provider<OpenExternalFileUseCase> openExternalFileUseCaseProvider;

  private final Provider<OpenPlayStoreUseCase> openPlayStoreUseCaseProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<GetDocumentsInteractor> getDocumentsInteractorProvider;

  public DocumentsTabViewModel_Factory(
      Provider<GetDocumentsTabModelInteractor> documentsTabModelInteractorProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<OpenExternalFileUseCase> openExternalFileUseCaseProvider,
      Provider<OpenPlayStoreUseCase> openPlayStoreUseCaseProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GetDocumentsInteractor> getDocumentsInteractorProvider) {
    this.documentsTabModelInteractorProvider = documentsTabModelInteractorProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.openExternalFileUseCaseProvider = openExternalFileUseCaseProvider;
    this.openPlayStoreUseCaseProvider = openPlayStoreUseCaseProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.getDocumentsInteractorProvider = getDocumentsInteractorProvider;
  }

  @Override
  public DocumentsTabViewModel get() {
    // Each call resolves every provider afresh and builds a new view model, so six provider
    // lookups happen per instance and this factory caches nothing.
    return newInstance(documentsTabModelInteractorProvider.get(), documentsRepositoryProvider.get(), openExternalFileUseCaseProvider.get(), openPlayStoreUseCaseProvider.get(), analyticHelperProvider.get(), getDocumentsInteractorProvider.get());
  }

  public static DocumentsTabViewModel_Factory create(
      Provider<GetDocumentsTabModelInteractor> documentsTabModelInteractorProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<OpenExternalFileUseCase> openExternalFileUseCaseProvider,
      Provider<OpenPlayStoreUseCase> openPlayStoreUseCaseProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GetDocumentsInteractor> getDocumentsInteractorProvider) {
    // This only stores the providers, so no dependency is fetched until get() runs.
    return new DocumentsTabViewModel_Factory(documentsTabModelInteractorProvider, documentsRepositoryProvider, openExternalFileUseCaseProvider, openPlayStoreUseCaseProvider, analyticHelperProvider, getDocumentsInteractorProvider);
  }

  public static DocumentsTabViewModel newInstance(
      GetDocumentsTabModelInteractor documentsTabModelInteractor,
      DocumentsRepository documentsRepository, OpenExternalFileUseCase openExternalFileUseCase,
      OpenPlayStoreUseCase openPlayStoreUseCase, AnalyticHelper analyticHelper,
      GetDocumentsInteractor getDocumentsInteractor) {
    // The argument order must match the DocumentsTabViewModel constructor. Since all six parameter
    // types differ, a misordering fails to compile instead of passing a wrong dependency.
    return new DocumentsTabViewModel(documentsTabModelInteractor, documentsRepository, openExternalFileUseCase, openPlayStoreUseCase, analyticHelper, getDocumentsInteractor);
  }
}
