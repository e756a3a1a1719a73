/*
 * Sets a RequestCommentFragment's analyticHelper field from a Provider of AnalyticHelper:
 * injectMembers reads one value from the provider per call and passes it to the static
 * injectAnalyticHelper, which can also be called directly by code already holding a helper.
 */
package com.lorvelin.hr.core.ui.screens.requestcomment.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestCommentFragment_MembersInjector implements MembersInjector<RequestCommentFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public RequestCommentFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<RequestCommentFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new RequestCommentFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(RequestCommentFragment instance) {
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(RequestCommentFragment instance,
      AnalyticHelper analyticHelper) {
    // Plain field assignment, so the fragment's analyticHelper must not be private, and a null
    // argument is stored as it is.
    instance.analyticHelper = analyticHelper;
  }
}
