/*
 * Supplies GetPeopleAndCelebrationsRvItemsInteractor to Dagger from a single StringProvider
 * provider. The constructor stores the provider, get resolves it, and newInstance passes the
 * result to the interactor's constructor, so every get call returns a new interactor.
 */
package com.lorvelin.hr.feature.home.interactor;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPeopleAndCelebrationsRvItemsInteractor_Factory implements Factory<GetPeopleAndCelebrationsRvItemsInteractor> {
  private final Provider<StringProvider> stringProvider;

  public GetPeopleAndCelebrationsRvItemsInteractor_Factory(
      Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Calls the provider once per invocation, so repeated gets can receive different StringProvider
  // objects if the binding is unscoped.
  @Override
  public GetPeopleAndCelebrationsRvItemsInteractor get() {
    return newInstance(stringProvider.get());
  }

  public static GetPeopleAndCelebrationsRvItemsInteractor_Factory create(
      Provider<StringProvider> stringProvider) {
    return new GetPeopleAndCelebrationsRvItemsInteractor_Factory(stringProvider);
  }

  public static GetPeopleAndCelebrationsRvItemsInteractor newInstance(
      StringProvider stringProvider) {
    return new GetPeopleAndCelebrationsRvItemsInteractor(stringProvider);
  }
}
