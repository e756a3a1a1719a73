/*
 * Builds CompanyInfoViewModel instances from four dependencies: UpdateCompanyDataInteractor,
 * GetCompanyDataInteractor, UserStorageManager and AnalyticHelper. Providers are stored at
 * construction and resolved in get(), which passes the four results by position to newInstance and
 * on to the view model constructor.
 */
package com.lorvelin.hr.admin.companyinfoscreen.viewmodel;

import com.lorvelin.hr.admin.adminscreen.interactor.GetCompanyDataInteractor;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.interactor.UpdateCompanyDataInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyInfoViewModel_Factory implements Factory<CompanyInfoViewModel> {
  // Kept as a provider so the update interactor is only obtained when a view model is requested.
  private final Provider<UpdateCompanyDataInteractor> updateCompanyDataInteractorProvider;

  private final Provider<GetCompanyDataInteractor> getCompanyDataInteractorProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public CompanyInfoViewModel_Factory(
      Provider<UpdateCompanyDataInteractor> updateCompanyDataInteractorProvider,
      Provider<GetCompanyDataInteractor> getCompanyDataInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.updateCompanyDataInteractorProvider = updateCompanyDataInteractorProvider;
    this.getCompanyDataInteractorProvider = getCompanyDataInteractorProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public CompanyInfoViewModel get() {
    // Resolved values follow constructor order: update interactor, get interactor, storage
    // manager, analytics helper; each call yields a new view model.
    return newInstance(updateCompanyDataInteractorProvider.get(), getCompanyDataInteractorProvider.get(), userStorageManagerProvider.get(), analyticHelperProvider.get());
  }

  public static CompanyInfoViewModel_Factory create(
      Provider<UpdateCompanyDataInteractor> updateCompanyDataInteractorProvider,
      Provider<GetCompanyDataInteractor> getCompanyDataInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    // Resolves nothing here; the providers are only called later from get().
    return new CompanyInfoViewModel_Factory(updateCompanyDataInteractorProvider, getCompanyDataInteractorProvider, userStorageManagerProvider, analyticHelperProvider);
  }

  // Static path for callers that already hold the dependencies, bypassing provider lookup.
  public static CompanyInfoViewModel newInstance(
      UpdateCompanyDataInteractor updateCompanyDataInteractor,
      GetCompanyDataInteractor getCompanyDataInteractor, UserStorageManager userStorageManager,
      AnalyticHelper analyticHelper) {
    return new CompanyInfoViewModel(updateCompanyDataInteractor, getCompanyDataInteractor, userStorageManager, analyticHelper);
  }
}
