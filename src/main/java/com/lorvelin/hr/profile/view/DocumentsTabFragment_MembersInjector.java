/*
 * Fills the analyticHelper field of a DocumentsTabFragment for Dagger. The injector keeps a
 * Provider of AnalyticHelper; injectMembers fetches one value from it per call and hands it to the
 * static injectAnalyticHelper, which other code can also call directly with a helper of its
 * choosing.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsTabFragment_MembersInjector implements MembersInjector<DocumentsTabFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public DocumentsTabFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<DocumentsTabFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new DocumentsTabFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(DocumentsTabFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(DocumentsTabFragment instance,
      AnalyticHelper analyticHelper) {
    // The field is written directly from another class, so it cannot be private in
    // DocumentsTabFragment.
    instance.analyticHelper = analyticHelper;
  }
}
