/*
 * Builds GetDocumentsInteractor instances for Dagger. The two providers are held from
 * construction, and each get() call pulls one value from each provider, user storage first and
 * then the documents repository, and passes them to newInstance.
 */
package com.lorvelin.hr.profile.interactor.documents;

import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentsInteractor_Factory implements Factory<GetDocumentsInteractor> {
  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  public GetDocumentsInteractor_Factory(
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider) {
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
  }

  @Override
  public GetDocumentsInteractor get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // each provider is scoped, not on this factory.
    return newInstance(userStorageManagerProvider.get(), documentsRepositoryProvider.get());
  }

  public static GetDocumentsInteractor_Factory create(
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider) {
    return new GetDocumentsInteractor_Factory(userStorageManagerProvider, documentsRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static GetDocumentsInteractor newInstance(UserStorageManager userStorageManager,
      DocumentsRepository documentsRepository) {
    return new GetDocumentsInteractor(userStorageManager, documentsRepository);
  }
}
