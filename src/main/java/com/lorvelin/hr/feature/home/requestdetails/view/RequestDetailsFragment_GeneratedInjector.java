package com.lorvelin.hr.feature.home.requestdetails.view;

/**
 * Declares the single entry point a Dagger component uses to inject RequestDetailsFragment.
 */
public interface RequestDetailsFragment_GeneratedInjector {
  void injectRequestDetailsFragment(RequestDetailsFragment requestDetailsFragment);
}
