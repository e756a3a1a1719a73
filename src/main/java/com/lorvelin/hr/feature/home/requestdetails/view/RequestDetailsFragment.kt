package com.lorvelin.hr.feature.home.requestdetails.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.extensions.color
import com.lorvelin.hr.common.model.UpdatedUserInfo
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.toFile
import com.lorvelin.hr.core.manager.GmsDocumentScannerManager
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.dialog.uploaddocument.UploadDocumentDialog
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.extensions.runAnimationWithCallback
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.updateContentPadding
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.model.documents.UploadDocumentType
import com.lorvelin.hr.core.ui.screens.requestcomment.viewstate.RequestCommentState
import com.lorvelin.hr.core.ui.view.ProfileImageView
import com.lorvelin.hr.core.ui.view.animation.GenericScreenAnimator
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.extensions.getFormattedDate
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.DocumentModel
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsUiModel
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.databinding.FragmentRequestDetailsBinding
import com.lorvelin.hr.feature.home.requestdetails.adapter.DailyBreakdownsAdapter
import com.lorvelin.hr.feature.home.requestdetails.adapter.WhoIsOutAdapter
import com.lorvelin.hr.feature.home.requestdetails.model.RequestDetailsType
import com.lorvelin.hr.feature.home.requestdetails.model.RequestDetailsViewMode
import com.lorvelin.hr.feature.home.requestdetails.viewmodel.RequestDetailsViewModel
import com.lorvelin.hr.feature.home.requestdetails.viewstate.DocumentPreviewViewState
import com.lorvelin.hr.feature.home.requestdetails.viewstate.DocumentsDestination
import com.lorvelin.hr.feature.home.requestdetails.viewstate.DocumentsViewState
import com.lorvelin.hr.feature.home.requestdetails.viewstate.RequestDetailsViewState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseNavFragment::class)
class RequestDetailsFragment : Hilt_RequestDetailsFragment(R.layout.fragment_request_details) {

    private lateinit var animator: RequestDetailsAnimator

    internal val viewModel: RequestDetailsViewModel by viewModels()

    override val backPressedEnabled = true

    private val args: RequestDetailsFragmentArgs by navArgs()

    private val genericScreenAnimator: GenericScreenAnimator = GenericScreenAnimator()

    @Inject lateinit var notificationHandler: INotificationHandler

    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    @Inject
    lateinit var gmsDocumentScannerManager: GmsDocumentScannerManager

