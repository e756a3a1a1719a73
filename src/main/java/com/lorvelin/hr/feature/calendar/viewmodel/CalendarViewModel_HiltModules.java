/*
 * Registers CalendarViewModel in two class-keyed maps: BindsModule adds the instance to the
 * ViewModel map, and KeyModule adds an entry under the same key.
 */
package com.lorvelin.hr.feature.calendar.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CalendarViewModel_HiltModules {
  private CalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CalendarViewModel.class)
    public abstract ViewModel binds(CalendarViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CalendarViewModel.class)
    public static boolean provide() {
      // The value is the constant true, stored under the same CalendarViewModel key that
      // BindsModule.binds uses.
      return true;
    }
  }
}
