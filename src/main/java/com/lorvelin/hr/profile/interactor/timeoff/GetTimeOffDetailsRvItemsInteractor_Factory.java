/*
 * Creates GetTimeOffDetailsRvItemsInteractor from a StringProvider held as a Dagger Provider.
 * get() resolves the provider and forwards it to newInstance, and create() wraps a provider in a
 * new factory.
 */
package com.lorvelin.hr.profile.interactor.timeoff;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimeOffDetailsRvItemsInteractor_Factory implements Factory<GetTimeOffDetailsRvItemsInteractor> {
  private final Provider<StringProvider> stringProvider;

  public GetTimeOffDetailsRvItemsInteractor_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public GetTimeOffDetailsRvItemsInteractor get() {
    // The provider is resolved on each call, so this factory keeps neither an interactor nor a
    // string source.
    return newInstance(stringProvider.get());
  }

  public static GetTimeOffDetailsRvItemsInteractor_Factory create(
      Provider<StringProvider> stringProvider) {
    return new GetTimeOffDetailsRvItemsInteractor_Factory(stringProvider);
  }

  public static GetTimeOffDetailsRvItemsInteractor newInstance(StringProvider stringProvider) {
    return new GetTimeOffDetailsRvItemsInteractor(stringProvider);
  }
}
