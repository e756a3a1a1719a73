/*
 * Declares the Dagger component tree that Hilt uses for this app: a root singleton component with
 * subcomponents for retained activity state, activities, fragments, plain views, views inside
 * fragments, ViewModels and services. Parent and child components are linked by the small builder
 * modules at the end of the file. For example, installing ActivityRetainedCBuilderModule in
 * SingletonC makes ActivityRetainedC its child and makes that child's builder bindable there.
 * Hilt's component managers fetch each child builder through an entry-point interface the parent
 * implements, seed the child with the Android object it serves, and cast the built child to the
 * matching _GeneratedInjector interface to inject members. ViewModel creation spans two levels:
 * ActivityRetainedC holds the set of ViewModel keys, and ViewModelC holds the bindings that
 * construct them.
 */
package com.lorvelin.hr.application;

import com.lorvelin.hr.admin.absencesreport.subfragments.AbsencesAllTimeFragment_GeneratedInjector;
import com.lorvelin.hr.admin.absencesreport.subfragments.AbsencesAnnualFragment_GeneratedInjector;
import com.lorvelin.hr.admin.absencesreport.view.AbsencesFragment_GeneratedInjector;
import com.lorvelin.hr.admin.absencesreport.viewmodel.AbsencesViewModel_HiltModules;
import com.lorvelin.hr.admin.adminscreen.view.AdminFragment_GeneratedInjector;
import com.lorvelin.hr.admin.adminscreen.viewmodel.AdminViewModel_HiltModules;
import com.lorvelin.hr.admin.companyinfoscreen.view.CompanyInfoFragment_GeneratedInjector;
import com.lorvelin.hr.admin.companyinfoscreen.viewmodel.CompanyInfoViewModel_HiltModules;
import com.lorvelin.hr.admin.departments.view.DepartmentsFragment_GeneratedInjector;
import com.lorvelin.hr.admin.departments.viewmodel.DepartmentsViewModel_HiltModules;
import com.lorvelin.hr.admin.employeecount.subfragments.alltime.EmployeeCountAllTimeFragment_GeneratedInjector;
import com.lorvelin.hr.admin.employeecount.subfragments.error.FragmentReportError_GeneratedInjector;
import com.lorvelin.hr.admin.employeecount.subfragments.year.EmployeeCountYearFragment_GeneratedInjector;
import com.lorvelin.hr.admin.employeecount.view.EmployeeCountFragment_GeneratedInjector;
import com.lorvelin.hr.admin.employeecount.viewmodel.EmployeeCountViewModel_HiltModules;
import com.lorvelin.hr.admin.jobtitlereport.view.JobPositionFragment_GeneratedInjector;
import com.lorvelin.hr.admin.jobtitlereport.viewmodel.JobPositionViewModel_HiltModules;
import com.lorvelin.hr.admin.jobtitlesscreen.view.JobTitlesFragment_GeneratedInjector;
import com.lorvelin.hr.admin.jobtitlesscreen.viewmodel.JobTitlesViewModel_HiltModules;
import com.lorvelin.hr.admin.locations.view.LocationDetailsFragment_GeneratedInjector;
import com.lorvelin.hr.admin.locations.view.LocationsFragment_GeneratedInjector;
import com.lorvelin.hr.admin.locations.viewmodel.LocationDetailsViewModel_HiltModules;
import com.lorvelin.hr.admin.locations.viewmodel.LocationsViewModel_HiltModules;
import com.lorvelin.hr.admin.remainingdays.view.RemainingDaysFragment_GeneratedInjector;
import com.lorvelin.hr.admin.remainingdays.viewmodel.RemainingDaysViewModel_HiltModules;
import com.lorvelin.hr.admin.reports.view.ReportsFragment_GeneratedInjector;
import com.lorvelin.hr.admin.reports.viewmodel.ReportsViewModel_HiltModules;
import com.lorvelin.hr.admin.setcountry.view.SetCountryFragment_GeneratedInjector;
import com.lorvelin.hr.admin.setcountry.viewmodel.SetCountryViewModel_HiltModules;
import com.lorvelin.hr.admin.timezones.view.TimeZonesListFragment_GeneratedInjector;
import com.lorvelin.hr.admin.timezones.viewmodel.TimeZonesListViewModel_HiltModules;
import com.lorvelin.hr.common.defaulterror.BaseErrorFragment_GeneratedInjector;
import com.lorvelin.hr.common.defaulterror.view.DefaultErrorFragment_GeneratedInjector;
import com.lorvelin.hr.common.defaulterror.view.InactiveUserErrorFragment_GeneratedInjector;
import com.lorvelin.hr.common.defaulterror.viewmodel.DefaultErrorViewModel_HiltModules;
import com.lorvelin.hr.common.di.CommonModule;
import com.lorvelin.hr.common.forceupdate.view.ForceUpdateFragment_GeneratedInjector;
import com.lorvelin.hr.common.genericsuccess.view.GenericSuccessFragment_GeneratedInjector;
import com.lorvelin.hr.common.genericsuccess.viewmodel.GenericSuccessViewModel_HiltModules;
import com.lorvelin.hr.common.notificationpermission.view.NotificationPermissionFragment_GeneratedInjector;
import com.lorvelin.hr.common.notificationpermission.viewModel.NotificationPermissionViewModel_HiltModules;
import com.lorvelin.hr.common.verifyemail.view.VerifyEmailFragment_GeneratedInjector;
import com.lorvelin.hr.common.verifyemail.viewmodel.VerifyEmailViewModel_HiltModules;
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel_HiltModules;
import com.lorvelin.hr.common.webview.view.WebViewFragment_GeneratedInjector;
import com.lorvelin.hr.common.webview.viewmodel.WebViewViewModel_HiltModules;
import com.lorvelin.hr.core.di.CoreModule;
import com.lorvelin.hr.core.di.CoroutineDispatchersModule;
import com.lorvelin.hr.core.notifications.di.NotificationsModule;
import com.lorvelin.hr.core.tests.uitests.activity.HiltActivity_GeneratedInjector;
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerFragment_GeneratedInjector;
import com.lorvelin.hr.core.timeoffpicker.base.viewmodel.TimeOffPickerViewModel_HiltModules;
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerFragment_GeneratedInjector;
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerViewModel_HiltModules;
import com.lorvelin.hr.core.tracking.di.CoreTrackingModule;
import com.lorvelin.hr.core.ui.alertprompt.AlertPrompt_GeneratedInjector;
import com.lorvelin.hr.core.ui.dialog.editphoto.EditPhotoDialog_GeneratedInjector;
import com.lorvelin.hr.core.ui.dialog.uploaddocument.UploadDocumentDialog_GeneratedInjector;
import com.lorvelin.hr.core.ui.screens.requestcomment.view.RequestCommentFragment_GeneratedInjector;
import com.lorvelin.hr.core.ui.screens.requestcomment.viewmodel.RequestCommentViewModel_HiltModules;
import com.lorvelin.hr.data.network.di.NetworkModule;
import com.lorvelin.hr.data.network.di.UrlModule;
import com.lorvelin.hr.di.AppModule;
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.companyscreen.view.CompanyFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.companyscreen.viewmodel.CompanyScreenViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.emailloginscreen.view.EmailLoginFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.emailloginscreen.viewmodel.EmailLoginScreenViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.emailscreen.view.EmailFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.emailscreen.viewmodel.EmailScreenViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.firstnamescreen.view.FirstNameFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.firstnamescreen.viewmodel.FirstNameScreenViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.forgotpassword.view.ForgotPasswordFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.forgotpassword.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.invitationcreatepassword.view.InvitationCreatePasswordFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.invitationcreatepassword.viewmodel.InvitationCreatePasswordViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.invitationtypepassword.view.InvitationTypePasswordFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.invitationtypepassword.viewmodel.InvitationTypePasswordViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.landing.LandingFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.lastnamescreen.view.LastNameFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.lastnamescreen.viewmodel.LastNameScreenViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.loginnewpassword.view.LoginNewPasswordFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.loginnewpassword.viewmodel.LoginNewPasswordViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.loginresetpassword.view.LoginResetPasswordFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.loginresetpassword.viewModel.LoginResetPasswordViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.passwordloginscreen.view.PasswordLoginFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.passwordloginscreen.viewmodel.PasswordLoginScreenViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.passwordscreen.view.PasswordFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.passwordscreen.viewmodel.PasswordScreenViewModel_HiltModules;
import com.lorvelin.hr.feature.authentication.termsandconditions.view.TermsAndConditionsFragment_GeneratedInjector;
import com.lorvelin.hr.feature.authentication.termsandconditions.viewmodel.TermsAndConditionsViewModel_HiltModules;
import com.lorvelin.hr.feature.calendar.view.CalendarFragment_GeneratedInjector;
import com.lorvelin.hr.feature.calendar.viewmodel.CalendarViewModel_HiltModules;
import com.lorvelin.hr.feature.home.requestdetails.view.RequestDetailsFragment_GeneratedInjector;
import com.lorvelin.hr.feature.home.requestdetails.viewmodel.RequestDetailsViewModel_HiltModules;
import com.lorvelin.hr.feature.home.timeoffrequests.view.TimeOffRequestsFragment_GeneratedInjector;
import com.lorvelin.hr.feature.home.timeoffrequests.viewmodel.TimeOffRequestsViewModel_HiltModules;
import com.lorvelin.hr.feature.home.view.HomeFragment_GeneratedInjector;
import com.lorvelin.hr.feature.home.view.PeopleListFragment_GeneratedInjector;
import com.lorvelin.hr.feature.home.view.ProfileSettingsFragment_GeneratedInjector;
import com.lorvelin.hr.feature.home.view.partialviews.ClockInOutCardView_GeneratedInjector;
import com.lorvelin.hr.feature.home.viewmodel.HomeViewModel_HiltModules;
import com.lorvelin.hr.feature.home.viewmodel.PeopleListViewModel_HiltModules;
import com.lorvelin.hr.feature.home.viewmodel.ProfileSettingsViewModel_HiltModules;
import com.lorvelin.hr.feature.invitation.addnewemployee.view.AddNewEmployeeDataFragment_GeneratedInjector;
import com.lorvelin.hr.feature.invitation.addnewemployee.viewmodel.AddNewEmployeeViewModel_HiltModules;
import com.lorvelin.hr.feature.invitation.invitefromcontacts.view.InviteFromContactsFragment_GeneratedInjector;
import com.lorvelin.hr.feature.invitation.invitefromcontacts.viewmodel.InviteFromContactsViewModel_HiltModules;
import com.lorvelin.hr.feature.timeattendance.view.ClockInTypeDialog_GeneratedInjector;
import com.lorvelin.hr.feature.timeattendance.view.LocationPermissionFragment_GeneratedInjector;
import com.lorvelin.hr.feature.timeattendance.view.TimeAttendanceFragment_GeneratedInjector;
import com.lorvelin.hr.feature.timeattendance.view.TimeAttendanceHistoryFragment_GeneratedInjector;
import com.lorvelin.hr.feature.timeattendance.viewmodel.LocationPermissionViewModel_HiltModules;
import com.lorvelin.hr.feature.timeattendance.viewmodel.TimeAttendanceHistoryViewModel_HiltModules;
import com.lorvelin.hr.feature.timeattendance.viewmodel.TimeAttendanceViewModel_HiltModules;
import com.lorvelin.hr.mainactivity.ui.MainActivity_GeneratedInjector;
import com.lorvelin.hr.mainactivity.viewmodel.MainActivityViewModel_HiltModules;
import com.lorvelin.hr.multicompany.view.MultiCompanyFragment_GeneratedInjector;
import com.lorvelin.hr.multicompany.viewmodel.MultiCompanyViewModel_HiltModules;
import com.lorvelin.hr.notifications.FirebaseNotificationService_GeneratedInjector;
import com.lorvelin.hr.organizationalchart.view.OrgChartFragment_GeneratedInjector;
import com.lorvelin.hr.organizationalchart.viewmodel.OrgChartViewModel_HiltModules;
import com.lorvelin.hr.people.view.PeopleFragment_GeneratedInjector;
import com.lorvelin.hr.people.view.viewmodel.PeopleViewModel_HiltModules;
import com.lorvelin.hr.profile.deactivation.view.DeactivationFragment_GeneratedInjector;
import com.lorvelin.hr.profile.deactivation.viewmodel.DeactivationViewModel_HiltModules;
import com.lorvelin.hr.profile.dialog.AddPersonalInfoDialog_GeneratedInjector;
import com.lorvelin.hr.profile.edit.EditProfileAddressInfoFragment_GeneratedInjector;
import com.lorvelin.hr.profile.edit.EditProfileContactInfoFragment_GeneratedInjector;
import com.lorvelin.hr.profile.edit.EditProfileJobTitleFragment_GeneratedInjector;
import com.lorvelin.hr.profile.edit.EditProfilePersonalInfoFragment_GeneratedInjector;
import com.lorvelin.hr.profile.edit.viewmodel.EditProfileAddressInfoViewModel_HiltModules;
import com.lorvelin.hr.profile.edit.viewmodel.EditProfileContactInfoViewModel_HiltModules;
import com.lorvelin.hr.profile.edit.viewmodel.EditProfileJobTitleViewModel_HiltModules;
import com.lorvelin.hr.profile.edit.viewmodel.EditProfilePersonalInfoViewModel_HiltModules;
import com.lorvelin.hr.profile.view.CropImageFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.DocumentsTabFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.EngagementTypeDialog_GeneratedInjector;
import com.lorvelin.hr.profile.view.JobFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.PersonalFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.PersonalVacationDaysFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.ProfileFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.SetDepartmentFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.SetLocationFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.SetManagerFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.TimeOffFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.TimeOffTypeDetailsFragment_GeneratedInjector;
import com.lorvelin.hr.profile.view.viewmodel.CropImageViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.DocumentsTabViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.JobViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.PersonalVacationDaysViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.PersonalViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.ProfileViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.SetDepartmentsViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.SetLocationViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.SetManagerViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.TimeOffTypeDetailsViewModel_HiltModules;
import com.lorvelin.hr.profile.view.viewmodel.TimeOffViewModel_HiltModules;
import com.lorvelin.hr.splashscreen.SplashScreenActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types. Dagger reads the annotations on the nested
 * classes and supplies their implementations, so this outer class keeps no state and runs no logic
 * of its own.
 */
