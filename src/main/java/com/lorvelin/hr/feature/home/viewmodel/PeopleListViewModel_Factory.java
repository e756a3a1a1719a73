/*
 * Builds PeopleListViewModel instances from six providers, one of which supplies a
 * SavedStateHandle. The constructor and create only store the providers; get resolves each one and
 * passes the results to newInstance, the single place in this class that calls
 * PeopleListViewModel's constructor.
 */
package com.lorvelin.hr.feature.home.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelin.hr.core.resource.StringProvider;
import com.lorvelin.hr.core.tracking.AnalyticHelper;
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager;
import com.lorvelin.hr.feature.home.interactor.GetHomeDataInteractor;
import com.lorvelin.hr.feature.home.interactor.GetPeopleAndCelebrationsRvItemsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleListViewModel_Factory implements Factory<PeopleListViewModel> {
  private final Provider<GetHomeDataInteractor> getHomeDataInteractorProvider;

  private final Provider<GetPeopleAndCelebrationsRvItemsInteractor> getPeopleAndCelebrationsRvItemsInteractorProvider;

  /**
   * Resolved like every other provider on each get call, so each new view model receives whatever
   * SavedStateHandle this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * A Provider of StringProvider despite the field name; get calls stringProvider.get() to obtain
   * the StringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AnalyticHelper> analyticHelperProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public PeopleListViewModel_Factory(Provider<GetHomeDataInteractor> getHomeDataInteractorProvider,
      Provider<GetPeopleAndCelebrationsRvItemsInteractor> getPeopleAndCelebrationsRvItemsInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<StringProvider> stringProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.getHomeDataInteractorProvider = getHomeDataInteractorProvider;
    this.getPeopleAndCelebrationsRvItemsInteractorProvider = getPeopleAndCelebrationsRvItemsInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringProvider = stringProvider;
    this.analyticHelperProvider = analyticHelperProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public PeopleListViewModel get() {
    // Providers are called left to right in constructor order; if one throws, the later ones are
    // skipped and no PeopleListViewModel is built.
    return newInstance(getHomeDataInteractorProvider.get(), getPeopleAndCelebrationsRvItemsInteractorProvider.get(), savedStateHandleProvider.get(), stringProvider.get(), analyticHelperProvider.get(), userStorageManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on every call.
   */
  public static PeopleListViewModel_Factory create(
      Provider<GetHomeDataInteractor> getHomeDataInteractorProvider,
      Provider<GetPeopleAndCelebrationsRvItemsInteractor> getPeopleAndCelebrationsRvItemsInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<StringProvider> stringProvider,
      Provider<AnalyticHelper> analyticHelperProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new PeopleListViewModel_Factory(getHomeDataInteractorProvider, getPeopleAndCelebrationsRvItemsInteractorProvider, savedStateHandleProvider, stringProvider, analyticHelperProvider, userStorageManagerProvider);
  }

  /**
   * Takes ready dependencies in PeopleListViewModel's constructor order and bypasses the providers
   * entirely.
   */
  public static PeopleListViewModel newInstance(GetHomeDataInteractor getHomeDataInteractor,
      GetPeopleAndCelebrationsRvItemsInteractor getPeopleAndCelebrationsRvItemsInteractor,
      SavedStateHandle savedStateHandle, StringProvider stringProvider,
      AnalyticHelper analyticHelper, UserStorageManager userStorageManager) {
    // The six parameter types all differ, so a misordered argument fails to compile. Adding a
    // dependency means updating the fields, constructor, get, create and newInstance together.
    return new PeopleListViewModel(getHomeDataInteractor, getPeopleAndCelebrationsRvItemsInteractor, savedStateHandle, stringProvider, analyticHelper, userStorageManager);
  }
}
