/*
 * Keys for each text field of the location details model.
 */
package com.lorvelin.hr.admin.locations.model

enum class LocationDetailsField {
    LOCATION_NAME,
    CITY,
    STREET,
    HOUSE_NUMBER,
    POSTAL_CODE,
    COUNTRY,
    TIME_ZONE
}
