/*
 * Supplies ClassifyContactsByDomain instances for Dagger with no dependencies. create returns one
 * shared, stateless factory, while get and newInstance each construct a new
 * ClassifyContactsByDomain. Any scoping is therefore applied by whatever wraps this factory.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassifyContactsByDomain_Factory implements Factory<ClassifyContactsByDomain> {
  @Override
  public ClassifyContactsByDomain get() {
    return newInstance();
  }

  public static ClassifyContactsByDomain_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassifyContactsByDomain newInstance() {
    return new ClassifyContactsByDomain();
  }

  private static final class InstanceHolder {
    private static final ClassifyContactsByDomain_Factory INSTANCE = new ClassifyContactsByDomain_Factory();
  }
}
