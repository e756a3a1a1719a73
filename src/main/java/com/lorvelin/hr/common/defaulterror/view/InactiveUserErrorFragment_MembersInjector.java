/*
 * Gives an InactiveUserErrorFragment its UserStateObserver. injectMembers asks the stored provider
 * for one instance and passes it to the static injectStateObserver, which writes the fragment's
 * stateObserver field.
 */
package com.lorvelin.hr.common.defaulterror.view;

import com.lorvelin.hr.core.app.UserStateObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InactiveUserErrorFragment_MembersInjector implements MembersInjector<InactiveUserErrorFragment> {
  private final Provider<UserStateObserver> stateObserverProvider;

  public InactiveUserErrorFragment_MembersInjector(
      Provider<UserStateObserver> stateObserverProvider) {
    this.stateObserverProvider = stateObserverProvider;
  }

  public static MembersInjector<InactiveUserErrorFragment> create(
      Provider<UserStateObserver> stateObserverProvider) {
    return new InactiveUserErrorFragment_MembersInjector(stateObserverProvider);
  }

  @Override
  public void injectMembers(InactiveUserErrorFragment instance) {
    // get() runs on every injection, so a recreated fragment receives whatever instance the
    // provider's scope yields, shared or new.
    injectStateObserver(instance, stateObserverProvider.get());
  }

  public static void injectStateObserver(InactiveUserErrorFragment instance,
      UserStateObserver stateObserver) {
    instance.stateObserver = stateObserver;
  }
}
