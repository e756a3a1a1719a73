/*
 * Supplies HomeAbsencesInteractor to Dagger from a TimeOffDataSource provider. The provider is
 * stored at construction and resolved afresh on each get. newInstance hands the resolved data
 * source to the interactor's constructor, so every get call returns a separate interactor.
 */
package com.lorvelin.hr.feature.home.interactor;

import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeAbsencesInteractor_Factory implements Factory<HomeAbsencesInteractor> {
  private final Provider<TimeOffDataSource> dataSourceProvider;

  public HomeAbsencesInteractor_Factory(Provider<TimeOffDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  // Any exception from the data source provider propagates, and no interactor is created.
  @Override
  public HomeAbsencesInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static HomeAbsencesInteractor_Factory create(
      Provider<TimeOffDataSource> dataSourceProvider) {
    return new HomeAbsencesInteractor_Factory(dataSourceProvider);
  }

  public static HomeAbsencesInteractor newInstance(TimeOffDataSource dataSource) {
    return new HomeAbsencesInteractor(dataSource);
  }
}
