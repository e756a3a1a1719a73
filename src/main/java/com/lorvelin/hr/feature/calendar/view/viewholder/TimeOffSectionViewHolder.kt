/*
 * Binds one time-off row, either an employee absence or a company holiday, and rewires the row's
 * constraints to fit whichever texts are visible. Both public entry points run the shared setData
 * first, then set the click and picture state for their kind, then show the separator unless the
 * row is last. Because holders are recycled, each path resets what the other may have set, such as
 * the click listener and the holiday image.
 */
package com.lorvelin.hr.feature.calendar.view.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.ui.extensions.ConstraintInstructions
import com.lorvelin.hr.core.ui.extensions.toPx
import com.lorvelin.hr.core.ui.extensions.updateConstraints
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.feature.calendar.databinding.ItemTimeOffSectionBinding
import com.lorvelin.hr.feature.calendar.model.TimeOffUiModel

class TimeOffSectionViewHolder(private val binding: ItemTimeOffSectionBinding, private val onClick: (employeeUuid: String) -> Unit) :
  RecyclerView.ViewHolder(binding.root) {
  fun setPersonData(timeOff: TimeOffUiModel.PersonTimeOffUiModel) {
    setData(timeOff)
    onCellClick(timeOff)
    setContactPhotoOrInitials(timeOff)

    binding.separatorLine.isVisible = !timeOff.isLastItem
  }

  fun setHolidayData(timeOff: TimeOffUiModel.HolidayTimeOffUiModel) {
    setData(timeOff)

    disableCellClick()
    setHolidayPhoto()

    binding.separatorLine.isVisible = !timeOff.isLastItem
  }

  /**
   * Visibility must be settled before the two constraint helpers run, since both read
   * jobTitleTxt.isVisible to choose a layout.
   */
  private fun setData(timeOff: TimeOffUiModel) {
    val isHoliday = timeOff is TimeOffUiModel.HolidayTimeOffUiModel

    binding.personNameTxt.text = timeOff.name
    binding.jobTitleTxt.text = timeOff.description
    // Holidays never show the job title, so for them setNoVisibleJobTitle always applies and
    // setFullBlockVisible never does. A person with an empty description gets the same layout.
    binding.jobTitleTxt.isVisible = timeOff.description.isNotEmpty() && !isHoliday

    binding.dateRangeTxt.text = timeOff.dateRange

    // A missing type clears the icon, so a recycled row does not keep the previous row's icon.
    timeOff.type?.let { type ->
      setTimeOffTypeIcon(type)
    } ?: binding.timeOfTypeIcon.setImageDrawable(null)

    // For a holiday this shows the description, the same text hidden as the job title above. For a
    // person it shows the type name, or an empty string when there is no type.
    binding.requestTypeOrHolidayDateTxt.text =
      if (isHoliday) {
        (timeOff as TimeOffUiModel.HolidayTimeOffUiModel).description
      } else {
        timeOff.type?.name.orEmpty()
      }

    setFullBlockVisible()
    setNoVisibleJobTitle()

    // Re-measure the job title after the constraint updates
    binding.jobTitleTxt.requestLayout()
  }

  private fun onCellClick(timeOff: TimeOffUiModel.PersonTimeOffUiModel) {
    binding.container.setOnClickListener {
      onClick(timeOff.employeeUuid)
    }
  }

  private fun disableCellClick() {
    // Clearing the listener stops a recycled holiday row from still opening the profile bound for
    // an earlier person.
    binding.container.setOnClickListener(null)
  }

  private fun setContactPhotoOrInitials(timeOff: TimeOffUiModel.PersonTimeOffUiModel) {
    // Hidden here because an earlier holiday binding on this holder may have shown it. A missing
    // photo becomes an empty PictureModel, with the first and last name passed alongside.
    binding.holidayImg.isVisible = false
    binding.avatarImg.loadImage(
      timeOff.photo ?: PictureModel(),
      timeOff.firstName,
      timeOff.lastName,
    )
  }

  private fun setHolidayPhoto() {
    binding.holidayImg.isVisible = true
  }

  private fun setTimeOffTypeIcon(timeOffType: CompanyTimeOffTypeModel) {
    val iconDrawable = timeOffType.icon.iconDrawable

    binding.timeOfTypeIcon.isVisible = iconDrawable != null

    if (iconDrawable != null) {
      binding.timeOfTypeIcon.setImageResource(iconDrawable)
    }
  }

  private fun setFullBlockVisible() {
    // When the type block and the job title both show, the job title spans to the container end
    // and the type block starts after it. The name stops at the date range with an end margin of
    // 16 run through toPx.
    if (binding.timeOffTypeLayout.isVisible && binding.jobTitleTxt.isVisible) {
      binding.container.updateConstraints(
        listOf(
          // Job title
          ConstraintInstructions.DisconnectConstraint(binding.jobTitleTxt.id, ConstraintSet.END),
          ConstraintInstructions.ConnectConstraint(binding.jobTitleTxt.id, ConstraintSet.END, binding.container.id, ConstraintSet.END),
          // Time off type
          ConstraintInstructions.DisconnectConstraint(binding.timeOffTypeLayout.id, ConstraintSet.START),
          ConstraintInstructions.ConnectConstraint(binding.timeOffTypeLayout.id, ConstraintSet.START, binding.jobTitleTxt.id, ConstraintSet.END),
          // Name
          ConstraintInstructions.DisconnectConstraint(binding.personNameTxt.id, ConstraintSet.END),
          ConstraintInstructions.ConnectConstraint(binding.personNameTxt.id, ConstraintSet.END, binding.dateRangeTxt.id, ConstraintSet.START),
        ),
      )
      (binding.personNameTxt.layoutParams as ConstraintLayout.LayoutParams).apply {
        marginEnd = 16f.toPx.toInt()
      }.let { binding.personNameTxt.layoutParams = it }
    }
  }

  private fun setNoVisibleJobTitle() {
    // Without a job title, the type block moves up to start beside the name, and the name ends at
    // the barrier instead.
    if (binding.jobTitleTxt.isVisible.not()) {
      binding.container.updateConstraints(
        listOf(
          ConstraintInstructions.DisconnectConstraint(binding.timeOffTypeLayout.id, ConstraintSet.START),
          ConstraintInstructions.ConnectConstraint(binding.timeOffTypeLayout.id, ConstraintSet.START, binding.personNameTxt.id, ConstraintSet.END),
          ConstraintInstructions.DisconnectConstraint(binding.personNameTxt.id, ConstraintSet.END),
          ConstraintInstructions.ConnectConstraint(binding.personNameTxt.id, ConstraintSet.END, binding.barrier.id, ConstraintSet.START),
        ),
      )
    }
  }
}
