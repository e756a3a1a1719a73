/*
 * Fills one who-is-out row with the person's avatar, time-off icon, name, optional job title, date
 * range, leave type and separator, then reshapes the row's constraints according to which views
 * are visible. bind sets every view first and calls the two layout helpers only afterwards,
 * because both helpers read the job title visibility that bind has just set. When the job title
 * and additionalInfoLayout are both visible, the title reaches the container end and the name ends
 * at the date range. When the title is hidden, additionalInfoLayout follows the name and the name
 * ends at the barrier.
 */
package com.lorvelin.hr.feature.home.requestdetails.view.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.ui.extensions.ConstraintInstructions
import com.lorvelin.hr.core.ui.extensions.toPx
import com.lorvelin.hr.core.ui.extensions.updateConstraints
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.feature.home.databinding.ItemWhoIsOutBinding
import com.lorvelin.hr.feature.home.requestdetails.model.WhoIsOutUiModel

internal class WhoIsOutViewHolder(
    private val binding: ItemWhoIsOutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        model: WhoIsOutUiModel,
        isLastPosition: Boolean
    ) {
        binding.apply {
            // A missing picture is replaced by a default PictureModel, so the avatar loader still
            // gets the first and last name.
            avatarImg.loadImage(
                model.picture ?: PictureModel(),
                model.firstName,
                model.lastName
            )
            // Without an icon resource the drawable is cleared, so a recycled row does not keep
            // the previous person's icon.
            model.timeOffTypeIconRes?.let {
                timeOfTypeIcon.setImageResource(it)
            } ?: timeOfTypeIcon.setImageDrawable(null)
            personNameTxt.text = model.fullName
            jobTitleTxt.apply {
                text = model.jobTitle
                // An empty job title hides the view, and that visibility decides which of the two
                // constraint helpers acts below.
                isVisible = model.jobTitle.isNotEmpty()
            }
            dateRangeTxt.text = model.formattedDate
            // Only the last row hides its separator.
            separatorLine.isGone = isLastPosition
            leaveTypeTxt.text = model.timeOffTypeText.orEmpty()

            setFullBlockVisible()
            setNoVisibleJobTitle()
        }
    }

    private fun setFullBlockVisible() {
        binding.apply {
            // Runs only when both additionalInfoLayout and the job title are visible. With a
            // hidden title this does nothing, and setNoVisibleJobTitle handles the row instead.
            if (additionalInfoLayout.isVisible && jobTitleTxt.isVisible) {
                container.updateConstraints(
                    listOf(
                        ConstraintInstructions.DisconnectConstraint(
                            jobTitleTxt.id,
                            ConstraintSet.END
                        ),
                        ConstraintInstructions.ConnectConstraint(
                            jobTitleTxt.id,
                            ConstraintSet.END,
                            container.id,
                            ConstraintSet.END
                        ),
                        ConstraintInstructions.DisconnectConstraint(
                            additionalInfoLayout.id,
                            ConstraintSet.START
                        ),
                        ConstraintInstructions.ConnectConstraint(
                            additionalInfoLayout.id,
                            ConstraintSet.START,
                            jobTitleTxt.id,
                            ConstraintSet.END
                        ),
                        ConstraintInstructions.DisconnectConstraint(
                            personNameTxt.id,
                            ConstraintSet.END
                        ),
                        ConstraintInstructions.ConnectConstraint(
                            personNameTxt.id,
                            ConstraintSet.END,
                            dateRangeTxt.id,
                            ConstraintSet.START
                        )
                    )
                )
                // The name gets an end margin of 16 converted with toPx, which keeps it apart from
                // the date range it is now anchored to.
                personNameTxt.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginEnd = 16f.toPx.toInt()
                }
            }
        }
    }

    private fun setNoVisibleJobTitle() {
        binding.apply {
            // Runs only when the job title is hidden, so on any bind at most one of the two
            // helpers changes constraints.
            if (!jobTitleTxt.isVisible) {
                // Each edge is disconnected before it is reconnected. additionalInfoLayout's start
                // is anchored to the name's end, and the name's end to the barrier's start.
                container.updateConstraints(
                    listOf(
                        ConstraintInstructions.DisconnectConstraint(
                            additionalInfoLayout.id,
                            ConstraintSet.START
                        ),
                        ConstraintInstructions.ConnectConstraint(
                            additionalInfoLayout.id,
                            ConstraintSet.START,
                            personNameTxt.id,
                            ConstraintSet.END
                        ),
                        ConstraintInstructions.DisconnectConstraint(
                            personNameTxt.id,
                            ConstraintSet.END
                        ),
                        ConstraintInstructions.ConnectConstraint(
                            personNameTxt.id,
                            ConstraintSet.END,
                            barrier.id,
                            ConstraintSet.START
                        )
                    )
                )
            }
        }
    }
}
