/*
 * Shared description strings for trackable properties, kept in one place.
 */
package com.lorvelin.hr.core.tracking

object CommonTrackingPropertyDescriptions {

  const val PREVIOUS_SCREEN = "previousScreen"

  const val SCREEN_CLOSED = "screenClosed"
}
