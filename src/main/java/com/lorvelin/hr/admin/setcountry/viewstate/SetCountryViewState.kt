/*
 * Lists the states the country picker can be in: nothing yet, loading, or a ready list to show.
 */
package com.lorvelin.hr.admin.setcountry.viewstate

import com.lorvelin.hr.data.dataprovider.countries.CountryModel

sealed class SetCountryViewState{
    object Empty: SetCountryViewState()
    data class ListUpdated(val countriesList: List<CountryModel>): SetCountryViewState()
    object Loading: SetCountryViewState()
}
