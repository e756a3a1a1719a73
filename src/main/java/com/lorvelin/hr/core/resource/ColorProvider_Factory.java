/*
 * Makes ColorProvider objects from a Context: get() asks the stored provider for a context and
 * hands it to newInstance, which calls the ColorProvider constructor.
 */
package com.lorvelin.hr.core.resource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColorProvider_Factory implements Factory<ColorProvider> {
  private final Provider<Context> contextProvider;

  public ColorProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorProvider get() {
    // Builds a new ColorProvider on every call instead of caching one.
    return newInstance(contextProvider.get());
  }

  public static ColorProvider_Factory create(Provider<Context> contextProvider) {
    return new ColorProvider_Factory(contextProvider);
  }

  public static ColorProvider newInstance(Context context) {
    return new ColorProvider(context);
  }
}
