/*
 * Card that detects one vertical swipe per touch gesture. It calls the up or down listener once
 * the finger moves more than 100 pixels from where the first move event was seen. Both
 * onInterceptTouchEvent and onTouchEvent feed the same handler, which shares the gesture mode,
 * start position and handled flag. After a swipe fires, the card intercepts the rest of the
 * gesture from its children. Both listeners must be assigned before a swipe happens.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.card.MaterialCardView
import kotlin.math.abs

internal class SwipeableCardView : MaterialCardView {
    private var initialPositionY = 0f
    private var gestureMode = GestureMode.RELEASED
    private var isSwipeHandled = false

    lateinit var swipeDownListener: () -> Unit
    lateinit var swipeUpListener: () -> Unit

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle,
    )

    var isSwipeable: Boolean = true

    companion object {
        private const val SWIPE_THRESHOLD = 100
    }

    /**
     * Every event is reported as consumed, even when swiping is off, so events reaching the card
     * are not passed back to its parent.
     */
    override fun onTouchEvent(event: MotionEvent) = when {
        isSwipeable -> {
            handleTouchEvent(event)
            true
        }
        else -> true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (isSwipeable) {
            handleTouchEvent(event)
        }
        // Once a swipe has fired in this gesture, returning true takes the remaining events away
        // from child views.
        return if (isSwipeHandled) {
            true
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    private fun handleTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> handleActionDown()
            MotionEvent.ACTION_UP -> gestureMode = GestureMode.RELEASED
            MotionEvent.ACTION_MOVE -> handleActionMove(event)
        }
    }

    private fun handleActionDown() {
        gestureMode = GestureMode.PRESSED
        isSwipeHandled = false
    }

    private fun handleActionMove(event: MotionEvent) {
        if (isSwipeHandled) return

        if (gestureMode == GestureMode.PRESSED) {
            // The baseline is the first move position, not the down position, so movement before
            // the first move event is not counted.
            initialPositionY = event.y
        }

        if (gestureMode != GestureMode.MOVING) {
            gestureMode = GestureMode.MOVING
        }

        val swipeDirection = determineSwipeDirection(event)
        swipeDirection?.let { handleSwipe(it) }
    }

    private fun determineSwipeDirection(event: MotionEvent): SwipeDirection? {
        // For example, a baseline of 200 and a current y of 350 give 150, which exceeds 100 and
        // selects DOWN; a result of -150 would select UP.
        val deltaY = event.y - initialPositionY
        return if (abs(deltaY) > SWIPE_THRESHOLD) {
            if (deltaY > 0) SwipeDirection.DOWN else SwipeDirection.UP
        } else {
            null
        }
    }

    private fun handleSwipe(swipeDirection: SwipeDirection) {
        when (swipeDirection) {
            SwipeDirection.UP -> swipeUpListener()
            SwipeDirection.DOWN -> swipeDownListener()
        }
        // Set after the listener runs, so later moves in the same gesture return early; only the
        // next ACTION_DOWN clears it.
        isSwipeHandled = true
    }
}
