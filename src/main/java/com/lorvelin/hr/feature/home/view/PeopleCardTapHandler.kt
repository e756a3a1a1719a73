/*
 * Passes a tapped PeopleCardType unchanged to the home fragment's navigateToNextScreen.
 */
package com.lorvelin.hr.feature.home.view

import com.lorvelin.hr.feature.home.model.PeopleCardType

internal class PeopleCardTapHandler(private val fragment: HomeFragment) : (PeopleCardType) -> Unit {

    override fun invoke(cardType: PeopleCardType) {
        fragment.navigateToNextScreen(cardType)
    }

}
