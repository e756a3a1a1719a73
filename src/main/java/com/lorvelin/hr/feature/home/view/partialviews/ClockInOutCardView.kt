/*
 * Renders the clock-in/out card. bindData sends the item's attendance statuses to an injected use
 * case, which returns one UI model. Every label, color, icon and text on the card is then read
 * from that model. The chronometer gets its setup from the same model before its text color is
 * changed.
 */
package com.lorvelin.hr.feature.home.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorvelin.hr.common.usecase.CreateClockInChronometerUiModelUseCase
import com.lorvelin.hr.feature.home.databinding.ItemClockInOutCardBinding
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LinearLayout::class)
class ClockInOutCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ClockInOutCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this LinearLayout and the binding needs no separate addView.
     */
    private val binding = ItemClockInOutCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Filled in by Hilt injection. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clockInOutTimerValueUseCase: CreateClockInChronometerUiModelUseCase

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindData(
        data: HomeRvItemModel.ClockInOutCardItem,
        onCardButtonTapped: () -> Unit
    ) {
        data ?: return
        // The model's color, string and icon fields are resource IDs. They are turned into real
        // values below through ContextCompat and getString.
        val clockUiModel = clockInOutTimerValueUseCase.invoke(data.attendanceTimeModel.statuses)

        binding.clockInOutChronometer.setUp(clockUiModel)

        binding.apply {
            clockInOutButton.text = context.getString(clockUiModel.homeButtonText)
            clockInOutButton.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    clockUiModel.homeButtonColor
                )
            )
            clockInOutButton.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    clockUiModel.homeButtonTextColor
                )
            )
            clockInOutChronometer.setTextColor(ContextCompat.getColor(context,
                clockUiModel.homeTimerTextColor))
            clockInOutImage.setImageResource(clockUiModel.icon)
            clockInOutText.text = context.getString(clockUiModel.description)
            // Each call sets a new listener that replaces the old one, so a rebound card only runs
            // the latest callback.
            clockInOutButton.setOnClickListener { onCardButtonTapped() }
        }
    }
}
