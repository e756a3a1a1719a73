/*
 * Renders an ordered list of approvers as stacked rows inside a card, one freshly inflated row per
 * entry. bind clears the old rows, then chooses a row type for each entry. An entry with no
 * approver becomes a generic administrator row, and any other entry becomes a row for that person.
 * bind also tells each row whether it is last, so separators appear only between rows. Person rows
 * take their status text and colour from the approval status, unless the person is deactivated.
 * Deactivated and bypassed rows are dimmed. Profile pictures load through Glide, and name initials
 * are shown when there is no image URL.
 */
package com.lorvelin.hr.feature.home.requestdetails.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorvelin.hr.common.helper.getNameInitials
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.ApproverModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.ApproverStatusType
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.databinding.LayoutApproverBinding
import com.lorvelin.hr.feature.home.databinding.LayoutApproversCardBinding
import com.bumptech.glide.Glide

class ApproversCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The card layout is inflated and attached to this view at construction. Every row is later
     * added to its approversLayout container.
     */
    private val binding =
        LayoutApproversCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(approversModel: List<ApproverModel>) {
        // Clearing first makes bind repeatable: calling it again replaces the rows instead of
        // appending duplicates.
        binding.approversLayout.removeAllViews()
        // Example: for three entries lastIndex is 2, so only the row at index 2 is flagged as last
        // and hides its separator.
        approversModel.forEachIndexed { index, approver ->
            if (approver.approver == null) {
                // Note the argument order: addAdminView takes the count first, while
                // addSpecificApproverView takes it last.
                addAdminView(approversModel.size, approversModel.lastIndex == index)
            } else {
                addSpecificApproverView(approver, approversModel.lastIndex == index, approversModel.size)
            }
        }
    }

    private fun addAdminView(approversCount: Int, isLastItem: Boolean) {
        // The row is inflated with this view as parent but not attached, then added to
        // approversLayout, so it sits inside the card's list container.
        val adminViewBinding = LayoutApproverBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        setAdminView(adminViewBinding, approversCount, isLastItem)
        binding.approversLayout.addView(adminViewBinding.root)
    }

    private fun addSpecificApproverView(
        approver: ApproverModel,
        isLastItem: Boolean,
        approversCount: Int
    ) {
        val approverViewBinding = LayoutApproverBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        setUpApproverView(approverViewBinding, approver)
        // A single approver never shows a separator. With several approvers, every row except the
        // last shows one.
        approverViewBinding.approverSeparatorLine.visibility =
            if (isLastItem || approversCount <= 1) GONE else VISIBLE
        binding.approversLayout.addView(approverViewBinding.root)
    }

    private fun setUpApproverView(binding: LayoutApproverBinding, approverModel: ApproverModel) {
        // A picture object with an empty or null URL counts as no picture, so the row falls back
        // to initials.
        val hasProfilePicture = approverModel.approver?.picture != null
                && approverModel.approver?.picture?.imageUrl?.isNotEmpty() == true
        // The badge shows for both the admin and the account owner roles.
        binding.adminIndicatorImage.visibility =
            if (approverModel.approver?.role == Role.ROLE_ADMIN || approverModel.approver?.role == Role.ROLE_ACCOUNT_OWNER) {
                VISIBLE
            } else
                GONE
        // Hides the generic admin icon that setAdminView shows, because person rows use the
        // profile image instead.
        binding.adminImage.visibility = GONE
        binding.approverProfileImage.visibility = VISIBLE
        binding.approverInitialsText.visibility = if (hasProfilePicture) GONE else VISIBLE
        binding.approverNameText.text = approverModel.approver?.fullName

        // Deactivation overrides the approval status: a deactivated approver shows the deactivated
        // text in primary_300 whatever the status is.
        if (approverModel.approver?.invitationStatus == InvitationStatus.DEACTIVATED) {
            setDisabledAlpha(binding)
            binding.approverStatusText.text =
                context.getString(R.string.android_approvalProcess_deactivated)
            binding.approverStatusText.setTextColor(
                ContextCompat.getColor(context, R.color.primary_300)
            )
        } else with(approverModel.timeOffRequestApproverDetails.status) {
            // Only BYPASSED dims the row. Every status supplies its own text through textId and
            // its own colour through colorId.
            if (this == ApproverStatusType.BYPASSED) {
                setDisabledAlpha(binding)
            }
            binding.approverStatusText.text = context.getString(this.textId)
            binding.approverStatusText.setTextColor(
                ContextCompat.getColor(context, this.colorId)
            )
        }
        // Only an empty title hides the view. A null title leaves the view visible and sets its
        // text to null.
        if (approverModel.approver?.jobTitle?.isEmpty() == true) {
            binding.approverJobTitleText.visibility = GONE
        } else {
            binding.approverJobTitleText.text = approverModel.approver?.jobTitle
        }
        if (hasProfilePicture) {
            Glide.with(context)
                .load(approverModel.approver?.picture?.imageUrl)
                .centerCrop()
                .into(binding.approverProfileImage)
        } else approverModel.approver?.apply {
            binding.approverInitialsText.text =
                getNameInitials(this.firstName, this.lastName)
        }
    }

    private fun setAdminView(
        binding: LayoutApproverBinding,
        approversCount: Int,
        isLastItem: Boolean
    ) {
        // Same rule as for person rows, with the condition inverted: the separator shows only when
        // the row is not last and there is more than one approver.
        binding.approverSeparatorLine.visibility =
            if (isLastItem.not() && approversCount > 1) VISIBLE else GONE
        binding.adminImage.visibility = VISIBLE
        binding.adminIndicatorImage.visibility = VISIBLE
        // INVISIBLE hides the profile image but keeps its space in the layout. GONE would remove
        // that space.
        binding.approverProfileImage.visibility = INVISIBLE
        binding.approverInitialsText.visibility = GONE
        binding.approverNameText.text =
            context.getString(R.string.android_approvalProcess_administraror)
        binding.approverJobTitleText.text = context.getString(
            R.string.android_approvalProcess_anyAdministraror_description
        )
        // The administrator row always shows the pending status in secondary_orange. Both
        // resources come from the data network module.
        binding.approverStatusText.text =
            context.getString(com.lorvelin.hr.data.network.R.string.android_request_status_pending)
        binding.approverStatusText.setTextColor(
            ContextCompat.getColor(
                context,
                com.lorvelin.hr.data.network.R.color.secondary_orange
            )
        )
    }

    /**
     * Dims the name, job title, images and initials to half opacity. The status text is not
     * dimmed. Rows are re-inflated on every bind, so the alpha never needs resetting.
     */
    private fun setDisabledAlpha(binding: LayoutApproverBinding) {
        binding.approverNameText.alpha = BYPASSED_APPROVER_ALPHA
        binding.approverJobTitleText.alpha = BYPASSED_APPROVER_ALPHA
        binding.approverProfileImage.alpha = BYPASSED_APPROVER_ALPHA
        binding.approverInitialsText.alpha = BYPASSED_APPROVER_ALPHA
        binding.adminImage.alpha = BYPASSED_APPROVER_ALPHA
        binding.adminIndicatorImage.alpha = BYPASSED_APPROVER_ALPHA
    }

    companion object {
        private const val BYPASSED_APPROVER_ALPHA = 0.5f
    }
}
