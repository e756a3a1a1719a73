/*
 * Maps a role to a color resource id: yellow for the account owner, orange for every other role.
 */
package com.lorvelin.hr.profile.extensions

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.people.R

fun Role.getColor(): Int = when (this) {
        Role.ROLE_ACCOUNT_OWNER -> R.color.secondary_yellow
        else -> R.color.secondary_orange
    }
