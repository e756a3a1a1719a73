/*
 * Registers TimeAttendanceViewModel with Dagger as two map entries keyed by its class: the
 * injected instance in a ViewModel map, and a constant true flag in a separate boolean map.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeAttendanceViewModel_HiltModules {
  private TimeAttendanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Turns the injected instance into a ViewModel map entry, so no provider body is written here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TimeAttendanceViewModel.class)
    public abstract ViewModel binds(TimeAttendanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeAttendanceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
