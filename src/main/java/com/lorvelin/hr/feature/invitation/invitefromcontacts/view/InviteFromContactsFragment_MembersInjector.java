/*
 * Fills the analyticHelper field of an InviteFromContactsFragment through Dagger's MembersInjector
 * contract. The constructor or create stores a Provider. Each injectMembers call then asks that
 * Provider for an AnalyticHelper and passes it to the static injectAnalyticHelper, which assigns
 * the field.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.view;

import com.lorvelin.hr.core.tracking.AnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteFromContactsFragment_MembersInjector implements MembersInjector<InviteFromContactsFragment> {
  private final Provider<AnalyticHelper> analyticHelperProvider;

  public InviteFromContactsFragment_MembersInjector(
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.analyticHelperProvider = analyticHelperProvider;
  }

  public static MembersInjector<InviteFromContactsFragment> create(
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new InviteFromContactsFragment_MembersInjector(analyticHelperProvider);
  }

  @Override
  public void injectMembers(InviteFromContactsFragment instance) {
    // The provider is consulted on every injection, so sharing a helper across fragments depends
    // entirely on the provider's scope.
    injectAnalyticHelper(instance, analyticHelperProvider.get());
  }

  public static void injectAnalyticHelper(InviteFromContactsFragment instance,
      AnalyticHelper analyticHelper) {
    // This is a direct field write from another class, so the fragment's field must remain
    // non-private and visible within this package.
    instance.analyticHelper = analyticHelper;
  }
}
