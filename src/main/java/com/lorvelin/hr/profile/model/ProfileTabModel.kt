/*
 * Pairs a ProfileTab type with the Int used as its title.
 */
package com.lorvelin.hr.profile.model

import com.lorvelin.hr.data.profile.ProfileTab

data class ProfileTabModel(
    val type: ProfileTab,
    val title: Int
)
