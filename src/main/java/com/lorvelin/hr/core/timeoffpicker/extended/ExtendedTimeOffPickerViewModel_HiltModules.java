/*
 * Registers ExtendedTimeOffPickerViewModel with Hilt's view model maps. BindsModule puts the view
 * model, keyed by its class, into a map of ViewModel, and KeyModule puts true under the same class
 * key into a map of booleans. Private constructors keep the enclosing class and both modules from
 * being instantiated.
 */
package com.lorvelin.hr.core.timeoffpicker.extended;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExtendedTimeOffPickerViewModel_HiltModules {
  private ExtendedTimeOffPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExtendedTimeOffPickerViewModel.class)
    public abstract ViewModel binds(ExtendedTimeOffPickerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExtendedTimeOffPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
