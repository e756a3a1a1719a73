/*
 * Creates GetDocumentsTabModelInteractor from a StringProvider supplied through a Dagger Provider.
 * create() wraps the provider in a new factory, and get() resolves it and delegates to
 * newInstance.
 */
package com.lorvelin.hr.profile.interactor.documents;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentsTabModelInteractor_Factory implements Factory<GetDocumentsTabModelInteractor> {
  private final Provider<StringProvider> stringProvider;

  public GetDocumentsTabModelInteractor_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public GetDocumentsTabModelInteractor get() {
    // The provider is queried on every get(), so this factory keeps no interactor between calls.
    return newInstance(stringProvider.get());
  }

  public static GetDocumentsTabModelInteractor_Factory create(
      Provider<StringProvider> stringProvider) {
    return new GetDocumentsTabModelInteractor_Factory(stringProvider);
  }

  public static GetDocumentsTabModelInteractor newInstance(StringProvider stringProvider) {
    return new GetDocumentsTabModelInteractor(stringProvider);
  }
}
