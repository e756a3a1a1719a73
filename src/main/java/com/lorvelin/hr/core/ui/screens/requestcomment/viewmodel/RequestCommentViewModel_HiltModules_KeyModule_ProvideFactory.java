/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean; get() autoboxes the primitive true
 * that provide returns, and create() hands back one shared instance kept in a holder class that
 * loads on first use.
 */
package com.lorvelin.hr.core.ui.screens.requestcomment.viewmodel;

import dagger.internal.Factory;

public final class RequestCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestCommentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RequestCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
