/*
 * Declares the single method a component uses to inject a DocumentsTabFragment.
 */
package com.lorvelin.hr.profile.view;

public interface DocumentsTabFragment_GeneratedInjector {
  void injectDocumentsTabFragment(DocumentsTabFragment documentsTabFragment);
}
