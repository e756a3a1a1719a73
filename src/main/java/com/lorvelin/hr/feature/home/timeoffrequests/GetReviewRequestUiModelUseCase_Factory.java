/*
 * Produces GetReviewRequestUiModelUseCase objects for Dagger from one StringProvider provider.
 * get() pulls a StringProvider and passes it to newInstance, which calls the use case constructor.
 */
package com.lorvelin.hr.feature.home.timeoffrequests;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewRequestUiModelUseCase_Factory implements Factory<GetReviewRequestUiModelUseCase> {
  private final Provider<StringProvider> stringProvider;

  public GetReviewRequestUiModelUseCase_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public GetReviewRequestUiModelUseCase get() {
    // Each call creates a new use case. Whether the StringProvider inside it is shared depends on
    // how that binding is scoped.
    return newInstance(stringProvider.get());
  }

  public static GetReviewRequestUiModelUseCase_Factory create(
      Provider<StringProvider> stringProvider) {
    return new GetReviewRequestUiModelUseCase_Factory(stringProvider);
  }

  public static GetReviewRequestUiModelUseCase newInstance(StringProvider stringProvider) {
    return new GetReviewRequestUiModelUseCase(stringProvider);
  }
}
