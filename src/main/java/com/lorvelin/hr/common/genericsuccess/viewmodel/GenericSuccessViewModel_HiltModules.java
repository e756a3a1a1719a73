/*
 * Registers GenericSuccessViewModel in Hilt's ViewModel maps. BindsModule maps the class key to
 * the view model itself, typed as ViewModel. KeyModule puts true under the same class key, so the
 * key can be looked up without building the view model.
 */
package com.lorvelin.hr.common.genericsuccess.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GenericSuccessViewModel_HiltModules {
  private GenericSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenericSuccessViewModel.class)
    public abstract ViewModel binds(GenericSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenericSuccessViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key carries meaning.
      return true;
    }
  }
}
