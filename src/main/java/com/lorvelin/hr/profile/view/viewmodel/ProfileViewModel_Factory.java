/*
 * Builds ProfileViewModel instances through Dagger's Factory contract. Fifteen javax.inject
 * Providers are captured at construction, one for each constructor dependency, and nothing is
 * resolved until get() runs. get() pulls one value from every provider and hands them to
 * newInstance, which calls the ProfileViewModel constructor. create is a static alias for the
 * constructor. newInstance can also be called directly with ready instances when no providers are
 * at hand. The factory holds no mutable state beyond its final provider fields.
 */
package com.lorvelin.hr.profile.view.viewmodel;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.core.tracing.OpenTelemetryManager;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider;
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor;
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository;
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor;
import com.lorvelin.hr.data.network.services.user.interactor.ResendInvitationInteractor;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.profile.deactivation.interactor.DeleteUserInteractor;
import com.lorvelin.hr.profile.interactor.profile.GetProfileInteractor;
import com.lorvelin.hr.profile.interactor.profile.RemoveUserImageInteractor;
import com.lorvelin.hr.profile.interactor.profile.UpdateRoleInteractor;
import com.lorvelin.hr.profile.interactor.timeoff.CreateTimeOffBalanceRvItemInteractor;
import com.lorvelin.hr.profile.interactor.timeoff.GetCompleteTimeOffDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so a Dagger graph can ask it for a ProfileViewModel through get(); the class
 * is final and keeps only its providers.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Each field is a Provider rather than a resolved dependency, so building a dependency such as
   * the profile interactor is deferred to each get() call. Whether repeated calls return the same
   * object depends on how that provider was bound, not on this class.
   */
  private final Provider<GetProfileInteractor> getProfileInteractorProvider;

  private final Provider<UpdateRoleInteractor> updateRoleInteractorProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<GetCompleteTimeOffDataInteractor> getTimeOffDataInteractorProvider;

  private final Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<CountriesDataProvider> countriesDataProvider;

  private final Provider<RemoveUserImageInteractor> removeUserImageInteractorProvider;

  private final Provider<ResendInvitationInteractor> resendInvitationInteractorProvider;

  private final Provider<DeleteUserInteractor> deleteUserInteractorProvider;

  private final Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider;

  private final Provider<CreateTimeOffBalanceRvItemInteractor> createTimeOffBalanceRvItemInteractorProvider;

  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<OpenTelemetryManager> openTelemetryManagerProvider;

  /**
   * Stores the fifteen providers as given without checking them; a null provider is accepted here
   * and only surfaces as a NullPointerException when get() dereferences it.
   */
  public ProfileViewModel_Factory(Provider<GetProfileInteractor> getProfileInteractorProvider,
      Provider<UpdateRoleInteractor> updateRoleInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<GetCompleteTimeOffDataInteractor> getTimeOffDataInteractorProvider,
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<StringProvider> stringProvider, Provider<CountriesDataProvider> countriesDataProvider,
      Provider<RemoveUserImageInteractor> removeUserImageInteractorProvider,
      Provider<ResendInvitationInteractor> resendInvitationInteractorProvider,
      Provider<DeleteUserInteractor> deleteUserInteractorProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<CreateTimeOffBalanceRvItemInteractor> createTimeOffBalanceRvItemInteractorProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<OpenTelemetryManager> openTelemetryManagerProvider) {
    this.getProfileInteractorProvider = getProfileInteractorProvider;
    this.updateRoleInteractorProvider = updateRoleInteractorProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.getTimeOffDataInteractorProvider = getTimeOffDataInteractorProvider;
    this.employeeJobRelatedDataInteractorProvider = employeeJobRelatedDataInteractorProvider;
    this.stringProvider = stringProvider;
    this.countriesDataProvider = countriesDataProvider;
    this.removeUserImageInteractorProvider = removeUserImageInteractorProvider;
    this.resendInvitationInteractorProvider = resendInvitationInteractorProvider;
    this.deleteUserInteractorProvider = deleteUserInteractorProvider;
    this.availableTimeOffDaysInteractorProvider = availableTimeOffDaysInteractorProvider;
    this.createTimeOffBalanceRvItemInteractorProvider = createTimeOffBalanceRvItemInteractorProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.openTelemetryManagerProvider = openTelemetryManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves the providers left to right in the exact order of ProfileViewModel's constructor
    // parameters, so one ViewModel costs fifteen provider.get() calls. If any provider throws, no
    // ViewModel is built and the exception propagates from this call. Changing the constructor's
    // parameter order or count requires matching changes here, in the fields, in the constructor
    // and in both static methods.
    return newInstance(getProfileInteractorProvider.get(), updateRoleInteractorProvider.get(), userStorageManagerProvider.get(), getTimeOffDataInteractorProvider.get(), employeeJobRelatedDataInteractorProvider.get(), stringProvider.get(), countriesDataProvider.get(), removeUserImageInteractorProvider.get(), resendInvitationInteractorProvider.get(), deleteUserInteractorProvider.get(), availableTimeOffDaysInteractorProvider.get(), createTimeOffBalanceRvItemInteractorProvider.get(), documentsRepositoryProvider.get(), analyticHelperProvider.get(), openTelemetryManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers in the same order; it
   * returns a fresh factory on every call, with no caching.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetProfileInteractor> getProfileInteractorProvider,
      Provider<UpdateRoleInteractor> updateRoleInteractorProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<GetCompleteTimeOffDataInteractor> getTimeOffDataInteractorProvider,
      Provider<EmployeeJobRelatedDataInteractor> employeeJobRelatedDataInteractorProvider,
      Provider<StringProvider> stringProvider,
      Provider<CountriesDataProvider> countriesDataProvider,
      Provider<RemoveUserImageInteractor> removeUserImageInteractorProvider,
      Provider<ResendInvitationInteractor> resendInvitationInteractorProvider,
      Provider<DeleteUserInteractor> deleteUserInteractorProvider,
      Provider<AvailableTimeOffDaysInteractor> availableTimeOffDaysInteractorProvider,
      Provider<CreateTimeOffBalanceRvItemInteractor> createTimeOffBalanceRvItemInteractorProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<OpenTelemetryManager> openTelemetryManagerProvider) {
    return new ProfileViewModel_Factory(getProfileInteractorProvider, updateRoleInteractorProvider, userStorageManagerProvider, getTimeOffDataInteractorProvider, employeeJobRelatedDataInteractorProvider, stringProvider, countriesDataProvider, removeUserImageInteractorProvider, resendInvitationInteractorProvider, deleteUserInteractorProvider, availableTimeOffDaysInteractorProvider, createTimeOffBalanceRvItemInteractorProvider, documentsRepositoryProvider, analyticHelperProvider, openTelemetryManagerProvider);
  }

  /**
   * Constructs the ViewModel from already resolved instances and skips every Provider; get()
   * funnels through here, and tests or manual wiring can call it with hand-made objects.
   */
  public static ProfileViewModel newInstance(GetProfileInteractor getProfileInteractor,
      UpdateRoleInteractor updateRoleInteractor, UserStorageManager userStorageManager,
      GetCompleteTimeOffDataInteractor getTimeOffDataInteractor,
      EmployeeJobRelatedDataInteractor employeeJobRelatedDataInteractor,
      StringProvider stringProvider, CountriesDataProvider countriesDataProvider,
      RemoveUserImageInteractor removeUserImageInteractor,
      ResendInvitationInteractor resendInvitationInteractor,
      DeleteUserInteractor deleteUserInteractor,
      AvailableTimeOffDaysInteractor availableTimeOffDaysInteractor,
      CreateTimeOffBalanceRvItemInteractor createTimeOffBalanceRvItemInteractor,
      DocumentsRepository documentsRepository, AnalyticHelper analyticHelper,
      OpenTelemetryManager openTelemetryManager) {
    // Arguments are positional, but all fifteen parameter types differ, so passing them in the
    // wrong order fails to compile instead of silently swapping roles.
    return new ProfileViewModel(getProfileInteractor, updateRoleInteractor, userStorageManager, getTimeOffDataInteractor, employeeJobRelatedDataInteractor, stringProvider, countriesDataProvider, removeUserImageInteractor, resendInvitationInteractor, deleteUserInteractor, availableTimeOffDaysInteractor, createTimeOffBalanceRvItemInteractor, documentsRepository, analyticHelper, openTelemetryManager);
  }
}
