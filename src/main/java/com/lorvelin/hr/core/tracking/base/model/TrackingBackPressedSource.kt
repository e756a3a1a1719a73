/*
 * Where a back press came from, with its reported string value.
 */
package com.lorvelin.hr.core.tracking.base.model

enum class TrackingBackPressedSource(val value: String) {
    SCREEN("Screen"),
    PHYSICAL("Physical")
}
