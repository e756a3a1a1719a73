/*
 * Registers VerifyEmailViewModel in two Dagger maps under the same lazy class key. BindsModule
 * maps the key to the concrete view model as a ViewModel, and KeyModule maps it to a boolean
 * marker.
 */
package com.lorvelin.hr.common.verifyemail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyEmailViewModel_HiltModules {
  private VerifyEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    public abstract ViewModel binds(VerifyEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    public static boolean provide() {
      // A constant true, so this entry records only that the key is present.
      return true;
    }
  }
}
