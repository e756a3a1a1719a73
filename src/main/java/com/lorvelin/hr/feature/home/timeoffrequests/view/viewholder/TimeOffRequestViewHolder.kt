/*
 * One row of a reviewer's list of pending requests. bind fills in the request's data and click
 * handlers, then bindStatus decides which of three layouts shows: the open request with its
 * buttons, the set status, or the error with Retry and Cancel. Approve and Decline first hide the
 * buttons and show the progress bar through changeStatus, then report to the owner. The result
 * arrives as new flags on the item (newRequestStatus, errorOccurred, shouldAnimate) and a rebind.
 * The holder writes errorOccurred and shouldAnimate back into the item, so the item's state is
 * shared with whoever supplies it.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.view.viewholder

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.ui.view.ProfileImageView
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestModel
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffEmployeeModel
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.animation.TimeOffRequestAnimator
import com.lorvelin.hr.feature.home.databinding.ItemTimeOffRequestBinding
import com.lorvelin.hr.feature.home.timeoffrequests.model.ReviewRequestUiModel

/**
 * One pending request: who asks, when, which type, who else is out and the approvers, with
 * Approve and Decline. Once a status is set the row shows it instead; a failed change shows the
 * error with Retry and Cancel.
 */
class TimeOffRequestViewHolder(
    private val binding: ItemTimeOffRequestBinding,
    private val onRequestCardTapped: (requestUuid: String, requestType: RequestType) -> Unit,
    private val onRequestStatusChangeTapped: (reviewRequestModel: ReviewRequestModel, newStatus: RequestStatus) -> Unit,
    private val onCancelTapped: (requestUuid: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The animator is built once per holder from the status layout's views and reused for every
     * item this holder shows.
     */
    private val animator = with(binding.statusLayout) {
        TimeOffRequestAnimator(requestStatusImg, errorTitle, errorMessage, cancelBtn, retryBtn)
    }

    /**
     * Every field and listener is set again on each call because a recycled holder still carries
     * the previous request's views and lambdas.
     */
    fun bind(item: ReviewRequestUiModel) {
        val request = item.request
        with(binding) {
            profileImg.loadImage(request.employee.picture, request.employee.firstName, request.employee.lastName)
            personNameTxt.text = request.employee.getFullName
            dateTxt.text = item.dateRangeString
            timeOffTypeTxt.text = item.timeOffTypeString
            // Without an icon the image is cleared, so a recycled row does not keep another
            // request's icon.
            request.icon.iconDrawable?.let { timeOffTypeImg.setImageResource(it) } ?: timeOffTypeImg.setImageDrawable(null)
            whoIsOutTxt.text = item.whoIsOutString
            setUpWhoIsOutImages(request.whoIsOut.employees)
            approversView.bind(item.approversModel)

            // The listeners capture this call's request, which is why they are replaced on each
            // bind.
            rootView.setOnClickListener { onRequestCardTapped(request.requestUuid, request.requestType) }
            acceptBtn.setOnClickListener { changeStatus(request, RequestStatus.APPROVED) }
            declineBtn.setOnClickListener { changeStatus(request, RequestStatus.DECLINED) }
        }
        // This comes last because it overrides the visibility of the buttons and the info group
        // set up above.
        bindStatus(item)
    }

    /**
     * The progress bar stays up until the next bind, where bindStatus hides it again.
     */
    private fun changeStatus(request: ReviewRequestModel, newStatus: RequestStatus) {
        // The buttons give way to the progress bar until the result comes back through the adapter.
        setActionsVisible(false)
        binding.loadingPb.isVisible = true
        onRequestStatusChangeTapped(request, newStatus)
    }

    /**
     * Three outcomes: with no new status, only the request and its buttons show. With a status and
     * no error, only the status image shows. With a status and an error, the request info and the
     * error block show, and the buttons stay hidden.
     */
    private fun bindStatus(item: ReviewRequestUiModel) {
        val newStatus = item.newRequestStatus
        binding.loadingPb.isVisible = false
        with(binding.statusLayout) {
            // The whole status block hides when there is no status, so the error views inside it
            // cannot show even if errorOccurred is set.
            root.isVisible = newStatus != null
            errorInformationGroup.isVisible = newStatus != null && item.errorOccurred
            errorTitle.isVisible = item.errorOccurred
            errorMessage.isVisible = item.errorOccurred
            retryBtn.isVisible = item.errorOccurred
            cancelBtn.isVisible = item.errorOccurred
        }
        setActionsVisible(newStatus == null)
        binding.requestInfoGroup.isVisible = newStatus == null || item.errorOccurred
        // An open request needs no image, error text or animation, so nothing below applies to it.
        newStatus ?: return

        with(binding.statusLayout) {
            if (item.errorOccurred) {
                requestStatusImg.setImageResource(R.drawable.ic_request_error)
                errorTitle.setText(R.string.android_time_off_requests_status_change_error_title)
                errorMessage.setText(R.string.android_time_off_requests_status_change_error_description)
                // Retry clears the item's error flag and hides the block before starting the same
                // change again, so the row looks like it does during a first attempt.
                retryBtn.setOnClickListener {
                    item.errorOccurred = false
                    binding.statusLayout.root.isVisible = false
                    changeStatus(item.request, newStatus)
                }
                cancelBtn.setOnClickListener { onCancelTapped(item.request.requestUuid) }
            } else {
                requestStatusImg.setImageResource(
                    if (newStatus == RequestStatus.APPROVED) R.drawable.ic_request_approved else R.drawable.ic_request_declined
                )
            }
        }
        // The change animates once, when the adapter reports it.
        if (item.shouldAnimate) {
            // The flag is cleared before the animation runs, so a later rebind of the same item,
            // such as after a scroll, does not play it again.
            item.shouldAnimate = false
            if (item.errorOccurred) animator.animateRequestStatusChangeError() else animator.animateRequestStatusChanged()
        }
    }

    /**
     * Approve and Decline always show or hide together.
     */
    private fun setActionsVisible(isVisible: Boolean) {
        binding.acceptBtn.isVisible = isVisible
        binding.declineBtn.isVisible = isVisible
    }

    /**
     * The container is emptied first because a recycled holder still has the previous request's
     * images.
     */
    private fun setUpWhoIsOutImages(employees: List<TimeOffEmployeeModel>) {
        val layout = binding.whoIsOutImagesLayout
        layout.removeAllViews()
        val resources = layout.resources
        val imageSize = resources.getDimensionPixelSize(R.dimen.request_details_profile_image_size_small)
        // Duplicates are dropped before the cap is applied. For example, seven entries with one
        // repeated person give six unique people, and only the first five of them are shown.
        employees.distinctBy { it.employeeUuid }.take(MAX_VISIBLE_IMAGES).forEachIndexed { index, employee ->
            ProfileImageView(layout.context).apply {
                layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
                setTextAppearance(R.style.TextAppearance_HR_Bold_LabelMedium_Inverse)
                setStroke(R.color.primary_25_to_700, R.dimen.time_off_requests_who_is_out_image_stroke)
                // The view is added before its margin is set. The params given two lines up are
                // plain ViewGroup.LayoutParams, so the cast to LinearLayout.LayoutParams can only
                // work after the container has taken the view.
                layout.addView(this)
                // Only images after the first get a start margin, which spaces them apart without
                // indenting the first one.
                if (index > 0) {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        marginStart = resources.getDimensionPixelSize(R.dimen.time_off_requests_who_is_out_image_margin)
                    }
                }
                loadImage(employee.picture, employee.firstName, employee.lastName)
            }
        }
    }

    /**
     * This cap sets how many profile images the who-is-out strip can show.
     */
    private companion object {
        const val MAX_VISIBLE_IMAGES = 5
    }
}
