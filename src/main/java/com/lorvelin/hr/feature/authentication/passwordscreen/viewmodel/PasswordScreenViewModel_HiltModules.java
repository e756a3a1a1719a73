package com.lorvelin.hr.feature.authentication.passwordscreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt Modules for class {@link PasswordScreenViewModel}.
 */
public final class PasswordScreenViewModel_HiltModules {
  /**
   * Not instantiable; it only holds the two nested modules.
   */
  private PasswordScreenViewModel_HiltModules() {}


  /**
   * Hilt Binds Module for class {@link PasswordScreenViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds the view model to the ViewModel map under its class key, keyed by class name through
     * the lazy key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PasswordScreenViewModel.class)
    public abstract ViewModel binds(PasswordScreenViewModel vm);
  }

  /**
   * Hilt Key Module for class {@link PasswordScreenViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds a true entry under the same key as the binds module, so both maps name the same view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PasswordScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
