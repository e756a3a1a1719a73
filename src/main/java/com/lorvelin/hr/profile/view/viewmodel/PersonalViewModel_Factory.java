/*
 * Makes PersonalViewModel instances, which need no dependencies. create() returns one shared
 * factory, and every get() or newInstance call runs the no-argument constructor for a new view
 * model.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import dagger.internal.Factory;

public final class PersonalViewModel_Factory implements Factory<PersonalViewModel> {
  @Override
  public PersonalViewModel get() {
    return newInstance();
  }

  public static PersonalViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalViewModel newInstance() {
    return new PersonalViewModel();
  }

  private static final class InstanceHolder {
    private static final PersonalViewModel_Factory INSTANCE = new PersonalViewModel_Factory();
  }
}
