/*
 * Drives the step transitions of a time-off picker screen whose panels (calendar, purpose picker,
 * request overview, error, request sent and upload document) sit in one layout, switching between
 * them by visibility, height and alpha. The prepare* methods set visibilities at once with no
 * animation. The animate* methods build AnimatorSets that pair a height ValueAnimator, which
 * rewrites a view's layoutParams on every frame, with alpha ObjectAnimators. Calendar heights come
 * from the calendar's day height times the number of weeks in a month. Callers get startAction and
 * endAction lambdas, which the animators' start and end listeners run.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import com.lorvelin.hr.core.extensions.numberOfWeeksInMonth
import com.lorvelin.hr.core.timeoffpicker.base.extensions.getFirstWeek
import com.lorvelin.hr.core.timeoffpicker.base.model.CalendarMode
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.BreakdownView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.purposepickerview.PurposePickerView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.requestsentview.RequestSentView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeofferrorview.TimeOffErrorView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeoffrequestoverviewview.TimeOffRequestOverviewView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.uploaddocumentview.UploadDocumentView
import com.lorvelin.hr.core.ui.extensions.toPx
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.LocalDate

/**
 * Holds the panels it animates and keeps no other state between calls; each animation reads the
 * views' current heights and layoutParams when it is built.
 */
