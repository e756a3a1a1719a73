/*
 * Fills the injectable field of a TimeAttendanceFragment. injectMembers resolves a
 * LocationDataSource from the stored provider and writes it through injectLocationDataSource.
 */
package com.lorvelin.hr.feature.timeattendance.view;

import com.lorvelin.hr.common.datasource.LocationDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeAttendanceFragment_MembersInjector implements MembersInjector<TimeAttendanceFragment> {
  private final Provider<LocationDataSource> locationDataSourceProvider;

  public TimeAttendanceFragment_MembersInjector(
      Provider<LocationDataSource> locationDataSourceProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  public static MembersInjector<TimeAttendanceFragment> create(
      Provider<LocationDataSource> locationDataSourceProvider) {
    return new TimeAttendanceFragment_MembersInjector(locationDataSourceProvider);
  }

  @Override
  public void injectMembers(TimeAttendanceFragment instance) {
    injectLocationDataSource(instance, locationDataSourceProvider.get());
  }

  /**
   * Assigns the field directly from this class in the same package, so locationDataSource cannot
   * be private in TimeAttendanceFragment. Until injection runs, this object field keeps its prior
   * value, which by default is null.
   */
  public static void injectLocationDataSource(TimeAttendanceFragment instance,
      LocationDataSource locationDataSource) {
    instance.locationDataSource = locationDataSource;
  }
}
