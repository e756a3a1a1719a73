/*
 * Holds a single AccessRightsModel value.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class PersonalConfModel(
    val accessRights: AccessRightsModel
)
