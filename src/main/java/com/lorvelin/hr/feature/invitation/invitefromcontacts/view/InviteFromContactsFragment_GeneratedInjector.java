/*
 * Declares the one method through which a component injects fields into an
 * InviteFromContactsFragment.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view;

public interface InviteFromContactsFragment_GeneratedInjector {
  void injectInviteFromContactsFragment(InviteFromContactsFragment inviteFromContactsFragment);
}
