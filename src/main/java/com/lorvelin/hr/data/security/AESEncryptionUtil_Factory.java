/*
 * Creates AESEncryptionUtil objects, which take no dependencies, so the factory itself holds no
 * state and one shared instance serves every caller.
 */
package com.lorvelin.hr.data.security;

import dagger.internal.Factory;

public final class AESEncryptionUtil_Factory implements Factory<AESEncryptionUtil> {
  @Override
  public AESEncryptionUtil get() {
    return newInstance();
  }

  public static AESEncryptionUtil_Factory create() {
    // Returns the single factory held by InstanceHolder, which the JVM creates on its first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static AESEncryptionUtil newInstance() {
    return new AESEncryptionUtil();
  }

  private static final class InstanceHolder {
    private static final AESEncryptionUtil_Factory INSTANCE = new AESEncryptionUtil_Factory();
  }
}
