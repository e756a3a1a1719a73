/*
 * Declares the hook through which a LocationPermissionFragment receives its injected members.
 */
package com.lorvelin.hr.feature.timeattendance.view;

public interface LocationPermissionFragment_GeneratedInjector {
  void injectLocationPermissionFragment(LocationPermissionFragment locationPermissionFragment);
}
