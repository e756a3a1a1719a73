/*
 * Assembles a ReportsViewModel from five dependencies: a reports interactor, interactors for
 * employee counts, job-title reports and absences, and an AnalyticHelper. The constructor and
 * create() only keep the providers. get() asks each provider for a value and forwards the values
 * to newInstance, which invokes the view-model constructor. Nothing is cached, so every get()
 * yields a new view model built from whatever the providers return at that moment.
 */
package com.lorvelin.hr.admin.reports.viewmodel;

import com.lorvelin.hr.admin.absencesreport.interactor.AbsencesInteractor;
import com.lorvelin.hr.admin.employeecount.interactor.EmployeeCountInteractor;
import com.lorvelin.hr.admin.jobtitlereport.interactor.JobTitleReportInteractor;
import com.lorvelin.hr.admin.reports.interactor.GetReportsInteractor;
import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  private final Provider<GetReportsInteractor> getReportsInteractorProvider;

  private final Provider<EmployeeCountInteractor> employeeCountInteractorProvider;

  private final Provider<JobTitleReportInteractor> jobTitleReportInteractorProvider;

  private final Provider<AbsencesInteractor> absencesInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public ReportsViewModel_Factory(Provider<GetReportsInteractor> getReportsInteractorProvider,
      Provider<EmployeeCountInteractor> employeeCountInteractorProvider,
      Provider<JobTitleReportInteractor> jobTitleReportInteractorProvider,
      Provider<AbsencesInteractor> absencesInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.getReportsInteractorProvider = getReportsInteractorProvider;
    this.employeeCountInteractorProvider = employeeCountInteractorProvider;
    this.jobTitleReportInteractorProvider = jobTitleReportInteractorProvider;
    this.absencesInteractorProvider = absencesInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public ReportsViewModel get() {
    // Arguments are evaluated left to right, so the providers are resolved in field order. If one
    // throws, the later ones are not called and no view model is built.
    return newInstance(getReportsInteractorProvider.get(), employeeCountInteractorProvider.get(), jobTitleReportInteractorProvider.get(), absencesInteractorProvider.get(), analyticHelperProvider.get());
  }

  public static ReportsViewModel_Factory create(
      Provider<GetReportsInteractor> getReportsInteractorProvider,
      Provider<EmployeeCountInteractor> employeeCountInteractorProvider,
      Provider<JobTitleReportInteractor> jobTitleReportInteractorProvider,
      Provider<AbsencesInteractor> absencesInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new ReportsViewModel_Factory(getReportsInteractorProvider, employeeCountInteractorProvider, jobTitleReportInteractorProvider, absencesInteractorProvider, analyticHelperProvider);
  }

  /**
   * Static entry that takes ready-made dependencies and skips the providers. Each argument is
   * passed straight to the constructor in the same position.
   */
  public static ReportsViewModel newInstance(GetReportsInteractor getReportsInteractor,
      EmployeeCountInteractor employeeCountInteractor,
      JobTitleReportInteractor jobTitleReportInteractor, AbsencesInteractor absencesInteractor,
      AnalyticHelper analyticHelper) {
    return new ReportsViewModel(getReportsInteractor, employeeCountInteractor, jobTitleReportInteractor, absencesInteractor, analyticHelper);
  }
}
