/*
 * Fills the fragment's userStorageManager field. injectMembers takes one UserStorageManager from
 * the provider on each call and writes it through the static injectUserStorageManager, which
 * assigns the field directly. That static method can also be called on its own when an instance is
 * already at hand, and create only wraps a provider in a new injector.
 */
package com.lorvelin.hr.core.timeoffpicker.extended;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExtendedTimeOffPickerFragment_MembersInjector implements MembersInjector<ExtendedTimeOffPickerFragment> {
  private final Provider<UserStorageManager> userStorageManagerProvider;

  public ExtendedTimeOffPickerFragment_MembersInjector(
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  public static MembersInjector<ExtendedTimeOffPickerFragment> create(
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new ExtendedTimeOffPickerFragment_MembersInjector(userStorageManagerProvider);
  }

  @Override
  public void injectMembers(ExtendedTimeOffPickerFragment instance) {
    // Calls get on every injection, so whether fragments share one UserStorageManager depends on
    // the provider's scope.
    injectUserStorageManager(instance, userStorageManagerProvider.get());
  }

  public static void injectUserStorageManager(ExtendedTimeOffPickerFragment instance,
      UserStorageManager userStorageManager) {
    // Direct field assignment, so the field must be visible from this package.
    instance.userStorageManager = userStorageManager;
  }
}
