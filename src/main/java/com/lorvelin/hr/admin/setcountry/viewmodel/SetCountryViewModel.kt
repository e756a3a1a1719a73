/*
 * Keeps the country picker's screen state in a StateFlow. getCountries shows Loading, fetches the
 * list from the provider in viewModelScope, and publishes it filtered by the stored query.
 * filterCountries stores the query and filters whatever list is cached, so a query typed before
 * loading finishes still applies when the list arrives.
 */
package com.lorvelin.hr.admin.setcountry.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.admin.setcountry.viewstate.SetCountryViewState
import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider
import com.lorvelin.hr.data.dataprovider.countries.CountryModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SetCountryViewModel @Inject constructor(
    private val countryProvider: CountriesDataProvider
) : ViewModel(){

    private val _state: MutableStateFlow<SetCountryViewState> = MutableStateFlow(SetCountryViewState.Empty)

    private var countriesList: List<CountryModel>? = emptyList()

    private var currentQuery: String = ""

    val state = _state.asStateFlow()

    fun getCountries() {
        _state.value = SetCountryViewState.Loading
        viewModelScope.launch {
            // If the provider returns null, the state stays at Loading.
            countriesList = countryProvider.getCountriesList()
            countriesList?.let { list ->
                _state.value = SetCountryViewState.ListUpdated(list.filter {
                    // The match ignores case and looks for the query anywhere in the name, so "fr"
                    // finds "France", and an empty query keeps every country.
                    it.name.lowercase().contains(currentQuery.lowercase())
                })
            }
        }
    }

    fun filterCountries(query: String) {
        currentQuery = query
        viewModelScope.launch {
            // Before any load has finished, this filters the initial empty list and publishes an
            // empty ListUpdated.
            countriesList?.let { list ->
                _state.value = SetCountryViewState.ListUpdated( list.filter {
                    it.name.lowercase().contains(query.lowercase())
                })
            }
        }
    }
}
