/*
 * Sets the analyticHelper field of an InvitationTypePasswordFragment from a stored provider when
 * injectMembers runs. create wraps the provider, and the static injectAnalyticHelper assigns a
 * given value directly, without a provider.
 */
package com.lorvelin.hr.feature.authentication.invitationtypepassword.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationTypePasswordFragment_MembersInjector implements MembersInjector<InvitationTypePasswordFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public InvitationTypePasswordFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<InvitationTypePasswordFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new InvitationTypePasswordFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(InvitationTypePasswordFragment instance) {
    // Queries the provider once per injection, so each fragment instance gets what the provider
    // returns at that time.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(InvitationTypePasswordFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
