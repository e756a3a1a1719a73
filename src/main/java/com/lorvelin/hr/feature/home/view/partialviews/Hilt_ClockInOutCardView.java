/*
 * LinearLayout base for ClockInOutCardView that injects dependencies from each of its four
 * constructors, except while isInEditMode is true. componentManager builds the manager on first
 * use, and generatedComponent returns the component that manager holds. inject casts that
 * component to ClockInOutCardView_GeneratedInjector and passes this view, cast to the subclass, to
 * it.
 */
package com.lorvelin.hr.feature.home.view.partialviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClockInOutCardView extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on the first componentManager call and reused afterwards; overriding
   * createComponentManager changes what gets built.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ClockInOutCardView(Context context) {
    super(context);
    // Edit mode skips injection, so in a layout preview the view is constructed with its injected
    // fields unset.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ClockInOutCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ClockInOutCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ClockInOutCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call to inject returns without
      // injecting a second time.
      injected = true;
      ((ClockInOutCardView_GeneratedInjector) generatedComponent()).injectClockInOutCardView(UnsafeCasts.<ClockInOutCardView>unsafeCast(this));
    }
  }
}
