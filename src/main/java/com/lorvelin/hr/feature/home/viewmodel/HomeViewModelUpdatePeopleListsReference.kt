/*
 * Wraps a HomeViewModel as a non-suspending callback that passes each PeopleCardsWrapperModel to
 * processPeopleListsData.
 */
package com.lorvelin.hr.feature.home.viewmodel

import com.lorvelin.hr.feature.home.model.PeopleCardsWrapperModel

internal class UpdatePeopleListsReference(
  private val viewModel: HomeViewModel,
) : (PeopleCardsWrapperModel) -> Unit {
    override fun invoke(param: PeopleCardsWrapperModel): Unit = viewModel.processPeopleListsData(param)
  }
