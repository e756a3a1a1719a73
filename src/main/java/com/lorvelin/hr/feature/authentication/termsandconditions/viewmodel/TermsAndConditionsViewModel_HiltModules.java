package com.lorvelin.hr.feature.authentication.termsandconditions.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = TermsAndConditionsViewModel.class
)
@Generated("dagger.hilt.android.processor.internal.viewmodel.ViewModelModuleGenerator")
public final class TermsAndConditionsViewModel_HiltModules {
  private TermsAndConditionsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TermsAndConditionsViewModel.class)
    public abstract ViewModel binds(TermsAndConditionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TermsAndConditionsViewModel.class)
    @Generated("dagger.hilt.android.processor.internal.viewmodel.ViewModelModuleGenerator")
    public static boolean provide() {
      return true;
    }
  }
}
