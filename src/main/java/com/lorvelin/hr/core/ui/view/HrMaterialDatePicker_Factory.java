/*
 * Builds HrMaterialDatePicker objects for Dagger: the factory keeps a Provider of StringProvider,
 * and each get() asks it for a StringProvider and passes that through newInstance to the picker's
 * constructor.
 */
package com.lorvelin.hr.core.ui.view;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HrMaterialDatePicker_Factory implements Factory<HrMaterialDatePicker> {
  private final Provider<StringProvider> stringProvider;

  public HrMaterialDatePicker_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public HrMaterialDatePicker get() {
    return newInstance(stringProvider.get());
  }

  public static HrMaterialDatePicker_Factory create(Provider<StringProvider> stringProvider) {
    return new HrMaterialDatePicker_Factory(stringProvider);
  }

  /**
   * Callable without a factory when a StringProvider is already at hand.
   */
  public static HrMaterialDatePicker newInstance(StringProvider stringProvider) {
    return new HrMaterialDatePicker(stringProvider);
  }
}
