/*
 * Show-password toggle states, each carrying a capitalized string for tracking.
 */
package com.lorvelin.hr.core.tracking.base.model

enum class TrackingShowPasswordPressedValue(val value: String) {
    TRUE("True"),
    FALSE("False")
}
