/*
 * Sets the getEngagementTimesUseCase field of an EngagementTypeDialog. A Provider of
 * GetEngagementTimesUseCase is stored at construction; each injectMembers call obtains a use case
 * from it and assigns it through the static injectGetEngagementTimesUseCase, which callers may
 * also use to assign a use case of their own.
 */
package com.lorvelin.hr.profile.view;

import com.lorvelin.hr.profile.usecase.GetEngagementTimesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngagementTypeDialog_MembersInjector implements MembersInjector<EngagementTypeDialog> {
  private final Provider<GetEngagementTimesUseCase> getEngagementTimesUseCaseProvider;

  public EngagementTypeDialog_MembersInjector(
      Provider<GetEngagementTimesUseCase> getEngagementTimesUseCaseProvider) {
    this.getEngagementTimesUseCaseProvider = getEngagementTimesUseCaseProvider;
  }

  public static MembersInjector<EngagementTypeDialog> create(
      Provider<GetEngagementTimesUseCase> getEngagementTimesUseCaseProvider) {
    return new EngagementTypeDialog_MembersInjector(getEngagementTimesUseCaseProvider);
  }

  @Override
  public void injectMembers(EngagementTypeDialog instance) {
    // Any earlier value in the field is overwritten, so injecting the same dialog twice replaces
    // its use case.
    injectGetEngagementTimesUseCase(instance, getEngagementTimesUseCaseProvider.get());
  }

  public static void injectGetEngagementTimesUseCase(EngagementTypeDialog instance,
      GetEngagementTimesUseCase getEngagementTimesUseCase) {
    instance.getEngagementTimesUseCase = getEngagementTimesUseCase;
  }
}
