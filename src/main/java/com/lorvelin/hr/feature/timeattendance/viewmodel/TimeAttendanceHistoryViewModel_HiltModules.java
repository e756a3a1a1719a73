/*
 * Adds TimeAttendanceHistoryViewModel to two Dagger map multibindings keyed by its class.
 * BindsModule binds the instance as a ViewModel, and KeyModule contributes true under the same
 * key.
 */
package com.lorvelin.hr.feature.timeattendance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeAttendanceHistoryViewModel_HiltModules {
  private TimeAttendanceHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeAttendanceHistoryViewModel.class)
    public abstract ViewModel binds(TimeAttendanceHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeAttendanceHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
