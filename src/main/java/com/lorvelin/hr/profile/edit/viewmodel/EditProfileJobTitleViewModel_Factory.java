/*
 * Builds EditProfileJobTitleViewModel instances for Dagger from six providers: four interactors, a
 * string provider and an analytics helper. Unlike the other edit-profile view model factories in
 * this package, it takes no SavedStateHandle, so the view model is built only from injected
 * collaborators. create() stores the providers, and get() resolves them in constructor order and
 * delegates to newInstance(). That keeps the six-argument constructor call in one place.
 */
package com.lorvelin.hr.profile.edit.viewmodel;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.organization.interactor.AddCompanyJobTitleInteractor;
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor;
import com.lorvelin.hr.data.network.services.organization.interactor.GetJobTitlesInteractor;
import com.lorvelin.hr.data.network.services.organization.interactor.UpdateCompanyJobTitleInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileJobTitleViewModel_Factory implements Factory<EditProfileJobTitleViewModel> {
  /**
   * Each field holds a provider rather than a value, so resolving the six dependencies is put off
   * until each get() call.
   */
  private final Provider<GetJobTitlesInteractor> getJobTitlesInteractorProvider;

  private final Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider;

  private final Provider<AddCompanyJobTitleInteractor> addCompanyJobTitleInteractorProvider;

  private final Provider<UpdateCompanyJobTitleInteractor> updateCompanyJobTitleInteractorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  /**
   * Arguments must come in this order. The four interactor providers have distinct types, so
   * swapping two of them does not compile, but nothing else is checked here: a null provider fails
   * only when get() calls it.
   */
  public EditProfileJobTitleViewModel_Factory(
      Provider<GetJobTitlesInteractor> getJobTitlesInteractorProvider,
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<AddCompanyJobTitleInteractor> addCompanyJobTitleInteractorProvider,
      Provider<UpdateCompanyJobTitleInteractor> updateCompanyJobTitleInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticHelper> analyticHelperProvider) {
    this.getJobTitlesInteractorProvider = getJobTitlesInteractorProvider;
    this.employeeJobRelatedDataInteractorProvider = employeeJobRelatedDataInteractorProvider;
    this.addCompanyJobTitleInteractorProvider = addCompanyJobTitleInteractorProvider;
    this.updateCompanyJobTitleInteractorProvider = updateCompanyJobTitleInteractorProvider;
    this.stringProvider = stringProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public EditProfileJobTitleViewModel get() {
    // All six providers are resolved on every call, in the order listed, and a new view model is
    // returned each time.
    return newInstance(getJobTitlesInteractorProvider.get(), employeeJobRelatedDataInteractorProvider.get(), addCompanyJobTitleInteractorProvider.get(), updateCompanyJobTitleInteractorProvider.get(), stringProvider.get(), analyticHelperProvider.get());
  }

  public static EditProfileJobTitleViewModel_Factory create(
      Provider<GetJobTitlesInteractor> getJobTitlesInteractorProvider,
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<AddCompanyJobTitleInteractor> addCompanyJobTitleInteractorProvider,
      Provider<UpdateCompanyJobTitleInteractor> updateCompanyJobTitleInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticHelper> analyticHelperProvider) {
    // Static entry point that behaves the same as calling the constructor; it resolves nothing and
    // keeps the given providers.
    return new EditProfileJobTitleViewModel_Factory(getJobTitlesInteractorProvider, employeeJobRelatedDataInteractorProvider, addCompanyJobTitleInteractorProvider, updateCompanyJobTitleInteractorProvider, stringProvider, analyticHelperProvider);
  }

  /**
   * Builds the view model from values that are already resolved; get() also goes through here, so
   * the constructor call is written only once.
   */
  public static EditProfileJobTitleViewModel newInstance(GetJobTitlesInteractor getJobTitlesInteractor,
      EmployeeJobRelatedDataInteractor employeeJobRelatedDataInteractor,
      AddCompanyJobTitleInteractor addCompanyJobTitleInteractor,
      UpdateCompanyJobTitleInteractor updateCompanyJobTitleInteractor, StringProvider stringProvider,
      AnalyticHelper analyticHelper) {
    return new EditProfileJobTitleViewModel(getJobTitlesInteractor, employeeJobRelatedDataInteractor, addCompanyJobTitleInteractor, updateCompanyJobTitleInteractor, stringProvider, analyticHelper);
  }
}
