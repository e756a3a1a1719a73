/*
 * One snapshot of the people list: a nullable model, a consumable exception and a loading flag
 * that defaults to false.
 */
package com.lorvelin.hr.feature.home.view.viewstates

import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.feature.home.model.PeopleListModel

data class PeopleListViewState(
    val detailsModel: PeopleListModel?,
    val exception: Consumable<HRException>,
    val isLoading: Boolean = false
)
