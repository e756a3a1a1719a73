/*
 * Registers MultiCompanyViewModel in two class-keyed maps. BindsModule maps its class to the
 * instance as a ViewModel, and KeyModule maps the same key to true, which marks the class as
 * present. Both constructors are private, so neither module is instantiated.
 */
package com.lorvelin.hr.multicompany.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultiCompanyViewModel_HiltModules {
  private MultiCompanyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultiCompanyViewModel.class)
    public abstract ViewModel binds(MultiCompanyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultiCompanyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
