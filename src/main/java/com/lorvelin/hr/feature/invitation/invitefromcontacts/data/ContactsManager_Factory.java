/*
 * Supplies ContactsManager instances for Dagger without dependencies. create hands out one lazily
 * built shared factory, and every get or newInstance call constructs a new ContactsManager,
 * leaving any reuse to the caller's scoping.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsManager_Factory implements Factory<ContactsManager> {
  @Override
  public ContactsManager get() {
    return newInstance();
  }

  public static ContactsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsManager newInstance() {
    return new ContactsManager();
  }

  private static final class InstanceHolder {
    private static final ContactsManager_Factory INSTANCE = new ContactsManager_Factory();
  }
}
