/*
 * Builds LaunchInstructor objects, which need no dependencies, so one shared factory is enough
 * while each get() call still returns a new LaunchInstructor.
 */
package com.lorvelin.hr.mainactivity.launchinstructor;

import dagger.internal.Factory;

public final class LaunchInstructor_Factory implements Factory<LaunchInstructor> {
  @Override
  public LaunchInstructor get() {
    return newInstance();
  }

  public static LaunchInstructor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchInstructor newInstance() {
    return new LaunchInstructor();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call, not when the factory class loads.
     */
    private static final LaunchInstructor_Factory INSTANCE = new LaunchInstructor_Factory();
  }
}
