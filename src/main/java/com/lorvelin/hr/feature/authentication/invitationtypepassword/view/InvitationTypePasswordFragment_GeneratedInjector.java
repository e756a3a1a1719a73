/*
 * Declares the one method a component uses to inject fields into an
 * InvitationTypePasswordFragment.
 */
package com.lorvelin.hr.feature.authentication.invitationtypepassword.view;

public interface InvitationTypePasswordFragment_GeneratedInjector {
  void injectInvitationTypePasswordFragment(
      InvitationTypePasswordFragment invitationTypePasswordFragment);
}
