/*
 * Supplies JwtTokenDecoder instances for Dagger; each get() builds a new decoder with the
 * no-argument constructor, while create() returns one shared factory from a holder class that is
 * initialized lazily.
 */
package com.lorvelin.hr.data.jwt;

import dagger.internal.Factory;

public final class JwtTokenDecoder_Factory implements Factory<JwtTokenDecoder> {
  @Override
  public JwtTokenDecoder get() {
    return newInstance();
  }

  public static JwtTokenDecoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwtTokenDecoder newInstance() {
    return new JwtTokenDecoder();
  }

  private static final class InstanceHolder {
    private static final JwtTokenDecoder_Factory INSTANCE = new JwtTokenDecoder_Factory();
  }
}
