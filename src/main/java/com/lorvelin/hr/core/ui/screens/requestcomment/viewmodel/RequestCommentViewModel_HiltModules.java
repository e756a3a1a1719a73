/*
 * Groups two Dagger modules that register RequestCommentViewModel in class-keyed maps: BindsModule
 * adds the view model to a map of ViewModel, and KeyModule adds the value true under the same
 * class key to a map of booleans.
 */
package com.lorvelin.hr.core.ui.screens.requestcomment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestCommentViewModel_HiltModules {
  /**
   * Private constructor stops this container class from being instantiated.
   */
  private RequestCommentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestCommentViewModel.class)
    public abstract ViewModel binds(RequestCommentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestCommentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
