/*
 * Puts WebViewViewModel into two Dagger maps keyed lazily by its class. BindsModule exposes the
 * concrete instance as a ViewModel, and KeyModule stores a boolean flag under the same key.
 */
package com.lorvelin.hr.common.webview.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    public static boolean provide() {
      // A constant value, so the entry only marks the key as present.
      return true;
    }
  }
}