public final class HRApplication_HiltComponents {
  /**
   * Private, so the holder itself is never instantiated; all use goes through the nested static
   * types.
   */
  private HRApplication_HiltComponents() {
  }

  /**
   * Subcomponent for views that need fragment bindings. It is a child of FragmentC through
   * ViewWithFragmentCBuilderModule, so it sees singleton, retained, activity and fragment
   * bindings. It lists no _GeneratedInjector interface, so no view class gets members injected
   * through it; ClockInOutCardView goes through ViewC instead.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
          GeneratedComponent {
    /**
     * Dagger implements this builder. ViewWithFragmentCBuilderModule binds it to Hilt's generic
     * ViewWithFragmentComponentBuilder, so ViewComponentManager can request it by that type, pass
     * the view instance and build the component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level subcomponent, a child of ActivityC through FragmentCBuilderModule, so fragments
   * receive activity, retained and singleton bindings in addition to their own. It implements the
   * _GeneratedInjector interface of each injected fragment and dialog listed here. An injected
   * fragment casts its FragmentC to its own injector interface, so a newly injected fragment must
   * be added to this list or that cast fails at runtime. FragmentEntryPoint supplies the default
   * Hilt-aware ViewModel factory for these fragments. The ViewWithFragment entry point exposes the
   * builder of the child ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AbsencesAllTimeFragment_GeneratedInjector,
          AbsencesAnnualFragment_GeneratedInjector, AbsencesFragment_GeneratedInjector,
          AdminFragment_GeneratedInjector, CompanyInfoFragment_GeneratedInjector, DepartmentsFragment_GeneratedInjector, EmployeeCountAllTimeFragment_GeneratedInjector,
          FragmentReportError_GeneratedInjector, EmployeeCountYearFragment_GeneratedInjector, EmployeeCountFragment_GeneratedInjector, JobPositionFragment_GeneratedInjector,
          JobTitlesFragment_GeneratedInjector, LocationDetailsFragment_GeneratedInjector, LocationsFragment_GeneratedInjector, RemainingDaysFragment_GeneratedInjector,
          ReportsFragment_GeneratedInjector, SetCountryFragment_GeneratedInjector, TimeZonesListFragment_GeneratedInjector, BaseErrorFragment_GeneratedInjector,
          DefaultErrorFragment_GeneratedInjector, InactiveUserErrorFragment_GeneratedInjector, ForceUpdateFragment_GeneratedInjector, GenericSuccessFragment_GeneratedInjector,
          NotificationPermissionFragment_GeneratedInjector, VerifyEmailFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, TimeOffPickerFragment_GeneratedInjector,
          ExtendedTimeOffPickerFragment_GeneratedInjector, AlertPrompt_GeneratedInjector, EditPhotoDialog_GeneratedInjector, UploadDocumentDialog_GeneratedInjector,
          RequestCommentFragment_GeneratedInjector, CompanyFragment_GeneratedInjector, EmailLoginFragment_GeneratedInjector, EmailFragment_GeneratedInjector,
          FirstNameFragment_GeneratedInjector, ForgotPasswordFragment_GeneratedInjector, InvitationCreatePasswordFragment_GeneratedInjector, InvitationTypePasswordFragment_GeneratedInjector,
          LandingFragment_GeneratedInjector, LastNameFragment_GeneratedInjector, LoginNewPasswordFragment_GeneratedInjector, LoginResetPasswordFragment_GeneratedInjector,
          PasswordLoginFragment_GeneratedInjector, PasswordFragment_GeneratedInjector, TermsAndConditionsFragment_GeneratedInjector, CalendarFragment_GeneratedInjector,
          RequestDetailsFragment_GeneratedInjector, TimeOffRequestsFragment_GeneratedInjector, HomeFragment_GeneratedInjector, PeopleListFragment_GeneratedInjector,
          ProfileSettingsFragment_GeneratedInjector, AddNewEmployeeDataFragment_GeneratedInjector, InviteFromContactsFragment_GeneratedInjector, ClockInTypeDialog_GeneratedInjector,
          LocationPermissionFragment_GeneratedInjector, TimeAttendanceFragment_GeneratedInjector, TimeAttendanceHistoryFragment_GeneratedInjector, MultiCompanyFragment_GeneratedInjector,
          OrgChartFragment_GeneratedInjector, PeopleFragment_GeneratedInjector, DeactivationFragment_GeneratedInjector, AddPersonalInfoDialog_GeneratedInjector,
          EditProfileAddressInfoFragment_GeneratedInjector, EditProfileContactInfoFragment_GeneratedInjector, EditProfileJobTitleFragment_GeneratedInjector, EditProfilePersonalInfoFragment_GeneratedInjector,
          CropImageFragment_GeneratedInjector, DocumentsTabFragment_GeneratedInjector, EngagementTypeDialog_GeneratedInjector, JobFragment_GeneratedInjector,
          PersonalFragment_GeneratedInjector, PersonalVacationDaysFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, SetDepartmentFragment_GeneratedInjector,
          SetLocationFragment_GeneratedInjector, SetManagerFragment_GeneratedInjector, TimeOffFragment_GeneratedInjector, TimeOffTypeDetailsFragment_GeneratedInjector,
          FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
          GeneratedComponent {
    // Bound as FragmentComponentBuilder in FragmentCBuilderModule. FragmentComponentManager
    // fetches it from the parent ActivityC, sets the fragment instance and builds one FragmentC
    // for that fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level subcomponent attached to ActivityC through ViewCBuilderModule rather than to
   * FragmentC. As a result ClockInOutCardView, the only view injected here, can use activity-level
   * and wider bindings but not fragment bindings. ViewComponentManager reaches its builder through
   * ActivityC's ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ViewC implements ClockInOutCardView_GeneratedInjector,
          ViewComponent, GeneratedComponent {
    /**
     * Seeded with the view instance through ViewComponentBuilder before build().
     * ViewCBuilderModule binds it to that generic builder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-ViewModel subcomponent, a child of ActivityRetainedC through ViewModelCBuilderModule. Each
   * BindsModule listed adds one ViewModel's provider to the map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint; the map is keyed by the ViewModel's class name. The
   * matching KeyModule must appear in ActivityRetainedC's list. The factory first checks that key
   * set to decide whether a requested class is a Hilt ViewModel, then looks it up in this map. A
   * ViewModel named in only one of the two lists therefore cannot be created through Hilt. The
   * order of modules in the list has no effect.
   */
  @Subcomponent(
      modules = {
          AbsencesViewModel_HiltModules.BindsModule.class, 
  ActivitySharedViewModel_HiltModules.BindsModule.class, 
  AddNewEmployeeViewModel_HiltModules.BindsModule.class, 
  AdminViewModel_HiltModules.BindsModule.class, 
  AuthenticationViewModel_HiltModules.BindsModule.class, 
  CalendarViewModel_HiltModules.BindsModule.class, 
  CompanyInfoViewModel_HiltModules.BindsModule.class, 
  CompanyScreenViewModel_HiltModules.BindsModule.class, 
  CropImageViewModel_HiltModules.BindsModule.class, 
  DeactivationViewModel_HiltModules.BindsModule.class, 
  DefaultErrorViewModel_HiltModules.BindsModule.class, 
  DepartmentsViewModel_HiltModules.BindsModule.class, 
  DocumentsTabViewModel_HiltModules.BindsModule.class, 
  EditProfileAddressInfoViewModel_HiltModules.BindsModule.class, 
  EditProfileContactInfoViewModel_HiltModules.BindsModule.class, 
  EditProfileJobTitleViewModel_HiltModules.BindsModule.class, 
  EditProfilePersonalInfoViewModel_HiltModules.BindsModule.class, 
  EmailLoginScreenViewModel_HiltModules.BindsModule.class, 
  EmailScreenViewModel_HiltModules.BindsModule.class, 
  EmployeeCountViewModel_HiltModules.BindsModule.class, 
  ExtendedTimeOffPickerViewModel_HiltModules.BindsModule.class, 
  FirstNameScreenViewModel_HiltModules.BindsModule.class, 
  ForgotPasswordViewModel_HiltModules.BindsModule.class, 
  GenericSuccessViewModel_HiltModules.BindsModule.class, 
  HiltWrapper_HiltViewModelFactory_ViewModelModule.class, 
  HomeViewModel_HiltModules.BindsModule.class, 
  InvitationCreatePasswordViewModel_HiltModules.BindsModule.class, 
  InvitationTypePasswordViewModel_HiltModules.BindsModule.class, 
  InviteFromContactsViewModel_HiltModules.BindsModule.class, 
  JobPositionViewModel_HiltModules.BindsModule.class, 
  JobTitlesViewModel_HiltModules.BindsModule.class, 
  JobViewModel_HiltModules.BindsModule.class, 
  LastNameScreenViewModel_HiltModules.BindsModule.class, 
  LocationDetailsViewModel_HiltModules.BindsModule.class, 
  LocationPermissionViewModel_HiltModules.BindsModule.class, 
  LocationsViewModel_HiltModules.BindsModule.class, 
  LoginNewPasswordViewModel_HiltModules.BindsModule.class, 
  LoginResetPasswordViewModel_HiltModules.BindsModule.class, 
  MainActivityViewModel_HiltModules.BindsModule.class, 
  MultiCompanyViewModel_HiltModules.BindsModule.class, 
  NotificationPermissionViewModel_HiltModules.BindsModule.class, 
  OrgChartViewModel_HiltModules.BindsModule.class, 
  PasswordLoginScreenViewModel_HiltModules.BindsModule.class, 
  PasswordScreenViewModel_HiltModules.BindsModule.class, 
  PeopleListViewModel_HiltModules.BindsModule.class, 
  PeopleViewModel_HiltModules.BindsModule.class, 
  PersonalVacationDaysViewModel_HiltModules.BindsModule.class, 
  PersonalViewModel_HiltModules.BindsModule.class, 
  ProfileSettingsViewModel_HiltModules.BindsModule.class, 
  ProfileViewModel_HiltModules.BindsModule.class, 
  RemainingDaysViewModel_HiltModules.BindsModule.class, 
  ReportsViewModel_HiltModules.BindsModule.class, 
  RequestCommentViewModel_HiltModules.BindsModule.class, 
  RequestDetailsViewModel_HiltModules.BindsModule.class, 
  SetCountryViewModel_HiltModules.BindsModule.class, 
  SetDepartmentsViewModel_HiltModules.BindsModule.class, 
  SetLocationViewModel_HiltModules.BindsModule.class, 
  SetManagerViewModel_HiltModules.BindsModule.class, 
  TermsAndConditionsViewModel_HiltModules.BindsModule.class, 
  TimeAttendanceHistoryViewModel_HiltModules.BindsModule.class, 
  TimeAttendanceViewModel_HiltModules.BindsModule.class, 
  TimeOffPickerViewModel_HiltModules.BindsModule.class, 
  TimeOffRequestsViewModel_HiltModules.BindsModule.class, 
  TimeOffTypeDetailsViewModel_HiltModules.BindsModule.class, 
  TimeOffViewModel_HiltModules.BindsModule.class, 
  TimeZonesListViewModel_HiltModules.BindsModule.class, 
  VerifyEmailViewModel_HiltModules.BindsModule.class, 
  WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory obtains this builder from ActivityC through the
    // ActivityCreatorEntryPoint. It passes in the SavedStateHandle of the ViewModel being created
    // and builds one ViewModelC for each ViewModel it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level subcomponent, a child of ActivityRetainedC through ActivityCBuilderModule,
   * which injects MainActivity, SplashScreenActivity and HiltActivity. It installs
   * FragmentCBuilderModule and ViewCBuilderModule, making it the parent of both the fragment and
   * view components. It implements their builder entry points so FragmentComponentManager and
   * ViewComponentManager can obtain those builders from it. HiltWrapper_ActivityModule exposes the
   * seeded activity as a binding. The DefaultViewModelFactories module and ActivityEntryPoint
   * supply the default ViewModel factory. The ActivityCreatorEntryPoint hands HiltViewModelFactory
   * both the ViewModel keys and the ViewModelC builder, which it inherits from ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class, 
  ViewCBuilderModule.class, 
  HiltWrapper_ActivityModule.class, 
  HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements
          HiltActivity_GeneratedInjector,
          MainActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
          HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager obtains this builder from ActivityRetainedC, sets the activity and
    // builds the component. A new ActivityC therefore exists for each activity instance, while the
    // parent ActivityRetainedC survives configuration changes.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Subcomponent that lives across an activity's configuration changes, a child of SingletonC
   * through ActivityRetainedCBuilderModule. Its KeyModule entries form the set of Hilt ViewModel
   * class names; placing them here lets ActivityC read them by inheritance. It also installs four
   * other modules among the key modules: the builder modules for ActivityC and ViewModelC, the
   * lifecycle module behind ActivityRetainedLifecycle, and the SavedStateHandle module. Dagger
   * ignores module order in this list.
   */
  @Subcomponent(
      modules = {
          AbsencesViewModel_HiltModules.KeyModule.class, 
  ActivitySharedViewModel_HiltModules.KeyModule.class, 
  AddNewEmployeeViewModel_HiltModules.KeyModule.class, 
  AdminViewModel_HiltModules.KeyModule.class, 
  AuthenticationViewModel_HiltModules.KeyModule.class, 
  CalendarViewModel_HiltModules.KeyModule.class, 
  CompanyInfoViewModel_HiltModules.KeyModule.class, 
  CompanyScreenViewModel_HiltModules.KeyModule.class, 
  CropImageViewModel_HiltModules.KeyModule.class, 
  DeactivationViewModel_HiltModules.KeyModule.class, 
  DefaultErrorViewModel_HiltModules.KeyModule.class, 
  DepartmentsViewModel_HiltModules.KeyModule.class, 
  DocumentsTabViewModel_HiltModules.KeyModule.class, 
  EditProfileAddressInfoViewModel_HiltModules.KeyModule.class, 
  EditProfileContactInfoViewModel_HiltModules.KeyModule.class, 
  EditProfileJobTitleViewModel_HiltModules.KeyModule.class, 
  EditProfilePersonalInfoViewModel_HiltModules.KeyModule.class, 
  EmailLoginScreenViewModel_HiltModules.KeyModule.class, 
  EmailScreenViewModel_HiltModules.KeyModule.class, 
  EmployeeCountViewModel_HiltModules.KeyModule.class, 
  ExtendedTimeOffPickerViewModel_HiltModules.KeyModule.class, 
  FirstNameScreenViewModel_HiltModules.KeyModule.class, 
  ForgotPasswordViewModel_HiltModules.KeyModule.class, 
  GenericSuccessViewModel_HiltModules.KeyModule.class, 
  ActivityCBuilderModule.class, 
  ViewModelCBuilderModule.class, 
  HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, 
  HiltWrapper_SavedStateHandleModule.class, 
  HomeViewModel_HiltModules.KeyModule.class, 
  InvitationCreatePasswordViewModel_HiltModules.KeyModule.class, 
  InvitationTypePasswordViewModel_HiltModules.KeyModule.class, 
  InviteFromContactsViewModel_HiltModules.KeyModule.class, 
  JobPositionViewModel_HiltModules.KeyModule.class, 
  JobTitlesViewModel_HiltModules.KeyModule.class, 
  JobViewModel_HiltModules.KeyModule.class, 
  LastNameScreenViewModel_HiltModules.KeyModule.class, 
  LocationDetailsViewModel_HiltModules.KeyModule.class, 
  LocationPermissionViewModel_HiltModules.KeyModule.class, 
  LocationsViewModel_HiltModules.KeyModule.class, 
  LoginNewPasswordViewModel_HiltModules.KeyModule.class, 
  LoginResetPasswordViewModel_HiltModules.KeyModule.class, 
  MainActivityViewModel_HiltModules.KeyModule.class, 
  MultiCompanyViewModel_HiltModules.KeyModule.class, 
  NotificationPermissionViewModel_HiltModules.KeyModule.class, 
  OrgChartViewModel_HiltModules.KeyModule.class, 
  PasswordLoginScreenViewModel_HiltModules.KeyModule.class, 
  PasswordScreenViewModel_HiltModules.KeyModule.class, 
  PeopleListViewModel_HiltModules.KeyModule.class, 
  PeopleViewModel_HiltModules.KeyModule.class, 
  PersonalVacationDaysViewModel_HiltModules.KeyModule.class, 
  PersonalViewModel_HiltModules.KeyModule.class, 
  ProfileSettingsViewModel_HiltModules.KeyModule.class, 
  ProfileViewModel_HiltModules.KeyModule.class, 
  RemainingDaysViewModel_HiltModules.KeyModule.class, 
  ReportsViewModel_HiltModules.KeyModule.class, 
  RequestCommentViewModel_HiltModules.KeyModule.class, 
  RequestDetailsViewModel_HiltModules.KeyModule.class, 
  SetCountryViewModel_HiltModules.KeyModule.class, 
  SetDepartmentsViewModel_HiltModules.KeyModule.class, 
  SetLocationViewModel_HiltModules.KeyModule.class, 
  SetManagerViewModel_HiltModules.KeyModule.class, 
  TermsAndConditionsViewModel_HiltModules.KeyModule.class, 
  TimeAttendanceHistoryViewModel_HiltModules.KeyModule.class, 
  TimeAttendanceViewModel_HiltModules.KeyModule.class, 
  TimeOffPickerViewModel_HiltModules.KeyModule.class, 
  TimeOffRequestsViewModel_HiltModules.KeyModule.class, 
  TimeOffTypeDetailsViewModel_HiltModules.KeyModule.class, 
  TimeOffViewModel_HiltModules.KeyModule.class, 
  TimeZonesListViewModel_HiltModules.KeyModule.class, 
  VerifyEmailViewModel_HiltModules.KeyModule.class, 
  WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {
    // Hilt's retained-component manager gets this builder from SingletonC through
    // ActivityRetainedComponentBuilderEntryPoint. The ActivityRetainedLifecycleEntryPoint on the
    // built component then gives the manager the lifecycle it notifies when the retained state is
    // cleared.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service subcomponent, a child of SingletonC through ServiceCBuilderModule.
   * FirebaseNotificationService therefore gets singleton bindings plus its own instance, but
   * nothing bound at activity, fragment or ViewModel level. It installs no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebaseNotificationService_GeneratedInjector,
          ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager fetches this builder from SingletonC through
     * ServiceComponentBuilderEntryPoint, passes in the service and builds a component for that
     * service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class, 
  ApplicationContextModule.class, 
  CommonModule.class, 
  CoreModule.class, 
  CoreTrackingModule.class, 
  CoroutineDispatchersModule.class, 
  ActivityRetainedCBuilderModule.class, 
  ServiceCBuilderModule.class, 
  HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, 
  NetworkModule.class, 
  NotificationsModule.class, 
  UrlModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HRApplication_GeneratedInjector,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed by FragmentC; the subcomponents attribute registers ViewWithFragmentC as FragmentC's
   * child. Without it, ViewWithFragmentC.Builder would not be bindable there.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder as Hilt's generic builder type, which is what the entry point
     * on FragmentC returns to ViewComponentManager.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which registers FragmentC as its child. A FragmentC built from an
   * ActivityC therefore inherits that activity's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside FragmentCBuilderModule, so the views and fragments of one
   * activity are sibling components under the same ActivityC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Lets ViewComponentBuilderEntryPoint return ViewC.Builder under the generic
     * ViewComponentBuilder type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ViewModelC is built from the retained level and does not
   * depend on any single ActivityC. This is how a ViewModel can outlive the activity instance that
   * first requested it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder as ViewModelComponentBuilder. ActivityC reaches it by inheritance
     * and hands it to HiltViewModelFactory through its creator entry point.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child. A new activity instance created
   * after a configuration change therefore still shares the same retained bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * This is the builder that ActivityComponentBuilderEntryPoint on ActivityRetainedC returns to
     * ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which places ActivityRetainedC directly under the root component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposed to Hilt through ActivityRetainedComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services sit beside the activity branch and share only
   * SingletonC's bindings with it.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Resolved through ServiceComponentBuilderEntryPoint on SingletonC when a service injects
     * itself.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
