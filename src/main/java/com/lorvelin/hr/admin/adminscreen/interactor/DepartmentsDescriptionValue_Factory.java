/*
 * Supplies DepartmentsDescriptionValue instances to dependency injection by holding a Provider of
 * StringProvider and resolving it only when get() is called, so the StringProvider lookup waits
 * until an instance is needed.
 */
package com.lorvelin.hr.admin.adminscreen.interactor;

import com.lorvelin.hr.core.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentsDescriptionValue_Factory implements Factory<DepartmentsDescriptionValue> {
  private final Provider<StringProvider> stringProvider;

  public DepartmentsDescriptionValue_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public DepartmentsDescriptionValue get() {
    // Builds a new object on every call; no instance is cached here.
    return newInstance(stringProvider.get());
  }

  public static DepartmentsDescriptionValue_Factory create(
      Provider<StringProvider> stringProvider) {
    return new DepartmentsDescriptionValue_Factory(stringProvider);
  }

  public static DepartmentsDescriptionValue newInstance(StringProvider stringProvider) {
    return new DepartmentsDescriptionValue(stringProvider);
  }
}
