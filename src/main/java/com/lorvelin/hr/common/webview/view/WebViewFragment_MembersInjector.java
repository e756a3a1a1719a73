/*
 * Injects the analyticHelper field of a WebViewFragment. The stored provider supplies the helper
 * in injectMembers, and the static injectAnalyticHelper performs the assignment.
 */
package com.lorvelin.hr.common.webview.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public WebViewFragment_MembersInjector(Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new WebViewFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // A fresh provider lookup happens on each call, so repeat injection overwrites the field.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(WebViewFragment instance,
      AnalyticHelper analyticHelper) {
    // Assigns the field directly, so it cannot be private.
    instance.analyticHelper = analyticHelper;
  }
}
