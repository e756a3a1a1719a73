/*
 * Builds OrgChartViewModel instances for Dagger from two providers, one for
 * GetOrganizationTreeInteractor and one for AnalyticHelper. get fetches one of each and passes
 * them to newInstance, which calls the constructor; create wraps a pair of providers in a new
 * factory.
 */
package com.lorvelin.hr.organizationalchart.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.organizationalchart.interactor.GetOrganizationTreeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrgChartViewModel_Factory implements Factory<OrgChartViewModel> {
  private final Provider<GetOrganizationTreeInteractor> getOrganizationTreeInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public OrgChartViewModel_Factory(
      Provider<GetOrganizationTreeInteractor> getOrganizationTreeInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.getOrganizationTreeInteractorProvider = getOrganizationTreeInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public OrgChartViewModel get() {
    // Arguments are fetched in constructor order, interactor then helper. Each get yields a new
    // view model, while whether its dependencies are shared depends on the providers' scopes.
    return newInstance(getOrganizationTreeInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static OrgChartViewModel_Factory create(
      Provider<GetOrganizationTreeInteractor> getOrganizationTreeInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new OrgChartViewModel_Factory(getOrganizationTreeInteractorProvider, analyticHelperProvider);
  }

  public static OrgChartViewModel newInstance(
      GetOrganizationTreeInteractor getOrganizationTreeInteractor, AnalyticHelper analyticHelper) {
    return new OrgChartViewModel(getOrganizationTreeInteractor, analyticHelper);
  }
}
