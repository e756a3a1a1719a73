/*
 * Registers DocumentsTabViewModel in two multibound maps under a lazy class key. BindsModule
 * exposes the view model as a ViewModel entry, and KeyModule adds a true entry under the same key.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentsTabViewModel_HiltModules {
  private DocumentsTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentsTabViewModel.class)
    public abstract ViewModel binds(DocumentsTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentsTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
