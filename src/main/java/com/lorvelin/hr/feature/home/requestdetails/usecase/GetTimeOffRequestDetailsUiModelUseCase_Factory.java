/*
 * Supplies GetTimeOffRequestDetailsUiModelUseCase to Dagger, which needs no dependencies. As a
 * result one stateless factory instance can serve every request, and create always hands back that
 * same object. get still constructs a new use case on each call.
 */
package com.lorvelin.hr.feature.home.requestdetails.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTimeOffRequestDetailsUiModelUseCase_Factory implements Factory<GetTimeOffRequestDetailsUiModelUseCase> {
  @Override
  public GetTimeOffRequestDetailsUiModelUseCase get() {
    return newInstance();
  }

  public static GetTimeOffRequestDetailsUiModelUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTimeOffRequestDetailsUiModelUseCase newInstance() {
    return new GetTimeOffRequestDetailsUiModelUseCase();
  }

  // The JVM initializes this nested class only when INSTANCE is first read, which happens on the
  // first create call. Class initialization is thread-safe, so concurrent callers all receive the
  // same factory.
  private static final class InstanceHolder {
    private static final GetTimeOffRequestDetailsUiModelUseCase_Factory INSTANCE = new GetTimeOffRequestDetailsUiModelUseCase_Factory();
  }
}
