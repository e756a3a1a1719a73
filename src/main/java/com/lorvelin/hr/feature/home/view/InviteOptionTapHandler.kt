/*
 * Turns a tapped InviteOption into a call on the home fragment's invite handler, passing the
 * option unchanged.
 */
package com.lorvelin.hr.feature.home.view

import com.lorvelin.hr.feature.home.model.InviteOption

internal class InviteOptionTapHandler(private val fragment: HomeFragment) : (InviteOption) -> Unit {

    override fun invoke(option: InviteOption) {
        fragment.handleInviteOptionTapped(option)
    }

}
