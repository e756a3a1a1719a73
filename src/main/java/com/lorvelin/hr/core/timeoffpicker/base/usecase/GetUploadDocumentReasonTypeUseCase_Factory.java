/*
 * Provides GetUploadDocumentReasonTypeUseCase instances; because construction takes no inputs, the
 * factory keeps no state, exists once through the nested holder, and returns a new use case from
 * each get().
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase;

import dagger.internal.Factory;

public final class GetUploadDocumentReasonTypeUseCase_Factory implements Factory<GetUploadDocumentReasonTypeUseCase> {
  @Override
  public GetUploadDocumentReasonTypeUseCase get() {
    return newInstance();
  }

  public static GetUploadDocumentReasonTypeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUploadDocumentReasonTypeUseCase newInstance() {
    // No caching: two get() calls give two distinct objects.
    return new GetUploadDocumentReasonTypeUseCase();
  }

  private static final class InstanceHolder {
    private static final GetUploadDocumentReasonTypeUseCase_Factory INSTANCE = new GetUploadDocumentReasonTypeUseCase_Factory();
  }
}