    private var _binding: FragmentRequestDetailsBinding? = null
    /**
     * This is valid only after onCreateView has set _binding; earlier access throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Activity result launchers must be registered while the fragment is being constructed.
     * Registering them later, such as from a click handler, throws IllegalStateException.
     */
    private val multipleGalleryContentsLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            handleMultipleGalleryContentsReceived(it)
        }

    private val requestFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled picks and results without a data URI are ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.let { uri ->
                    handleSelectedFile(uri)
                }
            }
        }

    /**
     * Nothing is added if the scanner returns no file or the file fails the type and size check.
     */
    private val scannerLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        gmsDocumentScannerManager.getScannedFileFromResult(result, viewModel.getDocumentName())
            ?.let { file ->
                if (viewModel.checkFileTypeAndSize(file)) {
                    viewModel.addDocument(file)
                }
            }
    }

    /**
     * The cached document is cleared before super.onDestroy, while the view model is still
     * reachable.
     */
    override fun onDestroy() {
        viewModel.deleteDocumentFromCache()
        super.onDestroy()
    }

    override fun onBackPress() {
        goBack()
    }

    private fun goBack() {
        // While an upload is running, leaving requires confirmation. On "yes", navigation happens
        // first and the upload is cancelled afterwards.
        if (viewModel.documentsState.value is DocumentsViewState.Uploading) {
            showAlert(
                title = getString(R.string.android_alert_cancelUpload_title),
                message = getString(R.string.android_alert_cancelUpload_description),
                positiveButton = AlertButton(getString(R.string.android_alert_yes)) {
                    BackPressedSource.PHYSICAL.navigateBack(navController)
                    viewModel.cancelUploadDocument()
                },
                negativeButton = AlertButton(getString(R.string.android_alert_no)),
            )
        } else {
            BackPressedSource.PHYSICAL.navigateBack(navController)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRequestDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Details and supported file types are fetched only from the enter animation's callback. The
     * exit transition returns null, which leaves the default behaviour.
     */
    @SuppressLint("ResourceType")
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        if (enter) {
            runAnimationWithCallback(nextAnim) {
                viewModel.run {
                    getDetails()
                    getSupportedFilesAndSize()
                }
            }
        } else {
            null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Notifications for this request are cleared once its details are on screen.
        notificationHandler.removeActiveNotifications(args.requestUuid)

        analyticHelper.track(TrackingScreenEvent("requestDetailsScreen"))

        // The animator must exist before setUpViews. setUpViews can call updateViews, and in
        // READ_ONLY mode that toggles both cards through the lateinit animator.
        setUpAnimator()
        viewModel.run {
            requestUuid = args.requestUuid
        }
        setUpViews()
        bindFromViewModel()
        setUpRequestCommentObserver()
    }

    private fun bindFromViewModel() {
        // Each collector is paused below STARTED and resumes when the lifecycle returns to
        // STARTED.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleRequestDetailsState(it) }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.documentsState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleDocumentsState(it) }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.documentPreviewState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleDocumentPreviewState(it) }
        }
    }

    internal fun handleRequestDetailsState(state: RequestDetailsViewState) {
        // loadingPb is also driven by handleDocumentPreviewState. Whichever state arrives last
        // decides whether it is visible.
        binding.loadingPb.isVisible = state is RequestDetailsViewState.Loading

        when (state) {
            is RequestDetailsViewState.RequestDetailsReceived -> updateViews(state.requestDetails)
            is RequestDetailsViewState.ErrorReceived -> openErrorAlert(state.exception)
            is RequestDetailsViewState.DeleteDocumentError -> showDeleteError()
            is RequestDetailsViewState.RequestStatusApproved -> handleRequestApproved()
            is RequestDetailsViewState.RequestStatusDeclined -> handleRequestDeclined()
            is RequestDetailsViewState.RequestStatusCancelled -> handleRequestCancelled()
            is RequestDetailsViewState.RequestStatusChangeError -> handleRequestStatusChangeError(state.exception)
            else -> Unit
        }
    }

    internal fun handleDocumentsState(state: DocumentsViewState) {
        // The documents view is shown only while uploads are possible, in progress, failed, or a
        // PDF is being built.
        binding.documentsView.isVisible = isDocumentsViewVisible(state)
        binding.documentsView.setUp(
            state = state,
            onDocumentTapped = { viewModel.downloadDocument(it.documentUuid, it.documentName) },
            onDeleteTapped = { deleteDocument(it) },
            onUploadTapped = { openUploadDialog() },
        )
        setUpGeneratedDocumentCard(state.generatedDocument)
        disableActionButtons(state)
    }

    private fun isDocumentsViewVisible(state: DocumentsViewState): Boolean =
        state is DocumentsViewState.DocumentsUploadAvailable ||
                state is DocumentsViewState.Uploading ||
                state is DocumentsViewState.UploadError ||
                state is DocumentsViewState.CreatePdfLoading

    internal fun handleDocumentPreviewState(state: DocumentPreviewViewState) {
        binding.loadingPb.isVisible = state.isLoading

        // Only the DocumentPreview destination acts. A null destination, or a null from get(),
        // does nothing.
        when (state.destination?.get()) {
            DocumentsDestination.DocumentPreview -> viewModel.openDocumentFile()
            else -> Unit
        }

        state.exception?.get()?.let { exception ->
            val title = resources.getString(exception.titleResId)
            val description = resources.getString(exception.descriptionResId)

            showAlert(
                title = title,
                message = description,
                positiveButton = AlertButton(title = getString(R.string.android_ok_caps)),
            )
        }

        // The alert appears only for an explicit true; null and false are skipped.
        if (state.couldNotOpenDocument?.get() == true) {
            showCannotOpenFileErrorAlert()
        }
    }

    private fun deleteDocument(existingDocument: DocumentModel) {
        showAlert(
            title = getString(R.string.android_documents_areYouSure_alert_title),
            message = getString(R.string.android_documents_areYouSure_alert),
            positiveButton = AlertButton(getString(R.string.android_confirm)) {
                viewModel.deleteDocument(existingDocument.documentUuid)
            },
            negativeButton = AlertButton(getString(R.string.android_cancel))
        )
    }

    private fun disableActionButtons(state: DocumentsViewState) {
        // Status changes are blocked while a document is uploading or a PDF is being created.
        val actionsEnabled = !(state is DocumentsViewState.Uploading ||
                state is DocumentsViewState.CreatePdfLoading)
        binding.layoutRequestDetailsActions.run {
            acceptBtn.isEnabled = actionsEnabled
            declineBtn.isEnabled = actionsEnabled
            cancelRequestBtn.isEnabled = actionsEnabled
        }
    }

    private fun openUploadDialog() {
        UploadDocumentDialog().apply {
            setItemTappedAction { onUploadDocumentItemClick(it) }
            // The dialog is attached to childFragmentManager, so it belongs to this fragment.
            show(this@RequestDetailsFragment.childFragmentManager, "UploadDocumentDialog")
        }
    }

    private fun setUpGeneratedDocumentCard(document: DocumentModel?) {
        if (document != null) {
            binding.generatedDocumentCardLayout.root.isVisible = true
            binding.generatedDocumentCardLayout.documentNameTxt.run {
                text = document.documentName
                setOnClickListener {
                    viewModel.downloadDocument(document.documentUuid, document.documentName)
                }
            }
        } else {
            binding.generatedDocumentCardLayout.root.isVisible = false
        }
    }

    /**
     * Approval refreshes the employee's info and the pending request count. Decline refreshes
     * time-off data and the count. Cancel refreshes employee info and time-off data but not the
     * count.
     */
    private fun handleRequestApproved() {
        activitySharedViewModel.updateEmployeeInfo(
            mutableSetOf(
                UpdatedUserInfo(
                    viewModel.requestDetails.timeOffEmployeeModel.employeeUuid,
                )
            )
        )
        activitySharedViewModel.updateNumberOfRequests()

        handleRequestChanged(
            R.drawable.ic_request_approved,
            R.string.android_request_details_status_approved_title,
            R.string.android_request_details_request_approved,
        )
    }

    private fun handleRequestDeclined() {
        activitySharedViewModel.updateTimeOffData()
        activitySharedViewModel.updateNumberOfRequests()

        handleRequestChanged(
            R.drawable.ic_request_declined,
            R.string.android_request_details_status_changed_title,
            R.string.android_request_details_request_declined,
        )
    }

    private fun handleRequestCancelled() {
        activitySharedViewModel.updateEmployeeInfo(
            mutableSetOf(
                UpdatedUserInfo(
                    viewModel.requestDetails.timeOffEmployeeModel.employeeUuid,
                )
            )
        )
        activitySharedViewModel.updateTimeOffData()

        handleRequestChanged(
            R.drawable.ic_request_cancelled,
            R.string.android_request_details_status_changed_title,
            R.string.android_request_details_request_cancelled,
        )
    }

    /**
     * Shared success flow: show the status panel without retry or cancel, animate it, hand the
     * updated details to the previous screen, and pop after SUCCESS_DURATION.
     */
    private fun handleRequestChanged(
        @DrawableRes illustrationResource: Int,
        @StringRes statusTitleResource: Int,
        @StringRes statusMessageResource: Int,
    ) {
        analyticHelper.track(TrackingScreenEvent("requestDetailsSuccessScreen"))

        binding.statusLayout.root.isVisible = true
        binding.statusLayout.requestStatusImg.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), illustrationResource)
        )
        binding.statusLayout.statusTitle.text = resources.getString(statusTitleResource)
        binding.statusLayout.statusMessage.text = resources.getString(statusMessageResource)

        binding.statusLayout.retryBtn.isVisible = false
        binding.statusLayout.cancelBtn.isVisible = false

        animateStatusLayout()
        notifyRequestStatusChanged()
        popFragmentAfterDelay()
    }

    private fun handleRequestStatusChangeError(exception: HRException) {
        // An error never replaces a status panel that is already shown, including a success panel
        // that is waiting to pop the screen.
        if (binding.statusLayout.root.isVisible) return

        binding.statusLayout.root.isVisible = true
        binding.statusLayout.requestStatusImg.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_request_error,
            )
        )
        binding.statusLayout.statusTitle.text = resources.getString(exception.titleResId)
        binding.statusLayout.statusMessage.text = resources.getString(exception.descriptionResId)

        // Accept and decline are shown again, where the request allows them, so the user can
        // repeat the change from the main actions.
        binding.layoutRequestDetailsActions.acceptBtn.isVisible = viewModel.requestDetails.actions.approve
        binding.layoutRequestDetailsActions.declineBtn.isVisible = viewModel.requestDetails.actions.decline

        animateStatusLayout()
    }

    private fun animateStatusLayout() {
        genericScreenAnimator.animateViewsFromLeft(
            binding.statusLayout.requestStatusImg,
            binding.statusLayout.statusTitle,
            binding.statusLayout.statusMessage,
        )
    }

    private fun setUpAnimator() {
        animator = RequestDetailsAnimator(
            binding.requestDetailsLayout,
            binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutSubtitleTxt,
            binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutLinearLayout,
            binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutArrowImg,
            binding.requestDetailsDailyBreakdownLayout.dailyBreakdownArrowImg,
        )
    }

    private fun setUpViews() {
        view?.run { getSystemInsets { binding.layoutRequestDetailsActions.root.updateContentPadding(bottom = it.bottom) } }

        setUpToolbar()

        // The content stays hidden until updateViews has real details to show.
        binding.requestDetailsNsv.isVisible = false

        setUpListeners()

        // When the view is recreated with details already loaded, the screen is redrawn at once
        // instead of waiting for a new state emission.
        if (viewModel.isRequestDetailsInitialized()) {
            updateViews(viewModel.requestDetails)
        }
    }

    private fun setUpToolbar() {
        // valueOf throws IllegalArgumentException for an unknown name. The result then falls back
        // to UNKNOWN, which gives an empty title until updateViews sets one from the request type.
        val requestDetailsType = runCatching {
            RequestDetailsType.valueOf(args.requestDetailsType)
        }.getOrDefault(RequestDetailsType.UNKNOWN)

        val title = when(requestDetailsType) {
            RequestDetailsType.REQUEST_DETAILS_CANCELLED_TIME_OFF_ADMIN,
            RequestDetailsType.REQUEST_DETAILS_LOGGED_TIME_OFF,
            RequestDetailsType.LOG -> getString(R.string.android_timeOffDetails_title)
            RequestDetailsType.UNKNOWN -> ""
            else -> getString(R.string.android_request_details_title)
        }

        setUpToolbar(
            binding.requestDetailsToolbar,
            customTitle = title,
            onNavigateUp = ::goBack,
        )
    }

    private fun setUpListeners() {
        binding.layoutRequestDetailsActions.acceptBtn.setOnClickListener {
            viewModel.changeRequestStatus(RequestStatus.APPROVED)
        }
        binding.layoutRequestDetailsActions.declineBtn.setOnClickListener {
            viewModel.changeRequestStatus(RequestStatus.DECLINED)
        }
        binding.layoutRequestDetailsActions.cancelRequestBtn.setOnClickListener {
            showAlert(
                title = "",
                message = resources.getString(R.string.android_request_details_cancel_request_alert_title),
                positiveButton = AlertButton(resources.getString(R.string.android_request_details_cancel_prompt)) {
                    viewModel.changeRequestStatus(RequestStatus.CANCELLED)
                },
                negativeButton = AlertButton(resources.getString(R.string.android_alert_no)),
            )
        }

        binding.statusLayout.cancelBtn.setOnClickListener {
            // Clearing the state as well as hiding the panel keeps Retry from finding a stale
            // error later.
            viewModel.clearState()
            binding.statusLayout.root.isVisible = false
        }
        binding.statusLayout.retryBtn.setOnClickListener {
            // Retry works only while the current state is RequestStatusChangeError, and it resends
            // the status that failed.
            val retryState = viewModel.state.value as? RequestDetailsViewState.RequestStatusChangeError
            retryState?.let { state ->
                viewModel.changeRequestStatus(state.newRequestStatus)
            }
        }
    }

    private fun setUpCardsAndActions() {
        setUpCardListeners()

        // READ_ONLY opens both cards without animation. Other modes take button visibility from
        // the request's allowed actions.
        if (viewModel.viewMode == RequestDetailsViewMode.READ_ONLY) {
            toggleWhoIsAlsoOutCard(true, false)
            toggleDailyBreakdownCard(true, false)
        } else {
            binding.layoutRequestDetailsActions.acceptBtn.isVisible = viewModel.requestDetails.actions.approve
            binding.layoutRequestDetailsActions.declineBtn.isVisible = viewModel.requestDetails.actions.decline
            // Cancel is offered only when neither approve nor decline is available. For example,
            // approve=false, decline=false, cancel=true shows cancel; approve=true hides it.
            binding.layoutRequestDetailsActions.cancelRequestBtn.isVisible =
                viewModel.requestDetails.actions.cancel &&
                    !viewModel.requestDetails.actions.approve &&
                    !viewModel.requestDetails.actions.decline
        }

        // The action bar is shown only in READ_AND_EDIT. In READ_ONLY the individual buttons are
        // left untouched because their container is hidden.
        binding.layoutRequestDetailsActions.root.isVisible =
            viewModel.viewMode == RequestDetailsViewMode.READ_AND_EDIT
    }

    private fun setUpCardListeners() {
        binding.requestDetailsWhoIsOutLayout.rootView.setOnClickListener {
            analyticHelper.track(TrackingActionEvent("requestDetailsAlsoOutTapped"))
            // The transition starts before the visibility changes so that both lists animate their
            // resize.
            animator.beginDelayedTransition(
                binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutRv,
                binding.requestDetailsDailyBreakdownLayout.dailyBreakdownRv,
            )
            toggleWhoIsAlsoOutCard()
            // In READ_AND_EDIT the two cards act as an accordion, so opening one closes the other.
            // In READ_ONLY both may stay open.
            if (viewModel.viewMode == RequestDetailsViewMode.READ_AND_EDIT) toggleDailyBreakdownCard(show = false)
        }
        binding.requestDetailsDailyBreakdownLayout.rootView.setOnClickListener {
            analyticHelper.track(TrackingActionEvent("requestDetailsDailyBreakdownTapped"))
            animator.beginDelayedTransition(
                binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutRv,
                binding.requestDetailsDailyBreakdownLayout.dailyBreakdownRv,
            )
            toggleDailyBreakdownCard()
            if (viewModel.viewMode == RequestDetailsViewMode.READ_AND_EDIT) toggleWhoIsAlsoOutCard(show = false)
        }
    }

    /**
     * When show is not passed, the card flips its current state: a visible list is hidden and any
     * other state is shown.
     */
    private fun toggleWhoIsAlsoOutCard(
        show: Boolean = binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutRv.visibility != View.VISIBLE,
        hasAnimation: Boolean = true,
    ) {
        binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutRv.isVisible = show
        animator.toggleWhoIsAlsoOutPreview(show, hasAnimation)
    }

    private fun toggleDailyBreakdownCard(
        show: Boolean = binding.requestDetailsDailyBreakdownLayout.dailyBreakdownRv.visibility != View.VISIBLE,
        hasAnimation: Boolean = true,
    ) {
        binding.requestDetailsDailyBreakdownLayout.dailyBreakdownRv.isVisible = show
        animator.toggleDailyBreakdownPreview(show, hasAnimation)
    }

    private fun updateViews(requestDetails: TimeOffRequestDetailsUiModel) {
        val title = if (requestDetails.timeOffDetailsModel.requestType == RequestType.LOG) {
            getString(R.string.android_timeOffDetails_title)
        } else {
            getString(R.string.android_request_details_title)
        }
        binding.requestDetailsToolbar.setTitle(title)

        binding.approversCardView.isVisible = requestDetails.approversModel.isNotEmpty()
        binding.approversCardView.bind(requestDetails.approversModel)

        setUpCardsAndActions()
        // The scroll view takes the bottom system inset only when the action bar is hidden;
        // otherwise the action bar carries it. This relies on setUpCardsAndActions having already
        // set the bar's visibility.
        view?.let { fragmentView ->
            if (!binding.layoutRequestDetailsActions.root.isVisible) {
                fragmentView.getSystemInsets {
                    binding.requestDetailsNsv.updatePadding(bottom = it.bottom)
                }
            }
        }

        setUpLoggedByCard(requestDetails)

        binding.requestDetailsWhoIsOutLayout.rootView.isVisible =
            viewModel.requestDetails.whoIsOut.isNotEmpty()

        binding.requestDetailsNsv.isVisible = true
        val employee = requestDetails.timeOffEmployeeModel
        val employeeFullName = "${employee.firstName} ${employee.lastName}"

        binding.requestDetailsUserInfoLayout.profileImg.loadImage(employee.picture, employee.firstName, employee.lastName)
        binding.requestDetailsUserInfoLayout.personNameTxt.text = employeeFullName
        // The same formatted date range is used in the header and in the daily breakdown card.
        binding.requestDetailsUserInfoLayout.dateTxt.text =
            viewModel.requestDetails.timeOffDetailsModel.dateRange
                .getFormattedDate(true) { id ->
                    requireContext().getString(id)
                }
        binding.requestDetailsDailyBreakdownLayout.dailyBreakdownRangeTxt.text =
            viewModel.requestDetails.timeOffDetailsModel.dateRange
                .getFormattedDate(true) { id ->
                    requireContext().getString(id)
                }

        binding.requestDetailsUserInfoLayout.timeOffTypeTxt.text =
            viewModel.getTimeOffTypeDescription()

        binding.requestDetailsUserInfoLayout.timeOffTypeImg.setImageDrawable(
            getTimeOffTypeDrawable(requestDetails)
        )

        setTimeOffStatusText(requestDetails)

        setUpWhoIsOut()

        setUpCommentsCard()

        setUpRvs()
    }

    private fun setUpLoggedByCard(requestDetails: TimeOffRequestDetailsUiModel) {
        if (requestDetails.timeOffDetailsModel.requestType == RequestType.LOG) {

            val loggedBy = requestDetails.requestedBy
            val loggedDate = requestDetails.timeOffDetailsModel.requestedOn.convertToLocalizedDateFormat(DateFormatType.SHORT_MONTH_NUMERIC_DAY.dateFormat)

            with(binding.requestDetailsLoggedByLayout) {
                loggedByPersonNameTxt.text = loggedBy.getFullName
                loggedByDateTxt.text =
                    getString(
                        R.string.android_request_details_comment_date,
                        loggedDate
                    )
                loggedByPersonJobTitleTxt.text = loggedBy.jobTitle
                avatarImg.loadImage(
                    picture = loggedBy.picture,
                    firstName = loggedBy.firstName,
                    lastName = loggedBy.lastName
                )
            }
        } else {
            binding.requestDetailsLoggedByLayout.rootView.isVisible = false
        }
    }

    private fun setUpCommentsCard() {
        // The comment card is hidden only in READ_ONLY when there are no comments. The input is
        // hidden in READ_ONLY or once the user has a comment.
        binding.requestDetailsCommentLayout.rootView.isVisible =
            !(viewModel.viewMode == RequestDetailsViewMode.READ_ONLY &&
                viewModel.requestDetails.timeOffDetailsModel.comments.isEmpty())
        binding.requestDetailsCommentLayout.requestDetailsTextInputLayout.isVisible =
            !(viewModel.viewMode == RequestDetailsViewMode.READ_ONLY ||
                viewModel.ownComment != null)
        binding.requestDetailsCommentLayout.commentLabel.setOnClickListener {
            navController.safeNavigate(
                RequestDetailsFragmentDirections.requestDetailsFragmentToRequestCommentFragment(
                    sourceScreen = "requestDetailsScreen"
                )
            )
        }
        setUpComments()
    }

    private fun setUpComments() {
        // Rows are cleared first so that repeated updateViews calls do not duplicate comments.
        binding.requestDetailsCommentLayout.commentsLinearLayout.removeAllViews()

        viewModel.requestDetails.timeOffDetailsModel.comments.forEachIndexed { index, commentDetails ->
            CommentItem(requireContext()).apply {
                val date = commentDetails.postedOn.convertToLocalizedDateFormat(DateFormatType.SHORT_MONTH_NUMERIC_DAY.dateFormat)

                setUp(
                    picture = commentDetails.employee.picture,
                    firstName = commentDetails.employee.firstName,
                    lastName = commentDetails.employee.lastName,
                    fullName = commentDetails.employee.getFullName,
                    jobTitle = commentDetails.employee.jobTitle,
                    date = getString(R.string.android_request_details_comment_date, date),
                    comment = commentDetails.comment,
                    isSeparatorVisible = index < viewModel.requestDetails
                        .timeOffDetailsModel
                        .comments
                        .size - 1,
                    isEditable = false,
                )
            }.also { binding.requestDetailsCommentLayout.commentsLinearLayout.addView(it) }
        }

        // The user's own comment is appended after the server comments, and the last server row
        // regains its separator.
        viewModel.ownComment?.let { comment ->
            setLastCommentSeparatorVisibility(isVisible = true)
            addOwnComment(comment)
        }
    }

    private fun setTimeOffStatusText(requestDetails: TimeOffRequestDetailsUiModel) {
        binding.requestDetailsUserInfoLayout.timeOffStatusTxt.text =
            resources.getString(
                R.string.request_details_status,
                getString(requestDetails.timeOffDetailsModel.status.resourceId)
            )
        binding.requestDetailsUserInfoLayout.timeOffStatusTxt.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                requestDetails.timeOffDetailsModel.status.color
            )
        )
        // Only the first character gets the accent colour, because the span end is exclusive.
        // setSpan throws IndexOutOfBoundsException if the text is empty.
        binding.requestDetailsUserInfoLayout.timeOffStatusTxt.colorizePartOfText(
            startIndex = 0,
            endIndex = 1,
            color = ContextCompat.getColor(
                requireContext(),
                R.color.primary_300_to_200
            )
        )
    }

    private fun setUpRvs() {
        val dailyBreakdownsAdapter = DailyBreakdownsAdapter(
            itemList = viewModel.getDailyBreakdownItems()
        )
        binding.requestDetailsDailyBreakdownLayout.dailyBreakdownRv.adapter =
            dailyBreakdownsAdapter

        val whoIsAlsoOutAdapter = WhoIsOutAdapter(
            itemList = viewModel.getWhoIsAlsoOutItems()
        )
        binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutRv.adapter =
            whoIsAlsoOutAdapter

        // List visibility is reset only when isDocumentModified is false: both lists are expanded
        // in READ_ONLY and collapsed otherwise. When it is true, the user's current expand state
        // is kept across redraws.
        if (!viewModel.state.value.isDocumentModified) {
            val isReadOnly = viewModel.viewMode == RequestDetailsViewMode.READ_ONLY
            binding.requestDetailsDailyBreakdownLayout.dailyBreakdownRv.isVisible = isReadOnly
            binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutRv.isVisible = isReadOnly
        }
    }

    private fun setUpWhoIsOut() {
        // The row is rebuilt from scratch on every redraw.
        binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutLinearLayout.removeAllViews()
        // distinctBy keeps the first request per employee, so someone with several overlapping
        // requests appears once.
        val whoIsAlsoOutList = viewModel.requestDetails.whoIsOut
            .distinctBy { it.employeeModel.employeeUuid }

        // At most 5 avatars are drawn. For example, 8 distinct people produce 5 avatars plus a
        // "+3" chip.
        val whoIsOutNumber = min(
            whoIsAlsoOutList.size,
            WHO_IS_OUT_MAX_NUMBER_OF_VISIBLE_ITEMS,
        )
        whoIsAlsoOutList.take(whoIsOutNumber).forEachIndexed { index, whoIsOutRequestModel ->
            val imageSize = resources
                .getDimensionPixelSize(R.dimen.request_details_profile_image_size_small)

            ProfileImageView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
                setTextAppearance(R.style.TextAppearance_HR_Bold_LabelMedium_Inverse)
                setStroke(
                    color = R.color.primary_25_to_700,
                    width = R.dimen.time_off_requests_who_is_out_image_stroke,
                )

                // The view is added before its margins are set because addView converts the plain
                // ViewGroup.LayoutParams into LinearLayout.LayoutParams; before that, the casts
                // below would throw ClassCastException.
                binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutLinearLayout.addView(this)

                // This compares against the full list size, not the visible count. With 8 people,
                // all 5 avatars get an end margin, so the fifth is spaced from the "+3" chip. With
                // 3 people, only the first two get a margin.
                if (index != whoIsAlsoOutList.size - 1) {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        marginEnd = getWhoIsOutImageMargin()
                    }
                }
                if (index == 0) {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        // The first avatar is pulled left by the stroke width, so its outline
                        // lines up with the row's start edge.
                        marginStart = -resources.getDimensionPixelSize(R.dimen.time_off_requests_who_is_out_image_stroke)
                    }
                }

                with(whoIsOutRequestModel) {
                    loadImage(picture = employeeModel.picture,
                        firstName = employeeModel.firstName,
                        lastName = employeeModel.lastName,
                    )
                }
            }
        }
        // The chip shows how many people are beyond the visible 5.
        if (whoIsAlsoOutList.size > WHO_IS_OUT_MAX_NUMBER_OF_VISIBLE_ITEMS) {
            setUpWhoIsOutNumber(whoIsAlsoOutList.size - WHO_IS_OUT_MAX_NUMBER_OF_VISIBLE_ITEMS)
        }
    }

    private fun setUpWhoIsOutNumber(whoIsOutNumber: Int) {
        val imageSize = resources
            .getDimensionPixelSize(R.dimen.request_details_profile_image_size_small)
        ProfileImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
            setPlaceholderText("+$whoIsOutNumber")
            setTextAppearance(R.style.TextAppearance_HR_TitleMedium_Inverse)
            setStroke(
                color = R.color.primary_25_to_700,
                width = R.dimen.time_off_requests_who_is_out_image_stroke,
            )
            setBackground(R.color.primary_500)
        }.also {
            binding.requestDetailsWhoIsOutLayout.whoIsAlsoOutLinearLayout.addView(it)
        }
    }

    private fun getWhoIsOutImageMargin() = resources
        .getDimensionPixelSize(R.dimen.time_off_requests_who_is_out_image_margin)

    private fun openErrorAlert(exception: HRException) {
        val title = resources.getString(exception.titleResId)
        val description = resources.getString(exception.descriptionResId)
        showAlert(
            title = title,
            message = description,
            positiveButton = AlertButton(title = resources.getString(R.string.android_reload)) { viewModel.getDetails() },
            negativeButton = AlertButton(title = resources.getString(R.string.android_cancel)) { navController.popBackStack() },
            cancelAction = { navController.popBackStack() },
        )
    }

    private fun showDeleteError() {
        val title = resources.getString(R.string.error_documentCouldNotBeDeleted_title)
        val description = resources.getString(R.string.error_documentCouldNotBeDeleted_description)
        showAlert(
            title = title,
            message = description,
            positiveButton = AlertButton(title = resources.getString(R.string.android_ok_caps)),
        )
    }

    private fun showCannotOpenFileErrorAlert() {
        showAlert(
            title = getString(R.string.android_documents_appNotFound_title),
            message = getString(R.string.android_documents_appNotFound_description),
            positiveButton = AlertButton(title = getString(R.string.android_ok_caps)) {
                // OK opens the store so the user can install an app that opens the file.
                viewModel.openPlayStore()
            },
            negativeButton = AlertButton(title = getString(R.string.android_cancel)),
        )
    }

    private fun getTimeOffTypeDrawable(requestDetails: TimeOffRequestDetailsUiModel): Drawable? {
        val timeOffTypeDrawable = requestDetails.timeOffDetailsModel.companyTimeOffTypeModel.icon.iconDrawable

        // If the type has no icon, no drawable is set.
        return timeOffTypeDrawable?.let {
            ContextCompat.getDrawable(requireContext(), it)
        }
    }

    private fun notifyRequestStatusChanged() {
        // The previous back stack entry receives the updated details under
        // "request_details_time_off_request_key". Nothing is sent if there is no previous entry.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "request_details_time_off_request_key",
            viewModel.requestDetails,
        )
    }

    private fun setUpRequestCommentObserver() {
        // The comment screen returns its result under "commentStateKey". The entry is reset to
        // null after handling, so a recreated view does not apply the same result twice. The null
        // that LiveData then redelivers is skipped.
        navController.currentBackStackEntry?.savedStateHandle?.also { savedStateHandle ->
            savedStateHandle.getLiveData<RequestCommentState>("commentStateKey").observe(viewLifecycleOwner) { requestCommentState ->
                if (requestCommentState != null) {
                    handleRequestCommentStateChanged(requestCommentState)

                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "commentStateKey",
                        null
                    )
                }
            }
        }
    }

    private fun handleRequestCommentStateChanged(requestCommentState: RequestCommentState) {
        // The input is shown again only after the own comment is deleted; it stays hidden after an
        // add or an edit.
        binding.requestDetailsCommentLayout.requestDetailsTextInputLayout.isVisible =
            requestCommentState is RequestCommentState.DeleteComment

        when (requestCommentState) {
            is RequestCommentState.AddNewComment -> {
                viewModel.ownComment = requestCommentState.comment
                addOwnComment(requestCommentState.comment)
            }

            is RequestCommentState.DeleteComment -> {
                viewModel.ownComment = null
                deleteLastComment()
            }

            is RequestCommentState.EditComment -> {
                viewModel.ownComment = requestCommentState.comment
                // An edit replaces the last row, so this requires the user's own comment to be the
                // last child of commentsLinearLayout.
                deleteLastComment()
                addOwnComment(requestCommentState.comment)
            }
        }
    }

    private fun setLastCommentSeparatorVisibility(isVisible: Boolean) {
        val lastItem =
            binding.requestDetailsCommentLayout.commentsLinearLayout.children.lastOrNull()
        (lastItem as? CommentItem)?.setSeparatorVisibility(isVisible)
    }

    /**
     * This removes whatever view is last, then hides the separator on the row that is now last.
     */
    private fun deleteLastComment() {
        val lastItem =
            binding.requestDetailsCommentLayout.commentsLinearLayout.children.lastOrNull()
        if (lastItem != null) {
            binding.requestDetailsCommentLayout.commentsLinearLayout.removeView(
                lastItem
            )
        }
        setLastCommentSeparatorVisibility(isVisible = false)
    }

    private fun addOwnComment(comment: String) {
        CommentItem(requireContext()).apply {
            val date = Date().convertToLocalizedDateFormat(DateFormatType.SHORT_MONTH_NUMERIC_DAY.dateFormat)
            // Missing profile fields become empty strings. If both name parts are null, userName
            // is a single space.
            setUp(
                picture = viewModel.employeeDataStore.picture ?: PictureModel(),
                firstName = viewModel.employeeDataStore.firstName ?: "",
                lastName = viewModel.employeeDataStore.lastName ?: "",
                fullName = "${viewModel.employeeDataStore.firstName ?: ""} ${viewModel.employeeDataStore.lastName ?: ""}",
                jobTitle = viewModel.employeeDataStore.jobTitle ?: "",
                date = getString(R.string.android_request_details_comment_date, date),
                comment = comment,
                isSeparatorVisible = false,
                isEditable = true,
            )
            setOnEditClickListener {
                navController.safeNavigate(
                    RequestDetailsFragmentDirections.requestDetailsFragmentToRequestCommentFragment(
                        comment = comment,
                        sourceScreen = "requestDetailsScreen",
                    )
                )
            }
        }.also {
            // The current last row must regain its separator before the new row is added. After
            // addView, lastOrNull would return the new row instead.
            setLastCommentSeparatorVisibility(isVisible = true)
            binding.requestDetailsCommentLayout.commentsLinearLayout.addView(it)
        }
    }

    /**
     * The coroutine runs on the view's lifecycle scope, so it is cancelled with the view. If the
     * view is destroyed within 3000 ms, the pop does not happen.
     */
    private fun popFragmentAfterDelay() = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
        delay(SUCCESS_DURATION)
        navController.popBackStack()
    }

    private fun TextView.colorizePartOfText(startIndex: Int, endIndex: Int, @ColorInt color: Int) {
        val string: String = this.text.toString()
        val spannableString = SpannableString(string)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = spannableString
    }

    private fun onUploadDocumentItemClick(uploadDocumentType: UploadDocumentType) {
        when (uploadDocumentType) {
            UploadDocumentType.ADD_FROM_GALLERY -> openGallery()
            UploadDocumentType.ATTACH_FILE -> openSpecificFolder()
            UploadDocumentType.SCAN_FILE -> gmsDocumentScannerManager.launchScanner(
                requireActivity(),
                scannerLauncher,
            )
        }
    }

    private fun handleMultipleGalleryContentsReceived(uris: List<Uri>) {
        // An empty list means nothing was picked, and no loading state is entered.
        if (uris.isEmpty()) return

        // The loading state is set before the coroutine starts, which disables the action buttons
        // right away.
        viewModel.updateStateToCreatePdfLoading()
        // This runs on the fragment's lifecycle scope rather than the view's, so it is not
        // cancelled when only the view is destroyed.
        lifecycleScope.launch {
            processMultipleGalleryContents(
                uris = uris,
                fragment = this@RequestDetailsFragment
            )
        }
    }

    private fun handleSelectedFile(uri: Uri) {
        // A URI that cannot be turned into a file is ignored.
        uri.toFile(requireContext())?.let { file ->
            if (viewModel.checkFileTypeAndSize(file)) {
                viewModel.addDocument(file)
            }
        }
    }

    private fun openSpecificFolder() {
        val openFileIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // CATEGORY_OPENABLE limits results to URIs that can be opened as streams. Any MIME
            // type is accepted here; checkFileTypeAndSize filters the file afterwards.
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        requestFileLauncher.launch(openFileIntent)
    }

    private fun openGallery() {
        // Only images are offered, and several can be picked in one go.
        multipleGalleryContentsLauncher.launch("image/*")
    }

    companion object {
        /**
         * Milliseconds the success panel stays visible before the screen pops.
         */
        private const val SUCCESS_DURATION = 3000L

        /**
         * Upper limit on avatars in the who-is-out row; anyone beyond it is counted in the "+N"
         * chip.
         */
        private const val WHO_IS_OUT_MAX_NUMBER_OF_VISIBLE_ITEMS = 5
    }
}
