/*
 * Declares a single method that injects dependencies into a RequestCommentFragment instance.
 */
package com.lorvelin.hr.core.ui.screens.requestcomment.view;

public interface RequestCommentFragment_GeneratedInjector {
  void injectRequestCommentFragment(RequestCommentFragment requestCommentFragment);
}
