/*
 * Expands or collapses a breakdown list inside a time-off overview, resizes its container in step
 * and rotates a toggle arrow. The breakdown animator is built first and also reports how much the
 * breakdown will grow or shrink; that delta feeds the container animator, and all three animators
 * start together in one AnimatorSet. The first call records the overview's height, which later
 * collapses return the container to.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeoffrequestoverviewview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.BreakdownView
import com.lorvelin.hr.core.ui.extensions.toPx

class TimeOffRequestOverviewAnimator(
  private val breakdownView: BreakdownView,
  private val timeOffRequestOverviewView: TimeOffRequestOverviewView,
) {

  /**
   * Zero means not yet recorded; it is taken from the overview view on the first animation and
   * reused as the collapse target.
   */
  private var initialViewHeight: Int = 0

  companion object {
    private const val BREAKDOWN_PADDING = 8
    private const val BREAKDOWN_ITEM_HEIGHT = 44
    private const val BREAKDOWN_INITIAL_HEIGHT = 1
    private const val INITIAL_ARROW_ROTATION = 0f
    private const val ROTATED_ARROW = 180f
    private const val DURATION = 300L
  }

  fun animateBreakdownView(
    containerView: View,
    containerHeight: Int? = null,
    context: Context,
    show: Boolean,
    numberOfRows: Int,
    totalDaysArrowImg: View,
    shouldShowDocumentLayout: Boolean,
    endAction: (Boolean) -> Unit,
  ) {
    val (breakdownAnimation, heightDelta) = createBreakdownViewAnimation(
      context,
      show,
      numberOfRows,
      endAction
    )
    val containerAnimation = createContainerViewAnimation(
      containerView,
      containerHeight ?: containerView.height,
      heightDelta,
      show,
      shouldShowDocumentLayout,
    )
    val arrowAnimation = createArrowAnimator(
      totalDaysArrowImg,
      if (show) ROTATED_ARROW else INITIAL_ARROW_ROTATION,
    )

    val animatorSet = AnimatorSet().apply {
      play(breakdownAnimation)
        .with(containerAnimation)
        .with(arrowAnimation)
    }
    animatorSet.start()
  }

  private fun createBreakdownViewAnimation(
    context: Context,
    show: Boolean,
    numberOfRows: Int,
    endAction: (Boolean) -> Unit,
  ): Pair<ValueAnimator, Int> {
    if (initialViewHeight == 0) {
      initialViewHeight = timeOffRequestOverviewView.height
    }
    // Padding plus one item height per row, each converted separately. If toPx gave 16 and 88,
    // three rows would give 16 + 264 = 280, and on a 2000-pixel-high screen the cap below is 480,
    // so 280 would be the target.
    val breakdownExpandedHeight =
      BREAKDOWN_PADDING.toPx.toInt() + BREAKDOWN_ITEM_HEIGHT.toPx.toInt() * numberOfRows
    // The expanded breakdown is capped at a fraction of the screen height
    val breakdownMaxHeight = (context.resources.displayMetrics.heightPixels * 0.24).toInt()
    val breakdownInitialHeight = breakdownView.height

    val breakdownToValue = if (show) {
      minOf(breakdownExpandedHeight, breakdownMaxHeight)
    } else {
      BREAKDOWN_INITIAL_HEIGHT
    }

    val animator = ValueAnimator.ofInt(breakdownInitialHeight, breakdownToValue).apply {
      addUpdateListener {
        breakdownView.layoutParams = breakdownView.layoutParams.apply {
          height = it.animatedValue as Int
        }
      }
      // Reports whether the full content is taller than the cap, computed the same way on collapse
      // as on expand.
      doOnEnd { endAction(breakdownExpandedHeight > breakdownMaxHeight) }
      duration = DURATION
    }
    // On expand the delta is the change in breakdown height, but on collapse it is the whole
    // current height, not the current height minus 1.
    return animator to if (show) breakdownToValue - breakdownInitialHeight
    else -breakdownInitialHeight
  }

  private fun createContainerViewAnimation(
    containerView: View,
    containerHeight: Int,
    height: Int,
    show: Boolean,
    shouldShowDocumentLayout: Boolean,
  ): ValueAnimator {
    val params = containerView.layoutParams as? ConstraintLayout.LayoutParams
    // Collapse ignores the delta and returns to initialViewHeight; expand adds the delta and caps
    // at maxOverviewHeight, so 600 + 280 = 880 with a max of 800 gives 800.
    val to = (containerHeight + height).let {
      val maxOverview = timeOffRequestOverviewView.maxOverviewHeight
      if (!show) {
        initialViewHeight
      } else if (maxOverview <= it) {
        maxOverview
      } else {
        it
      }
    }
    return ValueAnimator.ofInt(
      containerHeight,
      if (shouldShowDocumentLayout || show) {
        to
      } else {
        // Only when collapsing without the document layout is its current height also taken off
        // the target.
        to - timeOffRequestOverviewView.documentLayout.height
      },
    )
      .apply {
        addUpdateListener {
          containerView.layoutParams = containerView.layoutParams.apply {
            // The height is written through the ConstraintLayout cast; if the cast fails, params
            // is null and the height stays unchanged.
            params?.height = it.animatedValue as Int
          }
        }
        duration = DURATION
      }
  }

  private fun createArrowAnimator(target: View, rotation: Float): ObjectAnimator {
    return ObjectAnimator.ofPropertyValuesHolder(
      target,
      PropertyValuesHolder.ofFloat(View.ROTATION, rotation)
    )
  }
}
