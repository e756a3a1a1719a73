/*
 * Builds a JobTitlesViewModel from five dependencies that are held as providers. get() asks each
 * provider for a value in constructor order and passes them to newInstance, which calls the
 * constructor. Dagger obtains this factory through create and calls get whenever a view model is
 * needed. Whether two view models share a dependency therefore depends on that dependency's
 * provider, not on this class.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.viewmodel;

import com.lorvelin.hr.admin.jobtitlesscreen.interactor.AddCompanyJobTitleInteractor;
import com.lorvelin.hr.admin.jobtitlesscreen.interactor.DeleteCompanyJobTitleInteractor;
import com.lorvelin.hr.admin.jobtitlesscreen.interactor.UpdateCompanyJobTitleInteractor;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.interactor.GetJobTitlesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobTitlesViewModel_Factory implements Factory<JobTitlesViewModel> {
  /**
   * The fields store providers rather than values, so no dependency is resolved when the factory
   * is built, only when get runs.
   */
  private final Provider<GetJobTitlesInteractor> getJobTitlesInteractorProvider;

  private final Provider<AddCompanyJobTitleInteractor> addCompanyJobTitleInteractorProvider;

  private final Provider<UpdateCompanyJobTitleInteractor> updateCompanyJobTitleInteractorProvider;

  private final Provider<DeleteCompanyJobTitleInteractor> deleteCompanyJobTitleInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public JobTitlesViewModel_Factory(Provider<GetJobTitlesInteractor> getJobTitlesInteractorProvider,
      Provider<AddCompanyJobTitleInteractor> addCompanyJobTitleInteractorProvider,
      Provider<UpdateCompanyJobTitleInteractor> updateCompanyJobTitleInteractorProvider,
      Provider<DeleteCompanyJobTitleInteractor> deleteCompanyJobTitleInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.getJobTitlesInteractorProvider = getJobTitlesInteractorProvider;
    this.addCompanyJobTitleInteractorProvider = addCompanyJobTitleInteractorProvider;
    this.updateCompanyJobTitleInteractorProvider = updateCompanyJobTitleInteractorProvider;
    this.deleteCompanyJobTitleInteractorProvider = deleteCompanyJobTitleInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public JobTitlesViewModel get() {
    // Each call resolves all five providers again. For example, two calls yield two view models
    // whose interactors are the same objects only if the providers return cached instances.
    return newInstance(getJobTitlesInteractorProvider.get(), addCompanyJobTitleInteractorProvider.get(), updateCompanyJobTitleInteractorProvider.get(), deleteCompanyJobTitleInteractorProvider.get(), analyticHelperProvider.get());
  }

  /**
   * Static entry point that wraps the five providers without resolving any of them.
   */
  public static JobTitlesViewModel_Factory create(
      Provider<GetJobTitlesInteractor> getJobTitlesInteractorProvider,
      Provider<AddCompanyJobTitleInteractor> addCompanyJobTitleInteractorProvider,
      Provider<UpdateCompanyJobTitleInteractor> updateCompanyJobTitleInteractorProvider,
      Provider<DeleteCompanyJobTitleInteractor> deleteCompanyJobTitleInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new JobTitlesViewModel_Factory(getJobTitlesInteractorProvider, addCompanyJobTitleInteractorProvider, updateCompanyJobTitleInteractorProvider, deleteCompanyJobTitleInteractorProvider, analyticHelperProvider);
  }

  /**
   * Builds the view model from values that are already resolved. Callers can use it to skip the
   * providers entirely, for example to pass test doubles.
   */
  public static JobTitlesViewModel newInstance(GetJobTitlesInteractor getJobTitlesInteractor,
      AddCompanyJobTitleInteractor addCompanyJobTitleInteractor,
      UpdateCompanyJobTitleInteractor updateCompanyJobTitleInteractor,
      DeleteCompanyJobTitleInteractor deleteCompanyJobTitleInteractor,
      AnalyticHelper analyticHelper) {
    return new JobTitlesViewModel(getJobTitlesInteractor, addCompanyJobTitleInteractor, updateCompanyJobTitleInteractor, deleteCompanyJobTitleInteractor, analyticHelper);
  }
}
