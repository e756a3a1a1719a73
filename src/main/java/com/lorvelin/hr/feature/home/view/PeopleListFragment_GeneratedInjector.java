/*
 * Entry point through which a component injects dependencies into a PeopleListFragment.
 */
package com.lorvelin.hr.feature.home.view;

public interface PeopleListFragment_GeneratedInjector {
  void injectPeopleListFragment(PeopleListFragment peopleListFragment);
}
