/*
 * Builds EmployeeCountAllTimeInteractor objects for Dagger. The factory keeps two providers, and
 * each get() takes a StringProvider and a ColorProvider from them and passes both to newInstance,
 * which calls the constructor.
 */
package com.lorvelin.hr.admin.employeecount.interactor;

import com.lorvelin.hr.core.resource.ColorProvider;
import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeCountAllTimeInteractor_Factory implements Factory<EmployeeCountAllTimeInteractor> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public EmployeeCountAllTimeInteractor_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public EmployeeCountAllTimeInteractor get() {
    // Providers are read in constructor-argument order, strings first and then colors, and a new
    // interactor is created on every call.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static EmployeeCountAllTimeInteractor_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new EmployeeCountAllTimeInteractor_Factory(stringProvider, colorProvider);
  }

  public static EmployeeCountAllTimeInteractor newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new EmployeeCountAllTimeInteractor(stringProvider, colorProvider);
  }
}
