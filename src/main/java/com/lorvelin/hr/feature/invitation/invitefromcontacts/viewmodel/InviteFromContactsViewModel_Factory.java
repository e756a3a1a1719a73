/*
 * Builds InviteFromContactsViewModel instances for Dagger from six providers: the logger, the
 * invited-employees interactor, analytics, the contacts manager, the contact domain classifier,
 * and the coroutine context source. The constructor or create captures the providers once. Each
 * get pulls one value from every provider and hands them to newInstance, which calls the view
 * model constructor. The parameter order is the same across the constructor, create, get and
 * newInstance, and it must follow the view model's constructor parameters.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.viewmodel;

import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.core.tracking.logging.Logger;
import com.lorvelin.hr.feature.invitation.invitefromcontacts.data.ClassifyContactsByDomain;
import com.lorvelin.hr.feature.invitation.invitefromcontacts.data.ContactsManager;
import com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor.InvitedEmployeesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteFromContactsViewModel_Factory implements Factory<InviteFromContactsViewModel> {
  private final Provider<Logger> logProvider;

  private final Provider<InvitedEmployeesInteractor> invitedEmployeesInteractorProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<ClassifyContactsByDomain> contactsByDomainProvider;

  // The field has the same name as its type's role, but it holds a Provider of
  // ICoroutineContextProvider, so get must call get() on it to reach the context source itself.
  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  public InviteFromContactsViewModel_Factory(Provider<Logger> logProvider,
      Provider<InvitedEmployeesInteractor> invitedEmployeesInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ClassifyContactsByDomain> contactsByDomainProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    this.logProvider = logProvider;
    this.invitedEmployeesInteractorProvider = invitedEmployeesInteractorProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.contactsByDomainProvider = contactsByDomainProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InviteFromContactsViewModel get() {
    // All six providers are resolved before construction, in field order, so an exception from any
    // of them leaves no partly built view model.
    return newInstance(logProvider.get(), invitedEmployeesInteractorProvider.get(), analyticHelperProvider.get(), contactsManagerProvider.get(), contactsByDomainProvider.get(), coroutineContextProvider.get());
  }

  // Static entry that forwards the six providers unchanged and in order to the constructor.
  public static InviteFromContactsViewModel_Factory create(Provider<Logger> logProvider,
      Provider<InvitedEmployeesInteractor> invitedEmployeesInteractorProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ClassifyContactsByDomain> contactsByDomainProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    return new InviteFromContactsViewModel_Factory(logProvider, invitedEmployeesInteractorProvider, analyticHelperProvider, contactsManagerProvider, contactsByDomainProvider, coroutineContextProvider);
  }

  // Direct construction path for callers that already hold resolved instances; get uses it too.
  public static InviteFromContactsViewModel newInstance(Logger log,
      InvitedEmployeesInteractor invitedEmployeesInteractor, AnalyticHelper analyticHelper,
      ContactsManager contactsManager, ClassifyContactsByDomain contactsByDomain,
      ICoroutineContextProvider coroutineContextProvider) {
    return new InviteFromContactsViewModel(log, invitedEmployeesInteractor, analyticHelper, contactsManager, contactsByDomain, coroutineContextProvider);
  }
}
