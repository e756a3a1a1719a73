/*
 * Registers JobTitlesViewModel with Hilt's view model support. BindsModule adds the view model to
 * a ViewModel map keyed by its class. KeyModule adds a true flag under the same key, so the class
 * can be recognized without building an instance.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JobTitlesViewModel_HiltModules {
  private JobTitlesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JobTitlesViewModel.class)
    public abstract ViewModel binds(JobTitlesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JobTitlesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
