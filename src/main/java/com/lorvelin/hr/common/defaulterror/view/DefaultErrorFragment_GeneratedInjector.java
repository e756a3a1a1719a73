/*
 * Declares the hook through which Dagger fills a DefaultErrorFragment's injected fields.
 */
package com.lorvelin.hr.common.defaulterror.view;

public interface DefaultErrorFragment_GeneratedInjector {
  void injectDefaultErrorFragment(DefaultErrorFragment defaultErrorFragment);
}
