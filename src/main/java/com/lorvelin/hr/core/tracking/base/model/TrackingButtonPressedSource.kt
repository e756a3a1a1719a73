package com.lorvelin.hr.core.tracking.base.model

/**
 * Enums used for action events tracking
 * */

enum class TrackingButtonPressedSource(val value: String) {
    /**
     * value holds the capitalised text; the entry name can change without affecting it.
     */
    SCREEN("Screen"),
    KEYBOARD("Keyboard")
}
