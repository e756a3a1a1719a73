/*
 * Registers EmailLoginScreenViewModel in two maps keyed by its class. One maps the key to the view
 * model as a ViewModel, and the other maps the same key to true, marking the class as present.
 */
package com.lorvelin.hr.feature.authentication.emailloginscreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailLoginScreenViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private EmailLoginScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailLoginScreenViewModel.class)
    public abstract ViewModel binds(EmailLoginScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailLoginScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
