/*
 * Registers EmailScreenViewModel in two Dagger multibound maps, both lazily keyed by the same
 * class. BindsModule maps the key to the view model's own binding, typed as ViewModel, and
 * KeyModule maps that same key to true. A lookup in either map therefore uses the same class key.
 */
package com.lorvelin.hr.feature.authentication.emailscreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailScreenViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a container for the two nested modules only.
   */
  private EmailScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailScreenViewModel.class)
    public abstract ViewModel binds(EmailScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailScreenViewModel.class)
    public static boolean provide() {
      // This entry is the constant true, so it carries information only through its key.
      return true;
    }
  }
}
