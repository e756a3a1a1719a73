/*
 * Declares the one method a component uses to inject fields into an
 * InvitationCreatePasswordFragment.
 */
package com.lorvelin.hr.feature.authentication.invitationcreatepassword.view;

public interface InvitationCreatePasswordFragment_GeneratedInjector {
  void injectInvitationCreatePasswordFragment(
      InvitationCreatePasswordFragment invitationCreatePasswordFragment);
}
