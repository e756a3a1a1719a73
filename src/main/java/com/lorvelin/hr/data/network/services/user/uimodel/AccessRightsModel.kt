/*
 * Holds a single boolean access right for the organizational chart.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class AccessRightsModel(
    val organizationalChart: Boolean,
)
