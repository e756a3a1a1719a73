/*
 * A LinearLayout that shows a summary of a time-off request: its date or date range, type,
 * comment, remaining days per year or a no-fixed-limit message, the working-day count with an
 * expandable breakdown, an optional document row, and an employee header. Each constructor
 * inflates the binding and then calls setup, which builds the animator and wires taps to the
 * public callback properties. The host assigns those callbacks and calls configure, which stores
 * the dates and comment and fills every view through updateUi. Expanding and collapsing the
 * breakdown goes through the animator, with isVisibleBreakdownView tracking the current state.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeoffrequestoverviewview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.lorvelin.hr.common.helper.getNameInitials
import com.lorvelin.hr.core.timeoffpicker.R
import com.lorvelin.hr.core.timeoffpicker.base.model.LogTimeOffEmployeeInfo
import com.lorvelin.hr.core.timeoffpicker.base.model.TimeOffRequest
import com.lorvelin.hr.core.timeoffpicker.base.model.YearAmount
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.BreakdownView
import com.lorvelin.hr.core.timeoffpicker.databinding.AvailableDaysAfterRequestingLayoutBinding
import com.lorvelin.hr.core.timeoffpicker.databinding.TimeOffRequestOverviewViewBinding
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PolicyType
import com.bumptech.glide.Glide
import java.time.LocalDate

class TimeOffRequestOverviewView : LinearLayout {

    private val binding: TimeOffRequestOverviewViewBinding
    /**
     * Assigned in setup, which every constructor calls, so the show and hide methods can use it
     * once the view exists.
     */
    private lateinit var animator: TimeOffRequestOverviewAnimator
    /**
     * Sent to updateDate when the start label is tapped. configure sets it only for ranged
     * requests, so it keeps its earlier value (null until then) when the request has a single day.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    private var comment: String? = null

    val breakdownView: BreakdownView
        get() = binding.breakdownView

    val lottieRequestOverview: LottieAnimationView
        get() = binding.lottieRequestOverview
    /**
     * Tap handlers flip this before reporting it; showBreakdownList and hideBreakdownList set it
     * directly.
     */
    var isVisibleBreakdownView = false
    /**
     * configure overwrites this only with a nonzero height, so passing 0 keeps the previous value.
     */
    var maxOverviewHeight = 0
    /**
     * Controls whether documentLayout is visible and is also passed to each breakdown animation.
     */
    private var shouldShowDocumentLayout = false

    /**
     * Callbacks default to no-ops, so a tap before the host assigns one does nothing.
     */
    var clickOnComment: () -> Unit = {}
    var commentUpdated: (String?) -> Unit = {}
    var clickOnVacationType: () -> Unit = {}
    var updateDate: (LocalDate?) -> Unit = {}
    var toggleBreakdownList: (Boolean) -> Unit = {}
    var onDocumentsClick: () -> Unit = {}

    constructor(context: Context) : super(context) {
        // The view is inflated into this layout before setup runs, because setup reads views from
        // the binding.
        binding = TimeOffRequestOverviewViewBinding.inflate(LayoutInflater.from(context), this, true)
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = TimeOffRequestOverviewViewBinding.inflate(LayoutInflater.from(context), this, true)
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        binding = TimeOffRequestOverviewViewBinding.inflate(LayoutInflater.from(context), this, true)
        setup()
    }

    /**
     * Stores the request state and then refreshes the UI. endAction runs synchronously at the end
     * of updateUi, so it runs before maxOverviewHeight is updated.
     */
    fun configure(
        maxHeight: Int,
        availableDaysAfterRequesting: List<YearAmount>,
        timeOffRequest: TimeOffRequest,
        documentName: String?,
        isDocUploadForTypeEnabled: Boolean,
        endAction: () -> Unit,
    ) {
        this.shouldShowDocumentLayout = isDocUploadForTypeEnabled
        // A request without an end date counts as one day: endDate takes the start date, so
        // tapping the end label reports that day.
        if(timeOffRequest.endDate == null) {
            this.endDate = timeOffRequest.startDate
        } else {
            this.startDate = timeOffRequest.startDate
            this.endDate = timeOffRequest.endDate
        }
        this.comment = timeOffRequest.comment
        updateUi(availableDaysAfterRequesting, timeOffRequest, documentName, endAction)
        if (maxHeight != 0) {
            maxOverviewHeight = maxHeight
        }
    }

    /**
     * Expands or collapses the breakdown with the animator; show true also refreshes the
     * working-day text from the request.
     */
    fun toggleBreakdownList(show: Boolean, timeOffRequest: TimeOffRequest) {
        if (show) {
            showBreakdownList(timeOffRequest)
        } else {
            hideBreakdownList()
        }
    }

    /**
     * Turns on the employee header and swaps in the log-time-off title. A non-empty image URL is
     * loaded with Glide and the initials are hidden; otherwise initials are built from the first
     * and last name.
     */
    fun setUpLogTimeOffView(logTimeOffEmployeeInfo: LogTimeOffEmployeeInfo) {
        binding.employeeLayout.visibility = View.VISIBLE
        binding.requestOverviewTitle.text =
            context.getString(R.string.android_logTimeOff_timeOffOverview_title)
        if (logTimeOffEmployeeInfo.employeeImage.imageUrl.isNotEmpty()) {
            binding.employeeInitials.visibility = View.GONE
            Glide.with(context).load(logTimeOffEmployeeInfo.employeeImage.imageUrl).centerCrop()
                .into(binding.employeeImage)
        } else {
            val nameInitials = getNameInitials(
                logTimeOffEmployeeInfo.employeeFirstName,
                logTimeOffEmployeeInfo.employeeLastName
            )
            binding.employeeInitials.visibility = View.VISIBLE
            binding.employeeInitials.text = nameInitials
        }

        binding.employeeNameText.text = logTimeOffEmployeeInfo.getFullName
        // An empty job title hides its line entirely rather than leaving a blank row.
        binding.employeeJobText.visibility =
            if (logTimeOffEmployeeInfo.employeeJobTitle.isNotEmpty()) View.VISIBLE else View.GONE
        binding.employeeJobText.text = logTimeOffEmployeeInfo.employeeJobTitle
    }

    private fun showBreakdownList(timeOffRequest: TimeOffRequest) {
        binding.tvNumberOfWorkingDays.text = timeOffRequest.numberOfWorkingDaysString(resources)
        isVisibleBreakdownView = true
        // The row count is the size of the breakdown list, so a list of three entries animates
        // space for three rows.
        animator.animateBreakdownView(
            containerView = this@TimeOffRequestOverviewView,
            null,
            context = context,
            show = true,
            numberOfRows = timeOffRequest.breakdownList.size,
            totalDaysArrowImg = binding.arrowExpand,
            shouldShowDocumentLayout
        ) {
            // The animator's completion value is forwarded as the second argument to the breakdown
            // setup.
            binding.breakdownView.setup(timeOffRequest.breakdownList, it)
        }
    }

    /**
     * Collapses with zero rows, then empties the breakdown list when the animation ends and only
     * after that runs endAction.
     */
    fun hideBreakdownList(endAction: (() -> Unit)? = null) {
        isVisibleBreakdownView = false
        animator.animateBreakdownView(
            this@TimeOffRequestOverviewView,
            null,
            context,
            false,
            0,
            binding.arrowExpand,
            shouldShowDocumentLayout
        ) {
            binding.breakdownView.setup(listOf(), false)
            endAction?.invoke()
        }
    }

    /**
     * Refreshes the count and fills the breakdown with the new list, then collapses; when the
     * collapse finishes, hideBreakdownList empties the list again.
     */
    fun updateBreakDownViewAnimation(timeOffRequest: TimeOffRequest) {
        binding.tvNumberOfWorkingDays.text =
            timeOffRequest.numberOfWorkingDaysString(resources)
        binding.breakdownView.setup(
            timeOffRequest.breakdownList,
            false
        )
        hideBreakdownList {}
    }

    /**
     * Also notifies commentUpdated. Only null counts as "no comment" here, so "" shows the edit
     * icon and disables the field, while the empty text keeps the initial height.
     */
    fun updateCommentSection(comment: String?) {
        this.comment = comment
        binding.commentEditText.setText(comment)
        commentUpdated.invoke(comment)
        setupCommentSection(hasComment = comment != null)
        updateCommentHeight()
    }

    /**
     * An empty comment gets the fixed initial height from resources; any text switches to
     * WRAP_CONTENT so the field grows with the text.
     */
    private fun updateCommentHeight() {
        val desiredHeight =
            resources.getDimensionPixelSize(R.dimen.comment_initial_height)

        val commentEditText = binding.commentEditText
        val layoutParams = commentEditText.layoutParams
        layoutParams.height =
            if (binding.commentEditText.text.isEmpty()) desiredHeight else WRAP_CONTENT
        // The params are assigned back so the new height takes effect in the next layout.
        commentEditText.layoutParams = layoutParams
    }

    private fun updateUi(
        availableDaysAfterRequesting: List<YearAmount>,
        timeOffRequest: TimeOffRequest,
        documentName: String?,
        endAction: () -> Unit
    ) {
        binding.tvStartDate.text = timeOffRequest.getStartDateString()
        // The text must be set before updateCommentHeight runs below, because the height depends
        // on whether it is empty.
        binding.commentEditText.setText(comment)
        // Here both null and "" count as no comment, which keeps the field enabled.
        setupCommentSection(hasComment = comment != "" && comment != null)
        setTopActionsDateRange(timeOffRequest)
        // With no selected type, the label keeps whatever text it already had.
        timeOffRequest.selectedTimeOffCompanyType?.let {
            binding.tvTimeOffType.text = it.name
        }
        setUpAvailableDaysLayout(timeOffRequest, availableDaysAfterRequesting)
        updateCommentHeight()

        binding.documentLayout.visibility = if (shouldShowDocumentLayout) VISIBLE else GONE
        // With no document name, the subtitle falls back to the add-document prompt.
        binding.documentSubtitle.text =
            documentName ?: context.getString(R.string.android_documents_addDocumentCta)
        setBreakDownView(timeOffRequest, endAction)
    }

    private fun setUpAvailableDaysLayout(timeOffRequest: TimeOffRequest, availableDaysAfterRequesting: List<YearAmount>) {
        // Old rows are removed first so that repeated configure calls do not stack duplicates.
        binding.availableDaysAfterRequestingTextLayout.removeAllViews()
        if (timeOffRequest.policyType != PolicyType.FLEXIBLE) {
            binding.noFixedDayLimitText.visibility = View.GONE
            // One row per YearAmount: two entries give two rows, each showing the remaining amount
            // and a description built from its year. An empty list leaves the area blank.
            availableDaysAfterRequesting.forEach {
                val availableDaysAfterRequestingLayoutBinding =
                    AvailableDaysAfterRequestingLayoutBinding.inflate(
                        LayoutInflater.from(context),
                        binding.availableDaysAfterRequestingTextLayout,
                        false
                    )
                availableDaysAfterRequestingLayoutBinding.daysText.text = it.remainingAmount.toString()
                availableDaysAfterRequestingLayoutBinding.descriptionText.text = context.getString(
                    R.string.android_request_rtoDaysFromYear_fromYear,
                    it.year.toString()
                )
                binding.availableDaysAfterRequestingTextLayout.addView(
                    availableDaysAfterRequestingLayoutBinding.root
                )
            }
        } else {
            // Flexible policies show the unlimited message, built with the selected type's name,
            // instead of per-year rows.
            binding.noFixedDayLimitText.visibility = View.VISIBLE
            val policyName = timeOffRequest.selectedTimeOffCompanyType?.name
            val message =
                context.getString(R.string.android_request_rtoUnlimitedDaysOff, policyName.toString())
            binding.noFixedDayLimitText.text = message
        }
    }

    private fun setBreakDownView(
        timeOffRequest: TimeOffRequest,
        endAction: (() -> Unit)? = null
    ) {
        binding.tvNumberOfWorkingDays.text =
            timeOffRequest.numberOfWorkingDaysString(resources)
        // endAction is invoked immediately, not after any animation.
        endAction?.invoke()
    }

    private fun setTopActionsDateRange(timeOffRequest: TimeOffRequest) {
        // With showEndDate, the start label, the arrow and the end label show the full range;
        // without it, the first two are hidden and the single date goes into the end label.
        binding.tvStartDate.visibility =
            if (timeOffRequest.showEndDate) View.VISIBLE else View.GONE
        binding.tvArrow.visibility = if (timeOffRequest.showEndDate) VISIBLE else GONE
        if (timeOffRequest.showEndDate) {
            binding.tvStartDate.text = timeOffRequest.getStartDateString()
            binding.tvEndDate.text = timeOffRequest.getEndDateString()
        } else {
            binding.tvEndDate.text = timeOffRequest.getStartDateString()
        }
    }

    private fun setup() {
        animator = TimeOffRequestOverviewAnimator(
            breakdownView = binding.breakdownView,
            timeOffRequestOverviewView = this
        )
        isVisibleBreakdownView = false
        binding.tvStartDate.setOnClickListener { updateDate.invoke(startDate) }
        binding.tvEndDate.setOnClickListener { updateDate.invoke(endDate) }
        // Both the count and the arrow only flip the flag and report it; the animation runs when
        // the two-argument toggleBreakdownList or hideBreakdownList is called.
        binding.tvNumberOfWorkingDays.setOnClickListener {
            isVisibleBreakdownView = !isVisibleBreakdownView
            toggleBreakdownList.invoke(isVisibleBreakdownView)
        }
        binding.arrowExpand.setOnClickListener {
            isVisibleBreakdownView = !isVisibleBreakdownView
            toggleBreakdownList.invoke(isVisibleBreakdownView)
        }
        binding.tvTimeOffType.setOnClickListener { clickOnVacationType() }
        binding.commentEditText.setOnClickListener { clickOnComment() }
        binding.editCommentImage.setOnClickListener { clickOnComment() }
        binding.documentSubtitle.setOnClickListener { onDocumentsClick.invoke() }
    }

    /**
     * With a comment, the field is disabled, so on Android its click listener no longer fires and
     * only the edit icon reaches clickOnComment.
     */
    private fun setupCommentSection(hasComment: Boolean) {
        binding.editCommentImage.visibility = if (hasComment) View.VISIBLE else View.GONE
        binding.commentEditText.isEnabled = !hasComment
    }

    /**
     * Exposes the document row so callers can work with it directly; its visibility is still set
     * by updateUi.
     */
    val documentLayout: ConstraintLayout
        get() = binding.documentLayout

}
