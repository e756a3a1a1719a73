/*
 * Builds AddNewEmployeeViewModel instances for Dagger from five dependency providers: the
 * invitation, resend-invitation and invited-employees interactors, user storage, and analytics.
 * The constructor or create captures the providers once. Each get call pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor. The argument
 * order in the constructor, create, get and newInstance must follow the view model's constructor
 * parameters. Because every slot has a distinct type, swapping two of them fails to compile rather
 * than silently miswiring.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.viewmodel;

import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.network.services.user.interactor.ResendInvitationInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor.InvitationInteractor;
import com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor.InvitedEmployeesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddNewEmployeeViewModel_Factory implements Factory<AddNewEmployeeViewModel> {
  private final Provider<InvitationInteractor> invitationInteractorProvider;

  private final Provider<ResendInvitationInteractor> resendInvitationInteractorProvider;

  private final Provider<InvitedEmployeesInteractor> invitedEmployeesInteractorProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  public AddNewEmployeeViewModel_Factory(
      Provider<InvitationInteractor> invitationInteractorProvider,
      Provider<ResendInvitationInteractor> resendInvitationInteractorProvider,
      Provider<InvitedEmployeesInteractor> invitedEmployeesInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    this.invitationInteractorProvider = invitationInteractorProvider;
    this.resendInvitationInteractorProvider = resendInvitationInteractorProvider;
    this.invitedEmployeesInteractorProvider = invitedEmployeesInteractorProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.analyticHelperProvider = analyticHelperProvider;
  }

  @Override
  public AddNewEmployeeViewModel get() {
    // Every provider is resolved on each call, in field order, so each view model receives
    // whatever instances the providers' scopes yield. If any provider throws, the call aborts
    // before the constructor runs.
    return newInstance(invitationInteractorProvider.get(), resendInvitationInteractorProvider.get(), invitedEmployeesInteractorProvider.get(), userStorageManagerProvider.get(), analyticHelperProvider.get());
  }

  // Static entry that lets wiring code obtain the factory without naming the constructor; it
  // forwards the five providers unchanged and in the same order.
  public static AddNewEmployeeViewModel_Factory create(
      Provider<InvitationInteractor> invitationInteractorProvider,
      Provider<ResendInvitationInteractor> resendInvitationInteractorProvider,
      Provider<InvitedEmployeesInteractor> invitedEmployeesInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AnalyticHelper> analyticHelperProvider) {
    return new AddNewEmployeeViewModel_Factory(invitationInteractorProvider, resendInvitationInteractorProvider, invitedEmployeesInteractorProvider, userStorageManagerProvider, analyticHelperProvider);
  }

  // Takes already-resolved dependencies, so callers holding instances rather than providers can
  // build the view model directly; get also routes through here.
  public static AddNewEmployeeViewModel newInstance(InvitationInteractor invitationInteractor,
      ResendInvitationInteractor resendInvitationInteractor,
      InvitedEmployeesInteractor invitedEmployeesInteractor, UserStorageManager userStorageManager,
      AnalyticHelper analyticHelper) {
    return new AddNewEmployeeViewModel(invitationInteractor, resendInvitationInteractor, invitedEmployeesInteractor, userStorageManager, analyticHelper);
  }
}
