/*
 * Registers TimeOffPickerViewModel in two class-keyed Dagger maps: one entry marks the key as
 * present, the other binds the key to the view model as a ViewModel.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeOffPickerViewModel_HiltModules {
  private TimeOffPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(TimeOffPickerViewModel.class)
    @Provides
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both entries use the same LazyClassKey, so a lookup by that key matches the marker with this
     * binding.
     */
    @LazyClassKey(TimeOffPickerViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel binds(TimeOffPickerViewModel vm);
  }
}