class TimeOffPickerAnimator(
    private val calendar: CalendarView,
    private val calendarContainer: View,
    private val bottomActionsView: BottomActionsView,
    private val purposePickerView: PurposePickerView,
    private val timeOffRequestOverviewView: TimeOffRequestOverviewView,
    private val errorView: TimeOffErrorView,
    private val requestSent: RequestSentView,
    private val breakdownView: BreakdownView,
    private val uploadDocumentView: UploadDocumentView
) {

    companion object {
        /**
         * Durations in milliseconds; the two 50 and 200 values pick the height timing in
         * createCalendarUpdateHeightAnimation.
         */
        const val DURATION_300 = 300L
        const val REQUEST_SENT_VIEW_DURATION = 2500L
        const val DURATION_200 = 200L
        const val DURATION_50 = 50L

        /**
         * Converted with toPx and negated to push the bottom actions footer out of view through
         * its bottom margin.
         */
        private const val FOOTER_HEIGHT = 80

        // Visibility
        private const val ALPHA_HIDDEN = 0.0f
        private const val ALPHA_VISIBLE = 1.0f
    }

    /**
     * Unlike the other prepare methods, this leaves overview, error and request-sent INVISIBLE
     * rather than GONE, so they still take part in layout and keep a measured height that later
     * height animations read.
     */
    fun prepareForInitialAnimations() {
        calendar.visibility = View.VISIBLE
        calendarContainer.visibility = View.VISIBLE
        purposePickerView.visibility = View.GONE
        timeOffRequestOverviewView.visibility = View.INVISIBLE
        errorView.visibility = View.INVISIBLE
        requestSent.visibility = View.INVISIBLE
        uploadDocumentView.visibility = View.GONE
    }

    /**
     * Shows only the calendar and its container; every other panel is GONE.
     */
    fun prepareCalendarAnimations() {
        calendar.visibility = View.VISIBLE
        calendarContainer.visibility = View.VISIBLE
        purposePickerView.visibility = View.GONE
        timeOffRequestOverviewView.visibility = View.GONE
        errorView.visibility = View.GONE
        requestSent.visibility = View.GONE
        uploadDocumentView.visibility = View.GONE
    }

    /**
     * Hides the calendar container rather than the calendar itself, so the calendar keeps its own
     * visibility for when the container returns.
     */
    fun preparePurposeView() {
        calendarContainer.visibility = View.GONE
        purposePickerView.visibility = View.VISIBLE
        timeOffRequestOverviewView.visibility = View.GONE
        errorView.visibility = View.GONE
        requestSent.visibility = View.GONE
        uploadDocumentView.visibility = View.GONE
    }

    fun prepareFinishView() {
        calendarContainer.visibility = View.GONE
        purposePickerView.visibility = View.GONE
        timeOffRequestOverviewView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        requestSent.visibility = View.GONE
        uploadDocumentView.visibility = View.GONE
    }

    fun prepareErrorView() {
        calendarContainer.visibility = View.GONE
        purposePickerView.visibility = View.GONE
        timeOffRequestOverviewView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        requestSent.visibility = View.GONE
        uploadDocumentView.visibility = View.GONE
    }

    fun prepareRequestSentView() {
        calendarContainer.visibility = View.GONE
        purposePickerView.visibility = View.GONE
        timeOffRequestOverviewView.visibility = View.GONE
        errorView.visibility = View.GONE
        requestSent.visibility = View.VISIBLE
        uploadDocumentView.visibility = View.GONE
    }

    fun prepareUploadDocumentView() {
        calendarContainer.visibility = View.GONE
        purposePickerView.visibility = View.GONE
        timeOffRequestOverviewView.visibility = View.GONE
        errorView.visibility = View.GONE
        requestSent.visibility = View.GONE
        uploadDocumentView.visibility = View.VISIBLE
    }

    /**
     * Sets the calendar height at once, with no animation. Example: day height 48 and a 5-week
     * month give 240 in MONTH, 48 in WEEK, and the current calendar height in any other mode.
     */
    fun prepareCalendarView(calendarMode: CalendarMode, date: LocalDate) {
        var newHeight = calendar.daySize.height * date.numberOfWeeksInMonth()
        if (calendarMode != CalendarMode.MONTH) newHeight = calendar.height
        // Checked last, so WEEK overrides the non-MONTH branch above.
        if (calendarMode == CalendarMode.WEEK) newHeight = calendar.daySize.height
        // A zero height means the day size or calendar is not measured yet, so the current height
        // is kept.
        if (newHeight > 0) {
            calendar.layoutParams = calendar.layoutParams.apply { height = newHeight }
        }
        prepareCalendarAnimations()
        updateCalendarConfiguration(calendarMode, date)
    }

    /**
     * Animates the calendar, its container and the calendar's fade together when switching modes;
     * isReset leaves the container height unchanged.
     */
    fun animateCalendarModeChanged(
        mode: CalendarMode,
        date: LocalDate,
        isReset:Boolean,
        endAction: () -> Unit
    ) {
        val fromHeight = calendarContainer.height
        val newHeight = calendar.daySize.height * date.numberOfWeeksInMonth()
        // The change is one row less than the full height, since a single row stays in both modes.
        // Example: day 48, 5 weeks, MONTH gives 240 - 48 = 192, so the container grows by 192.
        var targetHeight =  if (mode == CalendarMode.MONTH) newHeight
        else calendar.height
        targetHeight -= calendar.daySize.height
        // Counts weeks for the month currently on screen, using the last day returned by
        // getFirstWeek, and falls back to the passed date when no month is visible.
        val firstDate = calendar.findFirstVisibleMonth()
            ?.getFirstWeek()
            ?.last()
            ?.date

        val numberOfWeeks =
            if (firstDate != null) firstDate.numberOfWeeksInMonth()
            else date.numberOfWeeksInMonth()

        val weekModeHeight = numberOfWeeks * calendar.daySize.height
        // In MONTH mode nothing runs if the measured calendar already has a full-month height for
        // either month; endAction is then not called.
        if (mode == CalendarMode.MONTH && (newHeight == calendar.height || weekModeHeight == calendar.height)
            && calendar.height > 0
        ) return
        // WEEK shrinks the container. Example: calendar 240 and day 48 give -(240 - 48) = -192.
        if (mode == CalendarMode.WEEK) targetHeight *= -1
        val animatorSet = AnimatorSet()
        animatorSet.play(createCalendarAnimation(mode, date))
            .with(createCalendarContainerAnimation(fromHeight, fromHeight + targetHeight, isReset))
            .with(getAlphaElementAnimator(calendar, true))
        animatorSet.start()
        animatorSet.doOnEnd { endAction() }
    }

    /**
     * Runs nothing, and neither callback, when the height animation cannot be built.
     */
    fun updateCalendarHeight(
        baseCalendarHeight: Int,
        date: LocalDate,
        startAction: () -> Unit,
        endAction: () -> Unit
    ) {
        createCalendarUpdateHeightAnimation(baseCalendarHeight, date, startAction, endAction)
            ?.let {
                val animatorSet = AnimatorSet()
                animatorSet.play(it)
                animatorSet.start()
            }
    }

    private fun createCalendarUpdateHeightAnimation(
        baseCalendarHeight: Int,
        date: LocalDate,
        startAction: () -> Unit,
        endAction: () -> Unit
    ): ValueAnimator? {
        // Total height of the month's rows. Zero means the day size is not measured, so no
        // animator is returned.
        val daySize = calendar.daySize.height * date.numberOfWeeksInMonth()
        if (daySize == 0) return null
        val layoutParams = calendarContainer.layoutParams as? ConstraintLayout.LayoutParams
        // Example: base 100, day 48 and 6 weeks animate the container to 100 + 288 = 388.
        val animator = ValueAnimator.ofInt(
            calendarContainer.height,
            baseCalendarHeight + calendar.daySize.height * date.numberOfWeeksInMonth()
        )
        // When the container already has that height, a 50 ms run still lets startAction and
        // endAction fire, but without a visible pause.
        val isSameSize =
            calendarContainer.height == baseCalendarHeight + calendar.daySize.height * date.numberOfWeeksInMonth()
        animator.addUpdateListener {
            // The height goes into the params captured before the animation, and the current
            // params are assigned back so the container lays out again. If the params are not
            // ConstraintLayout params, the height stays as it is.
            val newLayoutParams = calendarContainer.layoutParams as ViewGroup.LayoutParams
            layoutParams?.apply {
                height = it.animatedValue as Int
            }
            calendarContainer.layoutParams = newLayoutParams
            // The calendar grows and shrinks with the card, so a month's every week shows.
            calendar.layoutParams = calendar.layoutParams.apply { height = it.animatedValue as Int - baseCalendarHeight }
        }
        animator.doOnStart { startAction() }
        animator.doOnEnd { endAction() }
        animator.duration = if (isSameSize) DURATION_50 else DURATION_200
        return animator
    }

    /**
     * Returns a zero-length 0-to-0 animator, rather than null, so the AnimatorSet in
     * animateCalendarModeChanged always has an animator to play with no height change.
     */
    private fun createCalendarContainerAnimation(
        fromHeight: Int,
        targetHeight: Int,
        isReset: Boolean
    ): ValueAnimator {
        if (targetHeight <= 0 || isReset) return ValueAnimator.ofInt(0, 0)

        val layoutParams = calendarContainer.layoutParams as? ConstraintLayout.LayoutParams
        val animator = ValueAnimator.ofInt(fromHeight, targetHeight)
        animator.addUpdateListener {
            val newLayoutParams = calendarContainer.layoutParams as ViewGroup.LayoutParams
            layoutParams?.apply {
                height = it.animatedValue as Int
            }
            calendarContainer.layoutParams = newLayoutParams
        }
        animator.duration = DURATION_300
        return animator
    }

    /**
     * Uses the same height choice as prepareCalendarView, but animates from the current calendar
     * height instead of setting it at once.
     */
    private fun createCalendarAnimation(calendarMode: CalendarMode, date: LocalDate): ValueAnimator {
        var newHeight = calendar.daySize.height * date.numberOfWeeksInMonth()
        val currentHeight = calendar.height
        if (calendarMode != CalendarMode.MONTH) newHeight = calendar.height
        if (calendarMode == CalendarMode.WEEK) newHeight = calendar.daySize.height

        val animator =
            if (newHeight > 0) {
                ValueAnimator.ofInt(currentHeight, newHeight).apply {
                    addUpdateListener {
                        calendar.layoutParams = calendar.layoutParams.apply {
                            height = it.animatedValue as Int
                        }
                    }
                }
            } else ValueAnimator.ofInt(0, 0)

        prepareCalendarAnimation(animator, calendarMode, date)
        return animator
    }

    /**
     * Switches the month configuration in onAnimationStart, so the row layout changes as soon as
     * the height starts moving.
     */
    private fun prepareCalendarAnimation(
        animator: ValueAnimator,
        calendarMode: CalendarMode,
        date: LocalDate
    ) {
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                updateCalendarConfiguration(calendarMode, date)
            }
        })
        animator.duration = DURATION_300
    }

    /**
     * MONTH allows up to six rows with in-dates for all months and scrolls to the date's month.
     * Any other mode limits each page to one row and scrolls to the date, so only the week holding
     * that date shows.
     */
    private fun updateCalendarConfiguration(calendarMode: CalendarMode, date: LocalDate) {
        if (calendarMode == CalendarMode.MONTH) {
            calendar.updateMonthConfiguration(
                inDateStyle = InDateStyle.ALL_MONTHS, maxRowCount = 6, hasBoundaries = true
            )
            calendar.scrollToMonth(date.yearMonth)
        } else {
            calendar.updateMonthConfiguration(
                inDateStyle = InDateStyle.FIRST_MONTH, maxRowCount = 1, hasBoundaries = false
            )
            calendar.scrollToDate(date)
        }
    }

    /*------------------------------------------------------*/
