/*
 * Declares the hook through which a component injects a LocationsFragment.
 */
package com.lorvelin.hr.admin.locations.view;

public interface LocationsFragment_GeneratedInjector {
  void injectLocationsFragment(LocationsFragment locationsFragment);
}
