/*
 * Builds AbsencesAllTimeInteractor objects for Dagger from three providers: an application
 * Context, a StringProvider and a ColorProvider. create() wraps the providers in a factory. Each
 * get() pulls one value from every provider and passes them to newInstance, which calls the
 * interactor constructor directly.
 */
package com.lorvelin.hr.admin.absencesreport.interactor;

import android.content.Context;

import com.lorvelin.hr.core.resource.ColorProvider;
import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbsencesAllTimeInteractor_Factory implements Factory<AbsencesAllTimeInteractor> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public AbsencesAllTimeInteractor_Factory(Provider<Context> applicationContextProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public AbsencesAllTimeInteractor get() {
    // Providers are read in argument order, context first, and a new interactor is made on every
    // call rather than cached.
    return newInstance(applicationContextProvider.get(), stringProvider.get(), colorProvider.get());
  }

  public static AbsencesAllTimeInteractor_Factory create(
      Provider<Context> applicationContextProvider, Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    return new AbsencesAllTimeInteractor_Factory(applicationContextProvider, stringProvider, colorProvider);
  }

  /**
   * Lets callers that already hold the three values build the interactor without going through
   * providers.
   */
  public static AbsencesAllTimeInteractor newInstance(Context context, StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new AbsencesAllTimeInteractor(context, stringProvider, colorProvider);
  }
}
