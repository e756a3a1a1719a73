/*
 * Registers FirstNameScreenViewModel in two Dagger multibound maps under the same lazy class key.
 * BindsModule maps the key to the view model's binding as a ViewModel, and KeyModule maps the key
 * to true, so the keys of both maps line up.
 */
package com.lorvelin.hr.feature.authentication.firstnamescreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FirstNameScreenViewModel_HiltModules {
  /**
   * The private constructor means this outer class only groups the two modules.
   */
  private FirstNameScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FirstNameScreenViewModel.class)
    public abstract ViewModel binds(FirstNameScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FirstNameScreenViewModel.class)
    public static boolean provide() {
      // This entry is the constant true, so only its class key tells entries apart.
      return true;
    }
  }
}
