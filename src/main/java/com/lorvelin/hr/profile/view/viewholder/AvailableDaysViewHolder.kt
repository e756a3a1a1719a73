/*
 * Fills the available-days card from a TimeOffAvailableDaysSectionModel. The title, subtitle and
 * description are string resources formatted with the policy year, total available days and
 * valid-to date. The count and its colours come from resource ids on the model. The edit button
 * reports taps to the caller.
 */
package com.lorvelin.hr.profile.view.viewholder

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.databinding.LayoutAvailableDaysBinding
import com.lorvelin.hr.profile.model.TimeOffAvailableDaysSectionModel

internal class AvailableDaysViewHolder(
  private val binding: LayoutAvailableDaysBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(
    timeOffDetailsModel: TimeOffAvailableDaysSectionModel,
    onEditAvailableDaysTapped: (Boolean) -> Unit,
    isEditable: Boolean
  ) {
    val context = binding.root.context

    with(binding) {
      availableDaysCardTitleText.text =
        context.getString(timeOffDetailsModel.title, timeOffDetailsModel.policyYear)
      availableDaysSubtitleTitle.text =
        context.getString(timeOffDetailsModel.subtitle, timeOffDetailsModel.totalAvailableDays)
      availableDaysDescriptionText.text =
        context.getString(timeOffDetailsModel.description, timeOffDetailsModel.validToDate)

      // availableDays is shown as its plain toString form with no formatting or plural resource.
      availableDaysCountText.text = timeOffDetailsModel.availableDays.toString()

      availableDaysCountBackground
        .setBackgroundColor(context.getColor(timeOffDetailsModel.circleColorResId))

      availableDaysCountText.setTextColor(
        ColorStateList.valueOf(context.getColor(timeOffDetailsModel.availableDaysColorResId))
      )

      availableDaysEditButton.setOnClickListener {
        // The callback always receives true; the caller decides what an edit tap means.
        onEditAvailableDaysTapped(true)
      }
      // When isEditable is false the button is gone and so cannot be tapped, even though the
      // listener is still attached.
      availableDaysEditButton.isVisible = isEditable
    }
  }
}