// Updated Animations - Margins
/*------------------------------------------------------*/
    fun prepareBottomActionsView(show: Boolean) {
        // A margin of 0 shows the footer. The negative footer height moves it below the bottom
        // edge at once.
        val targetMargin =
            if (show) 0
            else -FOOTER_HEIGHT.toPx.toInt()
        bottomActionsView.layoutParams =
            (bottomActionsView.layoutParams as ViewGroup.LayoutParams).apply {
                (this as? ConstraintLayout.LayoutParams)?.bottomMargin = targetMargin
            }
    }

    fun animateBottomActionsView(show: Boolean, endAction: () -> Unit) {
        val animatorSet = AnimatorSet()
        animatorSet.play(createBottomActionsViewAnimation(show, endAction))
        animatorSet.start()
    }

    private fun createBottomActionsViewAnimation(
        show: Boolean, endAction: () -> Unit
    ): ValueAnimator? {
        val layoutParams =
            bottomActionsView.layoutParams as? ConstraintLayout.LayoutParams
        val targetMargin =
            if (show) 0
            else -FOOTER_HEIGHT.toPx.toInt()
        // When the params are not ConstraintLayout params, no animator is made, so neither the
        // margin nor endAction changes.
        val animator =
            layoutParams?.bottomMargin?.let { ValueAnimator.ofInt(it, targetMargin) }
        animator?.addUpdateListener {
            val newLayoutParams = bottomActionsView.layoutParams as ViewGroup.LayoutParams
            layoutParams?.bottomMargin = it.animatedValue as Int
            bottomActionsView.layoutParams = newLayoutParams
        }
        // When showing, the action runs as soon as the footer starts moving; when hiding, once it is gone
        animator?.doOnStart { if (show) endAction() }
        animator?.doOnEnd { if (!show) endAction() }
        animator?.duration = DURATION_300
        return animator
    }

    /*------------------------------------------------------*/
