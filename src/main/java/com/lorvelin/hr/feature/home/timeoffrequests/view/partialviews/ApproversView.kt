/*
 * Shows a list of approvers as one inflated small approver row each, rebuilt from scratch on every
 * bind call. A model with no approver becomes an "any administrator" row drawn in the pending
 * style with an orange name; otherwise the row shows the approver's full name, coloured by the
 * approver's status, with an icon chosen by that status.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffrequest.ApproverModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.ApproverStatusType
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.databinding.LayoutApproverSmallBinding

class ApproversView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Call again with a new list to replace the rows; an empty list leaves the view with no
     * children.
     */
    fun bind(approvers: List<ApproverModel>) {
        // Clearing first keeps repeated binds from stacking duplicate rows.
        removeAllViews()

        for (approver in approvers) {
            // Without a specific approver, any administrator may handle the request
            if (approver.approver == null) {
                addAdminView()
            } else addApproverView(approver)
        }
    }

    private fun addApproverView(approver: ApproverModel) {
        // Inflating with attachToRoot false lets layout params come from this parent while addView
        // below does the attaching.
        val binding = LayoutApproverSmallBinding.inflate(LayoutInflater.from(context), this, false)
        setUpApproverView(binding, approver)
        addView(binding.root)
    }

    private fun setUpApproverView(
        binding: LayoutApproverSmallBinding,
        approverModel: ApproverModel
    ) {
        with(binding) {
            approverName.text = approverModel.approver?.fullName
            approverName.setTextColor(
                ContextCompat.getColor(
                    context,
                    approverModel.timeOffRequestApproverDetails.status.colorId
                )
            )
            // Statuses without an image leave the icon untouched, so it keeps whatever the layout
            // defines.
            approverModel.timeOffRequestApproverDetails.status.imageId?.let {
                approverStatusImage.setImageResource(it)
            }
        }
    }

    private fun addAdminView() {
        val binding = LayoutApproverSmallBinding.inflate(LayoutInflater.from(context), this, false)
        setUpAdminView(binding)
        addView(binding.root)
    }

    private fun setUpAdminView(
        binding: LayoutApproverSmallBinding
    ) {
        with(binding) {
            approverName.text =
                context.getString(R.string.android_approvalProcess_anyAdministraror)
            approverName.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.lorvelin.hr.data.network.R.color.secondary_orange
                )
            )
            // Admin rows borrow the pending status icon.
            ApproverStatusType.PENDING.imageId?.let {
                approverStatusImage.setImageResource(it)
            }
        }
    }
}
