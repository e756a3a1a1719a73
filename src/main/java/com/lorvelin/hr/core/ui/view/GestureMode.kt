/*
 * Three modes, RELEASED, PRESSED and MOVING, with no behavior attached.
 */
package com.lorvelin.hr.core.ui.view

enum class GestureMode {
    RELEASED, PRESSED, MOVING
}