// Animations
/*------------------------------------------------------*/
    fun animateCalendarAndPurposeView(show: Boolean = true, endAction: () -> Unit) {
        // The picker is made VISIBLE first so it gets laid out. If it already has a valid layout,
        // the animation starts now; otherwise it starts on the next layout pass, when its height
        // is known.
        purposePickerView.visibility = View.VISIBLE
        if (purposePickerView.isLaidOut && !purposePickerView.isLayoutRequested)
            setAnimation(calendarContainer, purposePickerView, show, endAction)
        else
            purposePickerView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so the animation starts only once even if layout changes
                    // again.
                    purposePickerView.removeOnLayoutChangeListener(this)
                    setAnimation(calendarContainer, purposePickerView, show, endAction)
                }
            })
    }

    /**
     * Forwards startAction to the height animator, where it runs before both views are made
     * visible.
     */
    fun animateCalendarAndTimeOffTypeView(
        show: Boolean = true,
        startAction: () -> Unit,
        endAction: () -> Unit
    ) =
        setAnimation(calendarContainer, timeOffRequestOverviewView, show, endAction, startAction = startAction)

    fun animateCalendarAndRequestSentView(show: Boolean = true, endAction: () -> Unit) =
        setAnimation(calendarContainer, requestSent, show, endAction)

    fun animateCalendarAndErrorView(show: Boolean = true, endAction: () -> Unit) =
        setAnimation(calendarContainer, errorView, show, endAction)

    /**
     * Waits on the purpose picker's layout, even though the height animation reads the request
     * overview's height.
     */
    fun animatePurposeAndTimeOffTypeView(show: Boolean = true, endAction: () -> Unit) {
        purposePickerView.visibility = View.VISIBLE
        if (purposePickerView.isLaidOut && !purposePickerView.isLayoutRequested)
            setAnimation(purposePickerView, timeOffRequestOverviewView, show, endAction)
        else
            purposePickerView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    purposePickerView.removeOnLayoutChangeListener(this)
                    setAnimation(purposePickerView, timeOffRequestOverviewView, show, endAction)
                }
            })
    }

    // Animates between the purpose picker and the upload document view
    fun animatePurposeAndUploadDocumentView(show: Boolean = true, endAction: () -> Unit) {
        // Waits for the upload view's own layout, because the height animation reads its measured
        // height.
        uploadDocumentView.visibility = View.VISIBLE
        if (uploadDocumentView.isLaidOut && !uploadDocumentView.isLayoutRequested)
            setAnimation(purposePickerView, uploadDocumentView, show, endAction)
        else
            uploadDocumentView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    uploadDocumentView.removeOnLayoutChangeListener(this)
                    setAnimation(purposePickerView, uploadDocumentView, show, endAction)
                }
            })
    }

    /**
     * fromView is supplied by the caller, so any panel can cross-fade into the request overview.
     */
    fun animateTimeOffTypeView(fromView: View, show: Boolean = true, endAction: () -> Unit) =
        setAnimation(fromView, timeOffRequestOverviewView, show, endAction)

    /**
     * Hides fromView at once, shrinks the overview by the breakdown's height, and fades fromView
     * out while the overview fades in.
     */
    fun updateTimeOffTypeViewAfterCancelRequest(fromView: View) {
        val animatorSet = AnimatorSet()
        animatorSet
            .play(createTimeOffTypeAnimation(fromView))
            .with(getAlphaElementAnimator(fromView, false))
            .with(getAlphaElementAnimator(timeOffRequestOverviewView, true))
        animatorSet.start()
    }

    private fun createTimeOffTypeAnimation(fromView: View): ValueAnimator {
        fromView.visibility = View.GONE
        timeOffRequestOverviewView.visibility = View.VISIBLE
        // Example: an overview 600 high and a breakdown 150 high give a target of 450.
        timeOffRequestOverviewView.layoutParams =
            (timeOffRequestOverviewView.layoutParams as ViewGroup.LayoutParams).apply {
                (this as? ConstraintLayout.LayoutParams)?.height =
                    timeOffRequestOverviewView.height - breakdownView.height
            }
        val layoutParams =
            timeOffRequestOverviewView.layoutParams as? ConstraintLayout.LayoutParams
        // Animates from fromView's height, for example 300, up to that stored target of 450.
        val animator =
            layoutParams?.height?.let { ValueAnimator.ofInt(fromView.height, it) }
        animator?.addUpdateListener {
            val newLayoutParams = timeOffRequestOverviewView.layoutParams as ViewGroup.LayoutParams
            layoutParams?.height = it.animatedValue as Int
            timeOffRequestOverviewView.layoutParams = newLayoutParams
        }
        animator?.duration = DURATION_200
        // A 0-to-0 animator keeps the AnimatorSet playable when the overview params are not
        // ConstraintLayout params.
        return animator ?: ValueAnimator.ofInt(0, 0)
    }


    /**
     * The 300 ms applies only to the fades; the height part keeps its own 200 ms.
     */
    fun animateTimeOffTypeAndRequestSentView(show: Boolean = true, endAction: () -> Unit) =
        setAnimation(timeOffRequestOverviewView, requestSent, show, endAction, DURATION_300)

    fun animateTimeOffTypeAndErrorView(show: Boolean = true, endAction: () -> Unit) =
        setAnimation(timeOffRequestOverviewView, errorView, show, endAction)


    /**
     * When showTo is true, the height runs from `from`'s height to `to`'s and is written to `to`.
     * When false, the roles swap, so `from` is resized from `to`'s height back to its own. Either
     * way the hidden side fades out and the shown side fades in.
     */
    private fun setAnimation(
        from: View,
        to: View,
        showTo: Boolean,
        endAction: () -> Unit,
        duration: Long? = null,
        startAction: (() -> Unit)? = null
    ) {
        val animatorSet = AnimatorSet()
        animatorSet
            .play(createAnimation(if (showTo) from else to, if (showTo) to else from, endAction, startAction))
            .with(getAlphaElementAnimator(from, !showTo, duration))
            .with(getAlphaElementAnimator(to, showTo, duration))
        animatorSet.start()
    }

    /*------------------------------------------------------*/
