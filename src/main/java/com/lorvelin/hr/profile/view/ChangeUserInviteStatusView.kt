/*
 * Shows a panel for changing a person's invitation, choosing the description text and the negative
 * action from the invitation status and handing button taps back to the caller. Each constructor
 * inflates the same layout into this view. setUpUi must then be called to fill in the texts and
 * attach both listeners. It reads the status once from the given person.
 */
package com.lorvelin.hr.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.lorvelin.hr.common.genericsuccess.model.ProfileInviteUpdatedType
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.LayoutChangeUserInviteStatusBinding

class ChangeUserInviteStatusView : FrameLayout {

    /**
     * Assigned in every constructor, so it is ready before setUpUi can run.
     */
    private val binding: LayoutChangeUserInviteStatusBinding

    constructor(
        context: Context
    ) : super(context) {
        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        binding = LayoutChangeUserInviteStatusBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {
        binding = LayoutChangeUserInviteStatusBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        binding = LayoutChangeUserInviteStatusBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setUpUi(
        invitedProfileModel: PersonModel,
        onNegativeActionTapped: (type: ProfileInviteUpdatedType) -> Unit,
        onPositiveActionTapped: () -> Unit
    ) {
        val invitationStatus = invitedProfileModel.employee.invitationStatus
        setUpTitleAndDescription(invitationStatus)
        // The listener captures the status read above, so the type it reports stays tied to the
        // model passed to this call.
        binding.negativeButton.setOnClickListener {
            onNegativeActionTapped.invoke(getNegativeButtonType(invitationStatus))
        }
        binding.positiveButton.setOnClickListener {
            onPositiveActionTapped.invoke()
        }
    }

    /**
     * Expired invitations map to delete; pending ones and any other status map to cancel.
     */
    private fun getNegativeButtonType(invitationStatus: InvitationStatus) =
        when (invitationStatus) {
            InvitationStatus.INVITED -> ProfileInviteUpdatedType.CANCELED
            InvitationStatus.EXPIRED -> ProfileInviteUpdatedType.DELETED
            else -> ProfileInviteUpdatedType.CANCELED
        }

    private fun setUpTitleAndDescription(invitationStatus: InvitationStatus) {
        // Only INVITED and EXPIRED change the description; for any other status it keeps whatever
        // text it already has.
        binding.changeUserInviteTitleTxt.text =
            context.getString(R.string.android_profile_changeUserStatus_title)
        when (invitationStatus) {
            InvitationStatus.INVITED -> {
                binding.changeUserInviteDescriptionTxt.text =
                    context.getString(R.string.android_profile_statusPending_description)
            }
            InvitationStatus.EXPIRED -> {
                binding.changeUserInviteDescriptionTxt.text =
                    context.getString(R.string.android_profile_statusExpired_description)
                // Relabels the negative button to match the DELETED type that
                // getNegativeButtonType reports for expired invitations.
                binding.negativeButton.text = context.getString(R.string.android_delete)
            }
            else -> {

            }
        }
    }
}
