/*
 * Builds CropImageViewModel objects for injection. The constructor stores providers for the
 * upload-photo interactor and the analytics helper. get() resolves both providers and passes the
 * results to newInstance, which calls the view model constructor. create() wraps providers, while
 * newInstance serves callers that already hold the dependencies.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.user.interactor.UploadPhotoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropImageViewModel_Factory implements Factory<CropImageViewModel> {
  private final Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public CropImageViewModel_Factory(Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.uploadPhotoInteractorProvider = uploadPhotoInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public CropImageViewModel get() {
    // Both providers are queried on every call and newInstance always constructs, so each get()
    // returns a distinct view model.
    return newInstance(uploadPhotoInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static CropImageViewModel_Factory create(
      Provider<UploadPhotoInteractor> uploadPhotoInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new CropImageViewModel_Factory(uploadPhotoInteractorProvider, analyticHelperProvider);
  }

  public static CropImageViewModel newInstance(UploadPhotoInteractor uploadPhotoInteractor,
      AnalyticHelper analyticHelper) {
    return new CropImageViewModel(uploadPhotoInteractor, analyticHelper);
  }
}
