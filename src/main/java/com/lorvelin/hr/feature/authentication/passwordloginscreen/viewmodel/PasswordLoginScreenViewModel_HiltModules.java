package com.lorvelin.hr.feature.authentication.passwordloginscreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt Modules for class {@link PasswordLoginScreenViewModel}.
 */
public final class PasswordLoginScreenViewModel_HiltModules {
  /**
   * Not instantiable; it only holds the two nested modules.
   */
  private PasswordLoginScreenViewModel_HiltModules() {}


  /**
   * Hilt Binds Module for class {@link PasswordLoginScreenViewModel}.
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
    @LazyClassKey(PasswordLoginScreenViewModel.class)
    public abstract ViewModel binds(PasswordLoginScreenViewModel vm);
  }

  /**
   * Hilt Key Module for class {@link PasswordLoginScreenViewModel}.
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
    @LazyClassKey(PasswordLoginScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
