/*
 * Vertical direction of a swipe, chosen by SwipeableCardView from the sign of the finger's
 * movement.
 */
package com.lorvelin.hr.core.ui.view

internal enum class SwipeDirection {
    UP,
    DOWN
}
