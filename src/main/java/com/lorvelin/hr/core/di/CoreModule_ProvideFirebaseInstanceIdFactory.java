/*
 * Supplies the FirebaseMessaging instance that CoreModule provides, through one shared factory
 * object; get() and the static provideFirebaseInstanceId() both call CoreModule.INSTANCE and
 * reject a null result.
 */
package com.lorvelin.hr.core.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseInstanceId();
  }

  public static CoreModule_ProvideFirebaseInstanceIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging provideFirebaseInstanceId() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFirebaseInstanceId());
  }

  // The nested holder class is loaded, and the shared factory built, only when create() first
  // reads INSTANCE.
  private static final class InstanceHolder {
    private static final CoreModule_ProvideFirebaseInstanceIdFactory INSTANCE = new CoreModule_ProvideFirebaseInstanceIdFactory();
  }
}
