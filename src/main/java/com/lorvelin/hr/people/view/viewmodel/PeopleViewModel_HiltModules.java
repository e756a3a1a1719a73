/*
 * Registers PeopleViewModel with Hilt under a lazy class key. BindsModule adds the view model to a
 * ViewModel map. KeyModule adds a true entry under the same key to a boolean map.
 */
package com.lorvelin.hr.people.view.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PeopleViewModel_HiltModules {
  private PeopleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PeopleViewModel.class)
    public abstract ViewModel binds(PeopleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PeopleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
