/*
 * Binds one person row in the people list and rearranges its ConstraintLayout to suit whichever
 * parts are shown. `setData` first fills the avatar, name, job title or email, invitation status,
 * upcoming time-off dates, icon and leave type, and decides each part's visibility. It then runs
 * the constraint helpers in a fixed order, and each one reads those visibilities to decide whether
 * it applies. The helpers change constraints through `updateConstraints` and change margins and
 * width fraction on two layout-param objects kept for the holder's lifetime. `setData` assigns
 * those objects back at the end so the changes are picked up.
 */
package com.lorvelin.hr.people.view.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.ui.extensions.ConstraintInstructions
import com.lorvelin.hr.core.ui.extensions.toPx
import com.lorvelin.hr.core.ui.extensions.updateConstraints
import com.lorvelin.hr.data.network.extensions.getFormattedDate
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffEntryType
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.PeopleSectionItemBinding

class PeopleSectionViewHolder(
    private val binding: PeopleSectionItemBinding,
    private val onClick: (PersonModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once when the holder is created and then changed in place on every bind, so values
     * from an earlier person stay until a later branch overwrites them.
     */
    private val jobTitleParams =
        binding.jobTitleTxt.layoutParams as ConstraintLayout.LayoutParams
    private val nameParams = binding.personNameTxt.layoutParams as ConstraintLayout.LayoutParams

    fun setData(person: PersonModel, isSeparatorVisible: Boolean) {
        val employee = person.employee
        // Clicks are set or cleared on every bind, so a recycled row never keeps the previous
        // person's click listener.
        onCellClick(person)
        binding.avatarImg.loadImage(
            picture = employee.picture,
            firstName = employee.firstName,
            lastName = employee.lastName
        )
        binding.personNameTxt.text = employee.getFullName
        binding.jobTitleTxt.apply {
            // The row is shown when there is a title or the person is invited or expired; for
            // example an invited person with an empty title shows their email instead.
            visibility =
                if (employee.jobTitle.isNotEmpty() || employee.alreadyInvitedOrExpired) View.VISIBLE
                else View.GONE
            text = employee.jobTitle.ifBlank { employee.email }
        }
        binding.separatorLine.apply {
            // INVISIBLE rather than GONE keeps the separator's space, so row height does not
            // change with it.
            visibility = (if (isSeparatorVisible) View.VISIBLE else View.INVISIBLE)
        }
        binding.statusTxt.apply {
            visibility = if (employee.alreadyInvitedOrExpired) View.VISIBLE else View.GONE
        }

        // Runs after `statusTxt` visibility is set, because its fallback branch can hide the text
        // again, and before the constraint helpers, which read the final visibility.
        setupStatusView(employee.invitationStatus)
        binding.dateRangeTxt.text = person.upcomingRequest.dateRangeModel.getFormattedDate {
            binding.root.context.getString(it)
        }
        // A null drawable clears the image, so a recycled row does not keep the previous person's
        // icon.
        person.upcomingRequest.timeOffType.icon.iconDrawable
            ?.let {
                binding.timeOfTypeIcon.setImageResource(it)
            }
            ?: binding.timeOfTypeIcon.run {
                setImageDrawable(null)
            }

        // The time-off block shows only for a known entry type, and the leave name is written only
        // in that case.
        binding.timeOffLayout.visibility =
            if (
                person.upcomingRequest.timeOffType.entryType != CompanyTimeOffEntryType.UNKNOWN
            ) {
                binding.leaveTypeText.text = person.upcomingRequest.timeOffType.name
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.container.setBackgroundColor(
            ContextCompat.getColor(binding.root.context, R.color.white_to_primary_900)
        )

        // Each helper tests visibilities set above. The visibility rules decide which helpers
        // apply together. Job title shown with no time-off and no status runs only
        // `setNoAdditionalInfoView`. Job title shown with time-off runs `setFullBlockVisible`,
        // followed by `setVisibleInviteStatus` when a status shows, and the later helper overrides
        // the earlier end constraints. No title but time-off runs `setNoVisibleJobTitle`. Neither
        // runs `setNameOnlyVisible`.
        setNoAdditionalInfoView()
        setFullBlockVisible()
        setNoVisibleJobTitle()
        setVisibleInviteStatus()
        setNameOnlyVisible()

        // Assigning the changed parameter objects back makes the views take up the new margins and
        // width fraction.
        binding.jobTitleTxt.layoutParams = jobTitleParams
        binding.personNameTxt.layoutParams = nameParams
        binding.jobTitleTxt.requestLayout()
    }

    private fun setupStatusView(status: InvitationStatus) {
        when (status) {
            InvitationStatus.INVITED -> {
                binding.statusTxt.apply {
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.secondary_orange))
                    text = binding.root.context.getString(R.string.android_peopleScreen_statusPending)
                }
            }
            InvitationStatus.EXPIRED -> {
                binding.statusTxt.apply {
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.secondary_yellow_60))
                    text = binding.root.context.getString(R.string.android_peopleScreen_statusExpired)
                }
            }
            else -> binding.statusTxt.apply {
                visibility = View.GONE
            }
        }
    }

    private fun onCellClick(model: PersonModel) {
        if(model.employee.isClickable()) {
            binding.container.setOnClickListener { onClick(model) }
        } else {
            binding.container.setOnClickListener(null)
        }
    }

    //-------------------------CONSTRAINTS------------------------------------------------------------

    private fun setNoAdditionalInfoView() {
        // Applies when the job title is the only line under the name, so both the title and the
        // name stretch to the container's end.
        if (
            binding.timeOffLayout.visibility != View.VISIBLE &&
            binding.statusTxt.visibility != View.VISIBLE &&
            binding.jobTitleTxt.visibility == View.VISIBLE
        )
            with(binding) {
                container.updateConstraints(
                    listOf(
                        ConstraintInstructions.DisconnectConstraint(jobTitleTxt.id, ConstraintSet.END),
                        ConstraintInstructions.ConnectConstraint(
                            jobTitleTxt.id, ConstraintSet.END, container.id, ConstraintSet.END
                        )
                    )
                )
                // With nothing beside it, the title may take its full constrained width with no
                // end margin.
                setJobTitleWidthPercentage(true, jobTitleParams)
                container.updateConstraints(
                    listOf(
                        ConstraintInstructions.DisconnectConstraint(personNameTxt.id, ConstraintSet.END),
                        ConstraintInstructions.ConnectConstraint(
                            personNameTxt.id, ConstraintSet.END, container.id, ConstraintSet.END
                        )
                    )
                )
                // The name reaches the container edge, so it needs no end margin.
                nameParams.marginEnd = 0
            }
    }

    private fun setFullBlockVisible() {
        // With time-off shown, the title ends where the time-off block starts, and the name ends
        // before the date range.
        if (
            binding.timeOffLayout.visibility == View.VISIBLE &&
            binding.jobTitleTxt.visibility == View.VISIBLE
        )
            with(binding) {
                container.updateConstraints(
                    listOf(
                        ConstraintInstructions.DisconnectConstraint(jobTitleTxt.id, ConstraintSet.END),
                        ConstraintInstructions.ConnectConstraint(
                            jobTitleTxt.id, ConstraintSet.END, container.id, ConstraintSet.END
                        )
                    )
                )
                // The collapsed width fraction of 0.57 leaves the rest of the row for the time-off
                // block.
                setJobTitleWidthPercentage(false, jobTitleParams)

                container.updateConstraints(
                    listOf(
                        ConstraintInstructions.DisconnectConstraint(timeOffLayout.id, ConstraintSet.START),
                        ConstraintInstructions.ConnectConstraint(
                            timeOffLayout.id, ConstraintSet.START, jobTitleTxt.id, ConstraintSet.END
                        ),
                        ConstraintInstructions.DisconnectConstraint(personNameTxt.id, ConstraintSet.END),
                        ConstraintInstructions.ConnectConstraint(
                            personNameTxt.id, ConstraintSet.END, dateRangeTxt.id, ConstraintSet.START
                        )
                    )
                )
                // Leaves a gap of 16, converted by `toPx`, between the name and the date range.
                nameParams.marginEnd = 16f.toPx.toInt()
            }
    }

    private fun setNoVisibleJobTitle() {
        // Without a title, the time-off block attaches to the name's end, and the name ends at
        // `barrier`.
        if (binding.jobTitleTxt.visibility != View.VISIBLE &&
            binding.timeOffLayout.visibility == View.VISIBLE
        )
            with(binding) {
                container.updateConstraints(
                    listOf(
                        ConstraintInstructions.DisconnectConstraint(timeOffLayout.id, ConstraintSet.START),
                        ConstraintInstructions.ConnectConstraint(
                            timeOffLayout.id, ConstraintSet.START, personNameTxt.id, ConstraintSet.END
                        ),
                        ConstraintInstructions.DisconnectConstraint(personNameTxt.id, ConstraintSet.END),
                        ConstraintInstructions.ConnectConstraint(
                            personNameTxt.id, ConstraintSet.END, barrier.id, ConstraintSet.START
                        )
                    )
                )
                nameParams.marginEnd = 16f.toPx.toInt()
            }
    }

    private fun setVisibleInviteStatus() {
        // Runs after `setFullBlockVisible`, so when a status shows, the name and title end at the
        // status text instead and the title width returns to full.
        if (binding.statusTxt.visibility == View.VISIBLE)
            with(binding) {
                setJobTitleWidthPercentage(true, jobTitleParams)
                container.updateConstraints(
                    listOf(
                        ConstraintInstructions.DisconnectConstraint(personNameTxt.id, ConstraintSet.END),
                        ConstraintInstructions.ConnectConstraint(
                            personNameTxt.id, ConstraintSet.END, statusTxt.id, ConstraintSet.START
                        ),
                        ConstraintInstructions.DisconnectConstraint(jobTitleTxt.id, ConstraintSet.END),
                        ConstraintInstructions.ConnectConstraint(
                            jobTitleTxt.id, ConstraintSet.END, statusTxt.id, ConstraintSet.START
                        )
                    )
                )
                nameParams.marginEnd = 16f.toPx.toInt()
            }
    }

    private fun setNameOnlyVisible() {
        // With neither title nor time-off, only the name remains, and it may span to the
        // container's end.
        if (
            binding.jobTitleTxt.visibility != View.VISIBLE &&
            binding.timeOffLayout.visibility != View.VISIBLE
        ) {
            binding.container.updateConstraints(
                listOf(
                    ConstraintInstructions.DisconnectConstraint(binding.personNameTxt.id, ConstraintSet.END),
                    ConstraintInstructions.ConnectConstraint(
                        binding.personNameTxt.id, ConstraintSet.END, binding.container.id, ConstraintSet.END
                    )
                )
            )
            nameParams.marginEnd = 0
        }
    }

    //-------------------------UI------------------------------------------------------------

    private fun setJobTitleWidthPercentage(
        isExpanded: Boolean,
        jobTitleParams: ConstraintLayout.LayoutParams
    ) {
        // A value of 1f gives the whole constrained width with no margin. 0.57f keeps just over
        // half and adds a margin of 16 converted by `toPx`.
        if (isExpanded) {
            jobTitleParams.matchConstraintPercentWidth = 1f
            jobTitleParams.marginEnd = 0
        } else {
            jobTitleParams.matchConstraintPercentWidth = 0.57f
            jobTitleParams.marginEnd = 16f.toPx.toInt()
        }
    }
}
