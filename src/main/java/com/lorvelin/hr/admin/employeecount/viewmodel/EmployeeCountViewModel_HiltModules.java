/*
 * Registers EmployeeCountViewModel in Dagger multibinding maps keyed lazily by its class.
 * BindsModule puts the view model itself into the map of ViewModel values, while KeyModule puts a
 * constant true flag under the same class key.
 */
package com.lorvelin.hr.admin.employeecount.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployeeCountViewModel_HiltModules {
  private EmployeeCountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmployeeCountViewModel.class)
    public abstract ViewModel binds(EmployeeCountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmployeeCountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
