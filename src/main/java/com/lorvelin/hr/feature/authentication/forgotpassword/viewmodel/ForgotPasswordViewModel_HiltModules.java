/*
 * Registers ForgotPasswordViewModel in two Dagger multibound maps under one lazy class key.
 * BindsModule maps the key to the view model's binding as a ViewModel, and KeyModule maps the same
 * key to true, so both maps use the same key.
 */
package com.lorvelin.hr.feature.authentication.forgotpassword.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotPasswordViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the nested modules.
   */
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    public static boolean provide() {
      // The entry is the constant true, so its meaning lies in its class key.
      return true;
    }
  }
}
