/*
 * Produces WebViewViewModel objects. The factory keeps a StringProvider provider, and each get
 * resolves one StringProvider and passes it to the constructor through newInstance.
 */
package com.lorvelin.hr.common.webview.viewmodel;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<StringProvider> stringProvider;

  public WebViewViewModel_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(stringProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<StringProvider> stringProvider) {
    return new WebViewViewModel_Factory(stringProvider);
  }

  /**
   * Static path that builds the view model from a StringProvider the caller already holds.
   */
  public static WebViewViewModel newInstance(StringProvider stringProvider) {
    return new WebViewViewModel(stringProvider);
  }
}
