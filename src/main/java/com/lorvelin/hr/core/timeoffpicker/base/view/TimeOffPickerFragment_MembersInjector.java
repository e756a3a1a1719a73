/*
 * Fills the two injectable fields of TimeOffPickerFragment, its AnalyticHelper and its
 * GmsDocumentScannerManager. The injector keeps one Provider for each, and injectMembers pulls one
 * value from each provider per call and hands it to a static setter. The setters can also be
 * called on their own and write the fields directly, so those fields must stay visible to this
 * package.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view;

import com.lorvelin.hr.core.manager.GmsDocumentScannerManager;
import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffPickerFragment_MembersInjector implements MembersInjector<TimeOffPickerFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<GmsDocumentScannerManager> gmsDocumentScannerManagerProvider;

  public TimeOffPickerFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GmsDocumentScannerManager> gmsDocumentScannerManagerProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
    this.gmsDocumentScannerManagerProvider = gmsDocumentScannerManagerProvider;
  }

  public static MembersInjector<TimeOffPickerFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<GmsDocumentScannerManager> gmsDocumentScannerManagerProvider) {
    return new TimeOffPickerFragment_MembersInjector(analyticHelperProvider, gmsDocumentScannerManagerProvider);
  }

  @Override
  public void injectMembers(TimeOffPickerFragment instance) {
    // Analytics is set first, then the scanner manager; each setter only assigns its own field, so
    // neither depends on the other having run.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
    injectGmsDocumentScannerManager(instance, gmsDocumentScannerManagerProvider.get());
  }

  public static void injectAnalyticHelper(TimeOffPickerFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }

  public static void injectGmsDocumentScannerManager(TimeOffPickerFragment instance,
      GmsDocumentScannerManager gmsDocumentScannerManager) {
    instance.gmsDocumentScannerManager = gmsDocumentScannerManager;
  }
}
