/*
 * Builds ChartWrapper objects for Dagger from two providers, one for ColorProvider and one for
 * StringProvider. Each get() queries both providers, color first and then string, and passes the
 * results to newInstance, which calls the ChartWrapper constructor in that same argument order.
 */
package com.lorvelin.hr.core.ui.view.chart;

import com.lorvelin.hr.core.resource.ColorProvider;
import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartWrapper_Factory implements Factory<ChartWrapper> {
  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  public ChartWrapper_Factory(Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider) {
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ChartWrapper get() {
    // The argument order has to match newInstance and the constructor: color first, then string.
    return newInstance(colorProvider.get(), stringProvider.get());
  }

  public static ChartWrapper_Factory create(Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider) {
    return new ChartWrapper_Factory(colorProvider, stringProvider);
  }

  public static ChartWrapper newInstance(ColorProvider colorProvider,
      StringProvider stringProvider) {
    return new ChartWrapper(colorProvider, stringProvider);
  }
}
