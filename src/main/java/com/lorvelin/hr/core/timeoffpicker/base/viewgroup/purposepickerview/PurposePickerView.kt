/*
 * Wraps a time-off type picker together with a warning card about too few available days and a
 * progress animation. Construction inflates the binding, exposes the card and the animation, and
 * wires picker taps to the replaceable updateVacationType callback. configure passes the types and
 * a preselected name to the picker, then runs endAction later through post. The card's text is
 * chosen from the counts in a NotEnoughDaysCardModel, and showing or hiding the card grows or
 * shrinks this view's layout height by CARD_VIEW_HEIGHT converted with toPx.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.purposepickerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.lorvelin.hr.core.timeoffpicker.R
import com.lorvelin.hr.core.timeoffpicker.base.model.NotEnoughDaysCardModel
import com.lorvelin.hr.core.timeoffpicker.databinding.PurposePickerViewBinding
import com.lorvelin.hr.core.ui.extensions.toPx
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel

class PurposePickerView : ConstraintLayout {
    private val binding: PurposePickerViewBinding
    val notEnoughDaysWarningLayout: ConstraintLayout
    val progressDotsPurposeView: LottieAnimationView
    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler.
     */
    var updateVacationType: (CompanyTimeOffTypeModel) -> Unit = {}

    constructor(context: Context) : super(context) {
        binding = PurposePickerViewBinding.inflate(LayoutInflater.from(context), this, true)
        notEnoughDaysWarningLayout = binding.notEnoughDaysWarningLayout
        progressDotsPurposeView = binding.progressDotsPurposeView
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = PurposePickerViewBinding.inflate(LayoutInflater.from(context), this, true)
        notEnoughDaysWarningLayout = binding.notEnoughDaysWarningLayout
        progressDotsPurposeView = binding.progressDotsPurposeView
        setup()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        binding = PurposePickerViewBinding.inflate(LayoutInflater.from(context), this, true)
        notEnoughDaysWarningLayout = binding.notEnoughDaysWarningLayout
        progressDotsPurposeView = binding.progressDotsPurposeView
        setup()
    }

    fun configure(
        model: CompanyTimeOffTypesModel?,
        preselectedTypeName: String?,
        endAction: () -> Unit
    ) {
        updateUi(model, endAction, preselectedTypeName)
    }

    /**
     * A non-null year selects the two-year wording, which also inserts that year; otherwise the
     * single-period wording is used.
     */
    fun setUpWarningCard(notEnoughDaysCardModel: NotEnoughDaysCardModel) {
        notEnoughDaysCardModel.year?.let {
            setNotEnoughDaysTextTwoYearsSelected(
                notEnoughDaysCardModel.selectedDaysCount,
                it,
                notEnoughDaysCardModel.totalDaysCount
            )
        } ?: run {
            setNotEnoughDaysText(
                notEnoughDaysCardModel.selectedDaysCount,
                notEnoughDaysCardModel.totalDaysCount
            )
        }
    }

    /**
     * The height is reduced only while the card is still visible, so calling this again after the
     * card is hidden does not shrink the height a second time.
     */
    fun resetPurposeView() {
        val layoutParams = layoutParams
        val params = if (layoutParams is LayoutParams) layoutParams else null

        if ((binding.notEnoughDaysWarningLayout.isVisible) && (params != null)) {
            params.height -= CARD_VIEW_HEIGHT.toPx.toInt()
        }
        binding.notEnoughDaysWarningLayout.isVisible = false
    }

    /**
     * isVisible is the caller's view of the current state. The card and the height change only
     * when it differs from shouldBeVisible, so repeated calls with the same pair leave the height
     * untouched.
     */
    fun updateNotEnoughDaysWarningCard(isVisible: Boolean, shouldBeVisible: Boolean) {
        if (isVisible != shouldBeVisible) {
            binding.notEnoughDaysWarningLayout.isVisible = shouldBeVisible
            updateLayoutParams(shouldBeVisible)
        }
    }

    private fun updateLayoutParams(shouldShowEnoughDaysCard: Boolean) {
        val layoutParams = layoutParams
        val params = if (layoutParams is LayoutParams) layoutParams else null

        // With a height of 0 the params are left as they are. For example, at 600 px with the card
        // converting to 330 px, showing the card sets 930 and hiding it sets 270.
        if (this.height != 0) {
            val cardViewHeight = CARD_VIEW_HEIGHT.toPx.toInt()
            val newHeight = if (shouldShowEnoughDaysCard) {
                this.height + cardViewHeight
            } else {
                this.height - cardViewHeight
            }

            if (params != null) {
                params.height = newHeight
            }
            // Reassigning the params requests a new layout so the changed height takes effect.
            setLayoutParams(layoutParams)
        }
    }

    private fun setNotEnoughDaysText(selectedDays: Int, totalDays: Int) {
        // Cases are checked in order and the first match wins. For example, 3 selected with 1
        // total picks pluralAndOne with (3, 1), 1 with 0 picks oneAndZero with only 1, and 1 with
        // 1 falls to the default with (1, 1).
        val (stringRes, arguments) = when {
            selectedDays > 1 && totalDays == 1 -> R.string.android_request_rtoNotEnoughDays_descrription_pluralAndOne to arrayOf(
                selectedDays,
                totalDays
            )

            selectedDays == 1 && totalDays == 0 -> R.string.android_request_rtoNotEnoughDays_descrription_oneAndZero to arrayOf(
                selectedDays
            )

            selectedDays > 1 && totalDays == 0 -> R.string.android_request_rtoNotEnoughDays_descrription_pluralAndZero to arrayOf(
                selectedDays
            )

            else -> R.string.android_request_rtoNotEnoughDays_descrription to arrayOf(
                selectedDays,
                totalDays
            )
        }

        val text = context.getString(stringRes, *arguments)
        binding.notEnoughDaysWarningDescription.text = text
    }

    private fun setNotEnoughDaysTextTwoYearsSelected(selectedDays: Int, year: Int, totalDays: Int) {
        // Uses the same case split as setNotEnoughDaysText, but year follows the selected count
        // and appears again at the end, so each format receives it twice; the zero-total cases
        // leave out the total count.
        val (stringRes, arguments) = when {
            selectedDays > 1 && totalDays == 1 -> R.string.android_request_rtoNotEnoughDays_twoYearsSelected_descrription_pluralAndOne to arrayOf(
                selectedDays,
                year,
                totalDays,
                year
            )

            selectedDays == 1 && totalDays == 0 -> R.string.android_request_rtoNotEnoughDays_twoYearsSelected_descrription_oneAndZero to arrayOf(
                selectedDays,
                year,
                year
            )

            selectedDays > 1 && totalDays == 0 -> R.string.android_request_rtoNotEnoughDays_twoYearsSelected_descrription_pluralAndZero to arrayOf(
                selectedDays,
                year,
                year
            )

            else -> R.string.android_request_rtoNotEnoughDays_twoYearsSelected_descrription to arrayOf(
                selectedDays,
                year,
                totalDays,
                year
            )
        }

        val text = context.getString(stringRes, *arguments)
        binding.notEnoughDaysWarningDescription.text = text
    }

    private fun updateUi(
        model: CompanyTimeOffTypesModel?,
        endAction: () -> Unit,
        preselectedType: String?
    ) {
        binding.timeOffTypePicker.configure(model, preselectedType)
        // Posting defers endAction to a later turn of the picker's message queue, after configure
        // has returned.
        binding.timeOffTypePicker.post {
            endAction()
        }
    }

    private fun setup() {
        binding.timeOffTypePicker.isVisible = true
        binding.timeOffTypePicker.onItemTap {
            changeVacationType(it)
        }
    }

    private fun changeVacationType(
        timeOffType: CompanyTimeOffTypeModel,
    ) {
        updateVacationType.invoke(timeOffType)
    }

    companion object {
        /**
         * Height of the warning card before toPx conversion, added to or subtracted from this
         * view's height when the card is shown or hidden.
         */
        const val CARD_VIEW_HEIGHT = 110
    }
}