// Height
/*------------------------------------------------------*/
    private fun createAnimation(
        fromView: View, toView: View,
        endAction: (() -> Unit)? = null, startAction: (() -> Unit)? = null
    ): ValueAnimator {
        // Only toView is resized; fromView keeps its layout and only fades.
        val layoutParams = toView.layoutParams as? ConstraintLayout.LayoutParams
        val animator = ValueAnimator.ofInt(fromView.height, toView.height)
        animator
            .addUpdateListener {
                val newLayoutParams = toView.layoutParams as ViewGroup.LayoutParams
                layoutParams?.height = it.animatedValue as Int
                toView.layoutParams = newLayoutParams
            }
        // startAction runs before the visibility changes, in the same start callback.
        animator.doOnStart {
            startAction?.invoke()
            // Both views stay visible while they cross-fade
            fromView.visibility = View.VISIBLE
            toView.visibility = View.VISIBLE
        }
        animator.doOnEnd { endAction?.invoke() }
        // endAction runs when this 200 ms height animation ends, while the alpha animators, 350 ms
        // by default, may still be fading.
        animator.duration = DURATION_200
        return animator
    }

    private fun getAlphaElementAnimator(
        target: View,
        show: Boolean,
        durationTime: Long? = null
    ): ObjectAnimator {
        // Showing fades from 0 to 1 and hiding from 1 to 0, always starting from the fixed value
        // rather than the view's current alpha.
        val alphaHolder = PropertyValuesHolder.ofFloat(
            View.ALPHA,
            if (show) ALPHA_HIDDEN else ALPHA_VISIBLE,
            if (show) ALPHA_VISIBLE else ALPHA_HIDDEN
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(target, alphaHolder)
        // Without an explicit duration, fades last 350 ms.
        animator.duration = durationTime ?: 350
        return animator
    }
}
