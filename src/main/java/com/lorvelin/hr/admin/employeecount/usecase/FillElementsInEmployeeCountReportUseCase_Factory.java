/*
 * Supplies FillElementsInEmployeeCountReportUseCase, which takes no dependencies. Both get() and
 * newInstance build a new use case on every call.
 */
package com.lorvelin.hr.admin.employeecount.usecase;

import dagger.internal.Factory;

public final class FillElementsInEmployeeCountReportUseCase_Factory implements Factory<FillElementsInEmployeeCountReportUseCase> {
  @Override
  public FillElementsInEmployeeCountReportUseCase get() {
    return newInstance();
  }

  public static FillElementsInEmployeeCountReportUseCase_Factory create() {
    // The factory has no state, so one shared factory is returned.
    return InstanceHolder.INSTANCE;
  }

  public static FillElementsInEmployeeCountReportUseCase newInstance() {
    return new FillElementsInEmployeeCountReportUseCase();
  }

  /**
   * The JVM creates INSTANCE lazily and thread-safely the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final FillElementsInEmployeeCountReportUseCase_Factory INSTANCE = new FillElementsInEmployeeCountReportUseCase_Factory();
  }
}
