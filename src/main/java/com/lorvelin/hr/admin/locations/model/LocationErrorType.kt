/*
 * Kinds of failure when fetching, deleting, adding or editing locations.
 */
package com.lorvelin.hr.admin.locations.model

enum class LocationErrorType {
    GET_LOCATION_ERROR,
    DELETE_LOCATION_ERROR,
    DELETE_OCCUPIED_LOCATION_ERROR,
    ADD_LOCATION_ERROR,
    EDIT_LOCATION_ERROR
}
