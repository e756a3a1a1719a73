/*
 * Fills the log and analyticHelper fields of an InvitationCreatePasswordFragment, taking each
 * value from its own provider when injectMembers runs. The static inject methods each set one
 * field and can also be called on their own with ready values.
 */
package com.lorvelin.hr.feature.authentication.invitationcreatepassword.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.tracking.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationCreatePasswordFragment_MembersInjector implements MembersInjector<InvitationCreatePasswordFragment> {
  private final Provider<Logger> logProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public InvitationCreatePasswordFragment_MembersInjector(Provider<Logger> logProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.logProvider = logProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<InvitationCreatePasswordFragment> create(
      Provider<Logger> logProvider, Provider<AnalyticHelper> analyticHelperProvider) {
    return new InvitationCreatePasswordFragment_MembersInjector(logProvider, analyticHelperProvider);
  }

  @Override
  public void injectMembers(InvitationCreatePasswordFragment instance) {
    // The Logger is set before the AnalyticHelper. Each provider is queried once per injectMembers
    // call, so a fragment gets whatever the providers return at that moment.
    injectLog(instance, logProvider.get());
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field cannot be private.
   */
  public static void injectLog(InvitationCreatePasswordFragment instance, Logger log) {
    instance.log = log;
  }

  public static void injectAnalyticHelper(InvitationCreatePasswordFragment instance,
      AnalyticHelper analyticHelper) {
    instance.analyticHelper = analyticHelper;
  }
}
