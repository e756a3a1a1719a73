/*
 * Declares one method that takes a PeopleFragment for injection.
 */
package com.lorvelin.hr.people.view;

public interface PeopleFragment_GeneratedInjector {
  void injectPeopleFragment(PeopleFragment peopleFragment);
}
