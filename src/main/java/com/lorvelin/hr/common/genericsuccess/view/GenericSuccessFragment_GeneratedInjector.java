/*
 * Declares the hook through which Dagger fills a GenericSuccessFragment's injected fields.
 */
package com.lorvelin.hr.common.genericsuccess.view;

public interface GenericSuccessFragment_GeneratedInjector {
  void injectGenericSuccessFragment(GenericSuccessFragment genericSuccessFragment);
}
