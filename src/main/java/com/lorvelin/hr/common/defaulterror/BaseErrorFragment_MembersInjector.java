/*
 * Gives a BaseErrorFragment its UserStorageManager for Dagger. injectMembers pulls one instance
 * from the stored provider and hands it to the static injectUserStorageManager, which writes the
 * fragment's field directly.
 */
package com.lorvelin.hr.common.defaulterror;

import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseErrorFragment_MembersInjector implements MembersInjector<BaseErrorFragment> {
  private final Provider<UserStorageManager> userStorageManagerProvider;

  public BaseErrorFragment_MembersInjector(
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  public static MembersInjector<BaseErrorFragment> create(
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new BaseErrorFragment_MembersInjector(userStorageManagerProvider);
  }

  @Override
  public void injectMembers(BaseErrorFragment instance) {
    injectUserStorageManager(instance, userStorageManagerProvider.get());
  }

  public static void injectUserStorageManager(BaseErrorFragment instance,
      UserStorageManager userStorageManager) {
    // This is a direct field write from another class, so the field must be visible within the
    // package. The fragment sees it unset until injection has run.
    instance.userStorageManager = userStorageManager;
  }
}
