/*
 * Declares the hook through which Dagger fills a BaseErrorFragment's injected fields.
 */
package com.lorvelin.hr.common.defaulterror;

public interface BaseErrorFragment_GeneratedInjector {
  void injectBaseErrorFragment(BaseErrorFragment baseErrorFragment);
}
