/*
 * The one injection entry point a component implements for WebViewFragment.
 */
package com.lorvelin.hr.common.webview.view;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
