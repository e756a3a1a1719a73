package com.lorvelin.hr.core.timeoffpicker.base.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.extensions.capitalize
import com.lorvelin.hr.core.extensions.toFile
import com.lorvelin.hr.core.manager.GmsDocumentScannerManager
import com.lorvelin.hr.core.navigation.ext.isFragmentOnBackStack
import com.lorvelin.hr.core.timeoffpicker.R
import com.lorvelin.hr.core.timeoffpicker.base.extensions.getFirstWeek
import com.lorvelin.hr.core.timeoffpicker.base.extensions.getYear
import com.lorvelin.hr.core.timeoffpicker.base.extensions.getYearMonth
import com.lorvelin.hr.core.timeoffpicker.base.model.CalendarMode
import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import com.lorvelin.hr.core.timeoffpicker.base.model.YearAmount
import com.lorvelin.hr.core.timeoffpicker.base.tracking.CalendarSwitchedToMonthModeEvent
import com.lorvelin.hr.core.timeoffpicker.base.tracking.CalendarSwitchedToWeekModeEvent
import com.lorvelin.hr.core.timeoffpicker.base.tracking.TrackingCalendarSwitchedToMonthModeSource
import com.lorvelin.hr.core.timeoffpicker.base.tracking.TrackingCalendarSwitchedToWeekModeSource
import com.lorvelin.hr.core.timeoffpicker.base.view.DocumentViewState.DeleteError
import com.lorvelin.hr.core.timeoffpicker.base.view.DocumentViewState.DeleteSuccess
import com.lorvelin.hr.core.timeoffpicker.base.view.DocumentViewState.Progress
import com.lorvelin.hr.core.timeoffpicker.base.view.DocumentViewState.UploadSuccess
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState.FinishSelection
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState.ProceedToComment
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState.ProcessingRequest
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState.PurposeSelection
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState.RequestFailed
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState.RequestSent
import com.lorvelin.hr.core.timeoffpicker.base.view.TimeOffPickerViewState.TypesObtained
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.DayViewContainer
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView.CalendarComponent
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView.CalendarComponent.CALENDAR_CONTINUE
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView.CalendarComponent.CALENDAR_REQUEST
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView.CalendarComponent.ERROR_SCREEN
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView.CalendarComponent.FINISH
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView.CalendarComponent.PURPOSE
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview.BottomActionsView.CalendarComponent.UPLOAD_DOCUMENT
import com.lorvelin.hr.core.timeoffpicker.base.viewmodel.TimeOffPickerViewModel
import com.lorvelin.hr.core.timeoffpicker.databinding.TimeOffPickerViewBinding
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.dialog.uploaddocument.UploadDocumentDialog
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.model.documents.UploadDocumentType
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseNavFragment::class)
class TimeOffPickerFragment : Hilt_TimeOffPickerFragment(R.layout.time_off_picker_view) {

    /**
     * Scoped to the parent fragment rather than to this fragment. Flags such as
     * shouldResetCalendar, calendarScrolledDate, baseCalendarHeight and isErrorPageShown therefore
     * survive this fragment's view being destroyed and recreated, and they are shared with
     * anything else that uses the same owner. requireParentFragment throws if this fragment has no
     * parent when the lazy delegate is first read.
     */
    internal val viewModel by viewModels<TimeOffPickerViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Created anew in setUpAnimations on every view creation, because it holds references to that
     * view's children; any call before setUpView runs would throw for an uninitialised lateinit.
     */
    private lateinit var animator: TimeOffPickerAnimator

    /**
     * canSwipe is the value copied into cvCard.isSwipeable on the next scroll-state change; after
     * each such change it drops back to false, so only one scroll at a time can enable the card
     * swipe.
     */
    private var canSwipe = true
    /**
     * Set to true when the calendar mode changes, so that the next onScrolled, which comes from
     * the mode animation rather than from the user, forces canSwipe to false instead of true.
     */
    private var resetSwipe = true

    /**
     * Non-null only between onCreateView and onDestroyView. binding reads it with !!, so code that
     * can run after the view is gone, such as animation callbacks and coroutines in
     * lifecycleScope, checks view first.
     */
    private var _binding: TimeOffPickerViewBinding? = null

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    @Inject
    lateinit var gmsDocumentScannerManager: GmsDocumentScannerManager

    /**
     * Registered as a property initialiser because activity result launchers must be registered
     * before the fragment reaches STARTED. GetMultipleContents hands back an empty list when the
     * user backs out, and the handler returns early in that case.
     */
    private val multipleGalleryContentsLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            handleMultipleGalleryContentsReceived(uris)
        }

    /**
     * Only a RESULT_OK result that carries a data Uri reaches handleSelectedFile; a cancelled
     * picker or a missing Uri is ignored.
     */
    private val requestFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    handleSelectedFile(uri)
                }
            }
        }

    /**
     * The scanner manager turns the activity result into a file named by the view model's
     * getDocumentName. A null file is skipped, and the same checkFileTypeAndSize gate used for
     * picked files decides whether addDocument runs.
     */
    private val scannerLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) {
        gmsDocumentScannerManager.getScannedFileFromResult(it, viewModel.getDocumentName())
            ?.let { file ->
                if (viewModel.checkFileTypeAndSize(file)) {
                    viewModel.addDocument(file)
                }
            }
    }

    /**
     * Kept so that onPause can cancel the pending post-success finish, which then runs again on the
     * next onResume, or on the next onViewCreated instead.
     */
    private var requestFinishedDelayJob: Job? = null

    /**
     * Throws when read outside the onCreateView to onDestroyView window; use _binding or check
     * view first in code that can outlive the view.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = TimeOffPickerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view's lifecycle has already ended; coroutines in
        // viewLifecycleOwner.lifecycleScope are cancelled with it, but those launched in the
        // fragment's lifecycleScope are not.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are registered before setUpView, but launchWhenStarted and flowWithLifecycle
        // hold them until STARTED, which comes after onViewCreated, so animator is initialised
        // before any of them runs.
        bindFromViewModel()
        setUpView()
        // shouldResetCalendar is still true here only when onPause saw RequestSent or
        // ProcessingRequest and the view was then rebuilt. The flow is finished at once without
        // animation, and the flag is cleared so that onResume does not also launch the delayed
        // finish.
        if (viewModel.shouldResetCalendar) {
            handleRequestFlowFinished(false)
            viewModel.shouldResetCalendar = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the page the user was on; calendarScrolledDate is kept up to date by the month
        // scroll listener.
        binding.calendarView.calendar.scrollToDate(viewModel.calendarScrolledDate)
        // Relaunches the finish job that onPause cancelled, but only when the request actually
        // completed (ProcessingRequest is not enough) and no job is already pending, so two finish
        // jobs never run for one request.
        if (viewModel.shouldResetCalendar && viewModel.state.value is RequestSent && requestFinishedDelayJob == null) {
            viewModel.shouldResetCalendar = false
            requestFinishedDelayJob = lifecycleScope.launch(block = RequestFlowFinishDelayAction(this@TimeOffPickerFragment))
        }
    }

    override fun onPause() {
        super.onPause()
        // Must be computed before closeSuccessScreen, which cancels the pending finish job only
        // when this flag is true. For example, pausing while the sent page waits sets the flag and
        // cancels the job; pausing on the purpose page leaves the flag false.
        viewModel.shouldResetCalendar = viewModel.state.value is RequestSent ||
            viewModel.state.value is ProcessingRequest
        closeSuccessScreen()
    }

    /**
     * setUpAnimations runs first because the month scroll listener and prepareCalendarViews both
     * call into animator.
     */
    private fun setUpView() {
        setUpAnimations()
        setUpBottomActionViewListeners()
        setUpPurposeViewListeners()
        setUpUploadDocumentViewListeners()
        setUpFinishViewListeners()
        setUpCalendar()
    }

    private fun setUpAnimations() {
        animator = TimeOffPickerAnimator(
            calendar = binding.calendarView.calendar,
            calendarContainer = binding.calendarView.root,
            bottomActionsView = binding.bottomActionView,
            purposePickerView = binding.purposePickerView,
            timeOffRequestOverviewView = binding.requestOverviewView,
            errorView = binding.errorPage,
            requestSent = binding.requestSentPage,
            breakdownView = binding.requestOverviewView.breakdownView,
            uploadDocumentView = binding.uploadDocumentView,
        )
        // Run once per view creation, before any other animator call in this fragment.
        animator.prepareForInitialAnimations()
    }

    private fun setUpBottomActionViewListeners() {
        // requestType is passed to the bar before its callbacks are set, so the bar has it when it
        // first lays out its buttons.
        binding.bottomActionView.requestType = viewModel.requestType
        binding.bottomActionView.onRequest {
            handleBottomActionsViewOnRequest()
        }
        binding.bottomActionView.onCancel {
            handleBottomActionsViewOnCancel()
        }
        binding.bottomActionView.onContinue {
            handleBottomActionsViewOnContinue()
        }

        binding.bottomActionView.onCancelError {
            handleBottomActionsViewOnCancelError()
        }

        binding.bottomActionView.onRetryError {
            handleOnRetry()
        }
    }

    /**
     * handleRequestFailed records previousView CALENDAR_REQUEST for a failure to load types and
     * FINISH for a failed send. Retrying a types failure therefore returns to the calendar with
     * the selection kept and Continue shown, while retrying a send failure returns to the
     * overview.
     */
    private fun handleOnRetry() {
        if (viewModel.bottomActionsViewState.value.previousView ==
            CALENDAR_REQUEST ||
            viewModel.bottomActionsViewState.value.previousView ==
            BottomActionsView.CalendarComponent.ERROR_SCREEN
        ) {
            resetToCalendar(CALENDAR_CONTINUE, true)
        } else {
            resetToFinishBottomActionView()
        }
    }

    private fun setUpPurposeViewListeners() {
        // When the user picks a type, the view model first recalculates available days and policy
        // data for it; the per-year amounts for that type's uuid then decide the warning card and
        // the Continue button.
        binding.purposePickerView.updateVacationType = {
            viewModel.updateTimeOffAvailableDaysAndPolicyData(it)
            handleAvailableDaysAfterRequestingUpdated(
                viewModel.getAvailableDaysAfterRequesting(it.companyTimeOffTypeUuid),
            )
        }
    }

    private fun setUpFinishViewListeners() {
        // The overview can hand back a date to scroll the calendar to; null falls back to today in
        // proceedFromFinishToCalendar.
        binding.requestOverviewView.updateDate = { selectedDate ->
            proceedFromFinishToCalendar(selectedDate)
        }
        binding.requestOverviewView.clickOnVacationType = {
            proceedFromFinishToPurpose()
        }
        binding.requestOverviewView.clickOnComment = {
            viewModel.proceedToComment(viewModel.timeOffRequest.value.comment)
        }
        // Writes straight into the current request object held by timeOffRequest; no new value is
        // assigned to the flow, so collectors of timeOffRequest are not notified.
        binding.requestOverviewView.commentUpdated = {
            viewModel.timeOffRequest.value.comment = it
        }
        binding.requestOverviewView.toggleBreakdownList = ::toggleBreakdownList

        binding.requestOverviewView.onDocumentsClick = {
            proceedFromFinishToUploadDocument()
        }

        // Only log-type requests show the employee info block, and only when the view model has
        // that info.
        if (viewModel.requestType == RequestType.LOG) {
            viewModel.logTimeOffEmployeeInfo?.let {
                binding.requestOverviewView.setUpLogTimeOffView(it)
            }
        }
    }

    /**
     * Also used as the overview's toggleBreakdownList callback, so the overview always gets the
     * current request when expanding or collapsing its breakdown list.
     */
    internal fun toggleBreakdownList(breakdownListVisible: Boolean) =
        binding.requestOverviewView
            .toggleBreakdownList(breakdownListVisible, viewModel.timeOffRequest.value)

    private fun setUpCalendar() {
        // Seeds the mode-switch date from the restored scroll position, so the first mode
        // animation after view creation centres on the week the user last saw rather than on
        // today.
        viewModel.calendarModeSwitchDate = viewModel.calendarScrolledDate
        setUpDayBinder()
        setUpMonthScrollListener()
        setUpModeSwitchButton()

        // First day of each calendar row; the scroll listener's use of the first row's last day
        // depends on this start day.
        val daysOfWeek = DayOfWeek.MONDAY
        binding.calendarView.calendar.setup(
            viewModel.calendarRange.first,
            viewModel.calendarRange.second,
            daysOfWeek,
        )
        // Called after setup so that findFirstVisibleMonth, read inside the delayed block, has a
        // laid-out month to return.
        prepareCalendarViews()
        setSwipeListener()
    }

    private fun setUpDayBinder() {
        // create runs once per recycled cell; bind runs whenever a cell is shown and again for
        // every cell after notifyCalendarChanged.
        binding.calendarView.calendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) =
                createDayViewContainer(view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                bindDayViewContainer(container, day)
            }
        }
    }

    private fun setUpMonthScrollListener() {
        // Fires for each new visible month page. It notifies the view model, widens the range near
        // its ends, rewrites the header text and moves the mode-switch date. In month mode it also
        // resizes the card around the page's first row. calendarScrolledDate is set last, so
        // onResume and prepareCalendarViews scroll back to this page.
        binding.calendarView.calendar.monthScrollListener = { calendarMonth ->
            viewModel.notifyScroll(calendarMonth.getYearMonth())
            expandCalendarRangeIfNeeded(calendarMonth)
            binding.calendarView.header.tvCalendarInfo.text = viewModel.currentPageDescription(resources, calendarMonth).capitalize()
            viewModel.updateCalendarModeSwitchDate(calendarMonth)

            if (viewModel.calendarModeState.value.mode == CalendarMode.MONTH) {
                // The base height is measured only once, on the first month-mode page, and then
                // reused from the view model; until it exists, updateCalendarHeight receives 0.
                setBaseCalendarHeightIfNeeded()
                animator.updateCalendarHeight(
                    baseCalendarHeight = viewModel.baseCalendarHeight ?: 0,
                    date = calendarMonth.getFirstWeek().last().date,

                    {},

                    {},
                )
            }
            viewModel.calendarScrolledDate = calendarMonth.getFirstWeek().last().date
        }
    }

    /**
     * Measured once per view model; later pages reuse the stored value even after the view is
     * recreated.
     */
    private fun setBaseCalendarHeightIfNeeded() {
        if (viewModel.baseCalendarHeight == null) {
            // Base height is the card height minus the calendar's rows. The first month in month
            // mode is reported as the switch from week mode starts, while the calendar still shows
            // one week, so the calendar's own height is taken out rather than the month's weeks.
            viewModel.baseCalendarHeight = binding.calendarView.root.height - binding.calendarView.calendar.height
        }
    }

    private fun setUpModeSwitchButton() {
        // Clicks only send analytics. The mode change itself comes from the checked listener
        // below, so a swipe, which checks the button in code without a click, is tracked once by
        // its own event and not again as a button press.
        binding.calendarView.header.btnWeek.setOnClickListener {
            analyticHelper.track(CalendarSwitchedToWeekModeEvent(TrackingCalendarSwitchedToWeekModeSource.BUTTON))
        }
        binding.calendarView.header.btnMonth.setOnClickListener {
            analyticHelper.track(CalendarSwitchedToMonthModeEvent(TrackingCalendarSwitchedToMonthModeSource.BUTTON))
        }
        // Restores the stored mode before the checked listener is added, so this initial check
        // neither calls changeCalendarMode nor sets resetSwipe.
        binding.calendarView.header.mbtgCalendarView.check(
            if (viewModel.calendarModeState.value.mode == CalendarMode.WEEK) {
                R.id.btnWeek
            } else {
                R.id.btnMonth
            },
        )
        // In a single-selection toggle group, the button losing its check also fires with
        // isChecked false; only the newly checked button changes the mode. Programmatic checks
        // from resetCalendar and the swipe listeners come through here too.
        binding.calendarView.header.mbtgCalendarView.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                viewModel.changeCalendarMode(
                    if (checkedId == R.id.btnWeek) {
                        CalendarMode.WEEK
                    } else {
                        CalendarMode.MONTH
                    },
                )
                // Makes the scroll caused by the mode animation leave the card unswipeable; see
                // setSwipeListener.
                resetSwipe = true
            }
        }
    }

    /**
     * Rebuilds the page that matches the current state after view creation. The bottom bar is
     * prepared right away, while the calendar and page views wait one tick inside the view's
     * lifecycle scope, which cancels them if the view is destroyed during the delay.
     */
    private fun prepareCalendarViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Let the calendar finish its setup before restoring the visible views
            delay(1L)
            val calendarMode = viewModel.calendarModeState.value.mode
            // Prefers the first row of the month the calendar actually shows; before any month is
            // visible, it falls back to the stored mode-switch date.
            val date = binding.calendarView.calendar.findFirstVisibleMonth()?.getFirstWeek()?.last()?.date ?: viewModel.calendarModeSwitchDate
            animator.prepareCalendarView(calendarMode, date)
            // Each restored state prepares its own page. The checks are independent ifs, so a
            // state matching none of them, for example the plain calendar state, leaves only the
            // calendar prepared.
            if (viewModel.state.value is PurposeSelection) {
                preparePurposeView()
            }
            if (viewModel.state.value is FinishSelection) {
                prepareFinishView()
            }
            if (viewModel.state.value is RequestFailed) {
                prepareErrorView()
            }
            if (viewModel.state.value is RequestSent) {
                prepareRequestSentView()
            }

            if (viewModel.state.value is TimeOffPickerViewState.UploadDocument) {
                prepareUploadDocumentView()
            }

            // Scrolls again after the page views are prepared, so the calendar ends on the stored
            // date even if preparing the views moved it.
            binding.calendarView.calendar.scrollToDate(viewModel.calendarScrolledDate)
        }
        animator.prepareBottomActionsView(
            viewModel
                .bottomActionsViewState
                .value
                .isVisible,
        )
    }

    /**
     * Restores the purpose page, marking the type already chosen in the request. Continue starts
     * disabled when no type is preselected or the not-enough-days warning is showing. The overview
     * is also configured behind it with an empty callback, so it holds current data if the user
     * continues without a fresh configure.
     */
    private fun preparePurposeView() {
        animator.preparePurposeView()
        binding.purposePickerView.configure(
            viewModel.timeOffRequest.value.model,
            viewModel.timeOffRequest.value.selectedTimeOffCompanyType?.name,
        ) {
        }
        if (viewModel.preselectedTimeOffType == null || binding.purposePickerView.notEnoughDaysWarningLayout.isVisible
        ) {
            binding.bottomActionView.setContinueEnabled(false)
        }
        binding.requestOverviewView.configure(
            maxHeight = viewModel.maxOverviewHeight,
            availableDaysAfterRequesting = viewModel.getAvailableDaysAfterRequesting(),
            timeOffRequest = viewModel.timeOffRequest.value,
            documentName = viewModel.currentDocument?.documentName,
            isDocUploadForTypeEnabled = viewModel.isDocUploadForTypeEnabled,
        ) {
        }
    }

    /**
     * Restores the overview page. Unlike preparePurposeView, the picker is marked with
     * preselectedTimeOffType rather than the request's selected type.
     */
    private fun prepareFinishView() {
        animator.prepareFinishView()
        binding.purposePickerView.configure(
            viewModel.timeOffRequest.value.model,
            viewModel.preselectedTimeOffType?.name,
        ) {
        }
        binding.requestOverviewView.configure(
            maxHeight = viewModel.maxOverviewHeight,
            availableDaysAfterRequesting = viewModel.getAvailableDaysAfterRequesting(),
            timeOffRequest = viewModel.timeOffRequest.value,
            documentName = viewModel.currentDocument?.documentName,
            isDocUploadForTypeEnabled = viewModel.isDocUploadForTypeEnabled,
        ) {
        }
    }

    /**
     * Restores the error page with the picker and overview configured underneath, so retry and
     * cancel can animate back to them.
     */
    private fun prepareErrorView() {
        animator.prepareErrorView()
        binding.purposePickerView.configure(
            viewModel.timeOffRequest.value.model,
            viewModel.preselectedTimeOffType?.name,
        ) {
        }
        binding.requestOverviewView.configure(
            maxHeight = viewModel.maxOverviewHeight,
            availableDaysAfterRequesting = viewModel.getAvailableDaysAfterRequesting(),
            timeOffRequest = viewModel.timeOffRequest.value,
            documentName = viewModel.currentDocument?.documentName,
            isDocUploadForTypeEnabled = viewModel.isDocUploadForTypeEnabled,
        ) {
        }
    }

    private fun prepareRequestSentView() {
        animator.prepareRequestSentView()
    }

    private fun prepareUploadDocumentView() {
        animator.prepareUploadDocumentView()
    }

    /**
     * The click handler reads container.day, which bind always sets before a cell can be shown and
     * clicked.
     */
    private fun createDayViewContainer(view: View): DayViewContainer {
        val container = DayViewContainer(view)
        container.view.setOnClickListener {
            // Days from neighbouring months shown in this page's grid are ignored, as are days the
            // view model's canProcess rejects.
            if (container.day.owner == DayOwner.THIS_MONTH &&
                viewModel.canProcess(container.day.date)
            ) {
                viewModel.selectDate(container.day.date)
                viewModel.updateCalendarModeSwitchDate()
                // Rebinds every visible cell, because selecting one date can change how other days
                // in the range are drawn.
                binding.calendarView.calendar.notifyCalendarChanged()
            }
        }
        return container
    }

    private fun bindDayViewContainer(container: DayViewContainer, day: CalendarDay) {
        container.day = day
        // dotType is null for dates with no entry in dotsMap. Any mode other than WEEK counts as
        // month mode.
        container.updateAppearance(
            timeOffRequest = viewModel.timeOffRequest.value,
            today = viewModel.today,
            dotType = viewModel.dotsMap.value[day.date],
            isMonthMode = viewModel.calendarModeState.value.mode != CalendarMode.WEEK,
        )
    }

    private fun bindFromViewModel() {
        // drop(1) comes after flowWithLifecycle, so it applies once per view: the state current
        // when this view first starts collecting is skipped, because prepareCalendarViews already
        // restores it without transitions. Values that arrive later go through handleState.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .drop(1)
                .collect(::handleState)
        }
        // No drop here, so the current mode is applied on each start, and
        // handleCalendarModeUpdated animates the calendar into it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.calendarModeState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::handleCalendarModeUpdated)
        }
        // Also replayed on start; this is how the bar is first set up and how startDatePicker runs
        // again if the bar is already on CALENDAR_CONTINUE.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bottomActionsViewState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(::handleBottomActionsViewStateUpdated)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Dot data affects every day cell, so any change redraws the whole calendar.
            viewModel.dotsMap
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.calendarView.calendar.notifyCalendarChanged()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older document state when a newer one
            // arrives; handleDocumentState itself does not suspend.
            viewModel.documentState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest(::handleDocumentState)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The supported-file info requested on Continue from the purpose page arrives here and
            // opens the upload page. Because nothing is dropped, a non-null value already held
            // when collection starts also calls proceedFromPurposeToUploadDocument.
            viewModel.supportedTypesAndSizeState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state ->
                    if (state.supportedDocuments != null) {
                        proceedFromPurposeToUploadDocument()
                    }
                }
        }
    }

    internal fun handleDocumentState(state: DocumentViewState) {
        // Mirrors whether the upload is in its Progress state, for code outside this method to
        // read.
        viewModel.isUploadInProgress = state is Progress
        // The supported size is null until the supported-files request has returned; the upload
        // view receives it alongside every state.
        binding.uploadDocumentView.handleViewState(
            state,
            viewModel.supportedTypesAndSizeState.value.supportedDocuments?.supportedDocumentSize?.supportedDocumentSize,
        )
        binding.bottomActionView.setBottomViewsForUploadDocument(state)

        if (state is DeleteSuccess) {
            // A successful delete returns the document flow to its initial state, so the upload
            // page shows no document.
            viewModel.restoreDocumentInitialState()
        }

        if (state is DeleteError) {
            showDeleteDocumentErrorAlert()
        }
        if (state is UploadSuccess) {
            // The upload succeeded but no app could open the file. The alert is shown only when
            // the event's get() returns true.
            state.couldNotOpenDocument?.let { couldNotOpenEvent ->
                if (couldNotOpenEvent.get() == true) {
                    showCannotOpenFileErrorAlert()
                }
            }
        }
    }

    /**
     * An empty list takes the else branch: the warning is hidden and Continue is enabled. Only a
     * non-empty list that hasEnoughDaysAvailable rejects shows the warning card and disables
     * Continue. The card's current visibility is passed in so the picker can change it from its
     * present state.
     */
    private fun handleAvailableDaysAfterRequestingUpdated(availableDaysAfterRequesting: List<YearAmount>) {
        val warningCardVisible = binding.purposePickerView.notEnoughDaysWarningLayout.isVisible

        if (!viewModel.hasEnoughDaysAvailable(availableDaysAfterRequesting) &&
            availableDaysAfterRequesting.isNotEmpty()
        ) {
            binding.purposePickerView.updateNotEnoughDaysWarningCard(
                isVisible = warningCardVisible,
                shouldBeVisible = true,
            )
            val model = viewModel.getNotEnoughDayWarningCardModel(
                viewModel.getSelectedWorkingDaysMap(),
                availableDaysAfterRequesting,
            )
            binding.purposePickerView.setUpWarningCard(model)
            binding.bottomActionView.setContinueEnabled(false)
        } else {
            binding.purposePickerView.updateNotEnoughDaysWarningCard(
                isVisible = warningCardVisible,
                shouldBeVisible = false,
            )
            binding.bottomActionView.setContinueEnabled(true)
        }
    }

    internal fun handleState(state: TimeOffPickerViewState) {
        // Only transitions are handled here; page states such as PurposeSelection are shown by the
        // handlers that set them or by prepareCalendarViews. ProceedToComment moves straight on to
        // FinishSelection.
        when (state) {
            is RequestSent -> handleRequestSent()
            is RequestFailed -> handleRequestFailed(state)
            is ProceedToComment -> viewModel.updateStateToFinishSelection()
            is TypesObtained -> configurePurposeItems(state.model)
            else -> Unit
        }
    }

    internal fun handleCalendarModeUpdated(state: CalendarModeUpdated) {
        // Card swipes are blocked while the calendar changes height. They are re-enabled in the
        // end callback only if the view still exists, and the calendar is then scrolled to the
        // mode-switch date in the fragment's lifecycleScope.
        binding.cvCard.isSwipeable = false
        animator.animateCalendarModeChanged(
            state.mode,
            viewModel.calendarModeSwitchDate,
            false,
        ) {
            view?.let {
                binding.cvCard.isSwipeable = true
                lifecycleScope.launch {
                    binding.calendarView.calendar.scrollToDate(viewModel.calendarModeSwitchDate)
                }
            }
        }
    }

    internal fun handleBottomActionsViewStateUpdated(state: BottomActionsViewState) {
        // Set before the animation so the bar's document state is right when setUpView runs in the
        // callback.
        binding.bottomActionView.hasDocument = viewModel.currentDocument?.documentName != null
        animator.animateBottomActionsView(
            state.isVisible,
        ) {
            view ?: return@animateBottomActionsView
            binding.bottomActionView.setUpView(state)

            // Each time the bar settles on CALENDAR_CONTINUE, the view model's date picker is
            // started again.
            if (state.currentView == CALENDAR_CONTINUE) {
                viewModel.startDatePicker()
            }
        }
    }

    /**
     * Returns to the calendar. CALENDAR_CONTINUE keeps the current selection, which is the retry
     * path after a types failure; any other component clears it through resetCalendar(false). When
     * the overview is showing, the calendar is first animated into week mode around today and the
     * overview is hidden afterwards; otherwise the reset happens at once.
     */
    private fun handleReset(calendarComponent: BottomActionsView.CalendarComponent) {
        if (binding.requestOverviewView.isVisible) {
            animator.animateCalendarModeChanged(CalendarMode.WEEK, viewModel.today, true) {
                view ?: return@animateCalendarModeChanged
                animator.animateCalendarAndTimeOffTypeView(
                    show = false,

                    {},

                    {},
                )
                binding.requestOverviewView.hideBreakdownList()
                if (calendarComponent != CALENDAR_CONTINUE) {
                    resetCalendar(false)
                }
            }
        } else {
            if (calendarComponent != CALENDAR_CONTINUE) {
                resetCalendar(false)
            }
            animator.prepareCalendarAnimations()
        }
        binding.calendarView.calendar.notifyCalendarChanged()
    }

    private fun handleRequestSent() {
        // Returns early when the view is gone; prepareRequestSentView restores the sent page on
        // the next view creation.
        view ?: return
        binding.requestSentPage.configure(viewModel.requestType)
        // Runs in the fragment's lifecycleScope, so the 300 ms wait and the bar update continue
        // even if the view is destroyed; only the finish job after the animation checks for the
        // view.
        lifecycleScope.launch {
            delay(300L)
            viewModel.updateBottomActionsViewState(
                CALENDAR_REQUEST,
                CALENDAR_REQUEST,
                false,
                true,
            )
            animator.animateTimeOffTypeAndRequestSentView {
                view ?: return@animateTimeOffTypeAndRequestSentView
                // Stored so closeSuccessScreen can cancel it on pause;
                // RequestFlowFinishDelayAction is given this fragment as its target.
                requestFinishedDelayJob = lifecycleScope.launch(block = RequestFlowFinishDelayAction(this@TimeOffPickerFragment))
            }
        }
    }

    /**
     * Outside the calendar tab flow, the view model is told the flow ended and the picker is
     * dismissed. Inside it, the calendar is reset for a new request, after animating the sent page
     * away when shouldAnimate is true. onViewCreated passes false because the rebuilt view has no
     * running animation to follow.
     */
    internal fun handleRequestFlowFinished(shouldAnimate: Boolean = true) {
        if (!viewModel.isOnCalendarTabFlow) {
            viewModel.notifyRequestSentFlowFinished()
            viewModel.dismiss()
        } else {
            if (shouldAnimate) {
                animator.animateCalendarAndRequestSentView(false) {
                    view ?: return@animateCalendarAndRequestSentView
                    resetCalendar(true)
                }
            } else {
                resetCalendar(true)
            }
        }
    }

    /**
     * The mode-switch date is set to today before the scroll, so the scroll and the week check
     * below both target today. The request, page state and document state are cleared, the
     * preselected type is forgotten, and checking btnWeek goes through the checked listener to
     * switch to week mode if the calendar is in month mode.
     */
    private fun resetCalendar(isRequestSent: Boolean) {
        viewModel.calendarModeSwitchDate = viewModel.today
        viewModel.resetTimeRequest()
        viewModel.restoreInitialState()
        viewModel.restoreDocumentInitialState()
        binding.requestOverviewView.hideBreakdownList()
        binding.calendarView.calendar.scrollToDate(viewModel.calendarModeSwitchDate)
        binding.calendarView.calendar.notifyCalendarChanged()
        viewModel.preselectedTimeOffType = null
        binding.calendarView.header.mbtgCalendarView.check(R.id.btnWeek)
        // After a sent request the view model is told the flow finished. When R.id.calendar_flow
        // is on the nav back stack, restoreInitialState runs again after that notification.
        if (isRequestSent) {
            viewModel.notifyRequestSentFlowFinished()
            if (navController.isFragmentOnBackStack(R.id.calendar_flow)) {
                viewModel.restoreInitialState()
            }
        }
    }

    private fun handleRequestFailed(state: RequestFailed) {
        // A failure while the error page is already up is ignored; the flag is cleared by
        // configurePurposeItems, cancel-error and retry-to-finish.
        if (viewModel.isErrorPageShown) {
            return
        }
        binding.errorPage.isVisible = true
        // Without an exception, the error page keeps whatever title and description it already
        // shows.
        state.exception?.let {
            binding.errorPage.errorTitle.text = getString(it.titleResId)
            binding.errorPage.errorDescription.text = getString(it.descriptionResId)
        }
        viewModel.isErrorPageShown = true
        view?.let {
            viewModel.updateBottomActionsViewState(
                currentView = CalendarComponent.ERROR_SCREEN,
                previousView = if (state.isTypesException) CALENDAR_REQUEST else CalendarComponent.FINISH,
                isRetryEnabled = true,
            )
        }
        // The slide needs the error page's measured size. If it has not been laid out yet or a
        // layout is pending, the animation waits for the next layout pass, and the listener
        // removes itself first so it fires once.
        if (binding.errorPage.isLaidOut && !binding.errorPage.isLayoutRequested) {
            animator.animateTimeOffTypeAndErrorView {
                view ?: return@animateTimeOffTypeAndErrorView
                binding.requestOverviewView.hideBreakdownList()
            }
        } else {
            binding.errorPage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    animator.animateTimeOffTypeAndErrorView {
                        view ?: return@animateTimeOffTypeAndErrorView
                        binding.requestOverviewView.hideBreakdownList()
                    }
                }
            })
        }
    }

    private fun handleBottomActionsViewOnRequest() {
        // Moving the bar to CALENDAR_CONTINUE makes handleBottomActionsViewStateUpdated start the
        // date picker.
        viewModel.updateBottomActionsViewState(CALENDAR_CONTINUE)
    }

    private fun handleBottomActionsViewOnContinue() {
        // Recomputed before every Continue so any overview configured below uses the current frame
        // height.
        setMaxOverviewHeight()
        when (binding.bottomActionView.currentViewComponent) {
            PURPOSE -> {
                // When the type allows documents, the supported-files request is made here and the
                // upload page opens later from the supportedTypesAndSizeState collector; otherwise
                // the overview follows directly.
                if (viewModel.isDocUploadForTypeEnabled) {
                    viewModel.getSupportedFilesAndSize()
                } else {
                    proceedFromViewToFinish(binding.purposePickerView)
                }
            }
            UPLOAD_DOCUMENT -> {
                proceedFromViewToFinish(binding.uploadDocumentView)
            }
            FINISH -> {
                viewModel.sendTimeOffRequest()
            }
            CALENDAR_CONTINUE -> {
                // ERROR_SCREEN or CALENDAR_REQUEST before the calendar means a new request, so
                // types are loaded. PURPOSE or FINISH means the user came back to edit dates, so
                // the stored type may let the purpose page be skipped.
                when (binding.bottomActionView.previousViewComponent) {
                    ERROR_SCREEN, CALENDAR_REQUEST -> proceedFromCalendarToPurpose()
                    PURPOSE, FINISH -> handleContinueOnCalendarFinish()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * For example, with a preselected type and enough days for the new dates, the overview opens
     * directly; with no preselected type, or too few days, the purpose page opens so the user can
     * choose again.
     */
    private fun handleContinueOnCalendarFinish() {
        val availableDaysInTheSelectedType = viewModel.preselectedTimeOffType?.let {
            viewModel.getAvailableDaysAfterRequesting(it.uuid)
        }
        if (availableDaysInTheSelectedType != null &&
            viewModel.hasEnoughDaysAvailable(
                availableDaysInTheSelectedType,
            )
        ) {
            proceedFromCalendarToFinish()
        } else {
            proceedFromCalendarToPurpose()
        }
    }

    private fun handleBottomActionsViewOnCancel() {
        // Cancel on the overview or the calendar abandons the request; on purpose and upload it
        // goes one page back.
        when (binding.bottomActionView.currentViewComponent) {
            PURPOSE -> {
                proceedFromPurposeToCalendar()
            }
            FINISH, CALENDAR_CONTINUE -> {
                resetToCalendarRequestOrDismiss()
            }

            UPLOAD_DOCUMENT -> {
                proceedFromUploadDocumentToPurpose()
            }

            else -> Unit
        }
    }

    private fun proceedFromCalendarToPurpose() {
        if (viewModel.isOnCalendarFlow) {
            // On the calendar flow, Cancel stays disabled while types load and is re-enabled once
            // the purpose page has animated in.
            binding.bottomActionView.setCancelEnabled(false)
        }
        // The result returns through the state flow; TypesObtained reaches configurePurposeItems
        // via handleState.
        viewModel.getAvailableTypes()
    }

    private fun configurePurposeItems(model: CompanyTimeOffTypesModel) {
        // Cleared so that a later failure shows the error page again instead of being ignored by
        // handleRequestFailed.
        viewModel.isErrorPageShown = false
        binding.purposePickerView.configure(model, viewModel.preselectedTimeOffType?.name) {
            animator.animateCalendarAndPurposeView {
                // The bar state is updated before the view check, so the view model moves to
                // PURPOSE even if the view was destroyed during the animation.
                viewModel.updateBottomActionsViewState(PURPOSE, CALENDAR_CONTINUE)
                view ?: return@animateCalendarAndPurposeView

                binding.bottomActionView?.apply {
                    if (viewModel.isOnCalendarFlow) {
                        setCancelEnabled(true)
                    }
                    if (viewModel.preselectedTimeOffType == null ||
                        binding.purposePickerView.notEnoughDaysWarningLayout.isVisible
                    ) {
                        setContinueEnabled(false)
                    }
                }
            }
        }
        // Not inside the configure callback, so the state is set to PurposeSelection here in this
        // method, apart from the animation.
        viewModel.updateStateToPurposeSelection()
    }

    private fun proceedFromCalendarToFinish() {
        viewModel.updateStateToFinishSelection()
        // The request's breakdown is built from the current dots before the view model updates its
        // own list and the overview reads the request.
        viewModel.timeOffRequest.value.updateBreakdownList(viewModel.dotsMap.value)
        viewModel.updateBreakdownList()
        binding.requestOverviewView.configure(
            viewModel.maxOverviewHeight,
            viewModel.getAvailableDaysAfterRequesting(),
            viewModel.timeOffRequest.value,
            viewModel.currentDocument?.documentName,
            viewModel.isDocUploadForTypeEnabled,
        ) {
            // Set inside configure's callback, so the bar switches to FINISH with Continue enabled
            // when the overview has been configured.
            viewModel.updateBottomActionsViewState(
                currentView = FINISH,
                previousView = CALENDAR_CONTINUE,
                isContinueEnabled = true,
            )
            animator.animateCalendarAndTimeOffTypeView(
                show = true,

                {
                    binding.requestOverviewView.updateBreakDownViewAnimation(viewModel.timeOffRequest.value)
                },

                {},
            )
        }
    }

    /**
     * Shared by Continue on the purpose and upload pages; fromView is the page that slides away.
     * The chosen type is stored as preselectedTimeOffType so a later Continue from the calendar
     * can skip the purpose page.
     */
    private fun proceedFromViewToFinish(fromView: View) {
        viewModel.updateStateToFinishSelection()
        viewModel.timeOffRequest.value.updateBreakdownList(viewModel.dotsMap.value)
        viewModel.updateBreakdownList()
        binding.requestOverviewView.configure(
            viewModel.maxOverviewHeight,
            viewModel.getAvailableDaysAfterRequesting(),
            viewModel.timeOffRequest.value,
            viewModel.currentDocument?.documentName,
            viewModel.isDocUploadForTypeEnabled,
        ) {}

        viewModel.preselectedTimeOffType = viewModel.timeOffRequest.value.selectedTimeOffCompanyType?.let {
            PreselectedTimeOffType(it.name, it.companyTimeOffTypeUuid)
        }

        // previousView is UPLOAD_DOCUMENT even when coming from the purpose page.
        viewModel.updateBottomActionsViewState(
            currentView = FINISH,
            previousView = UPLOAD_DOCUMENT,
        )

        // Depends on the breakdown view's current height: for example, one 120 px tall with its
        // list hidden takes the first branch and is collapsed, while one 0 px tall takes the
        // second and gets the normal slide-in followed by the breakdown animation.
        if (!binding.requestOverviewView.isVisibleBreakdownView &&
            binding.requestOverviewView.breakdownView.height > 5
        ) {
            animator.updateTimeOffTypeViewAfterCancelRequest(fromView)
            binding.requestOverviewView.hideBreakdownList {
            }
        } else {
            animator.animateTimeOffTypeView(
                fromView,
                true,
            ) {
                view ?: return@animateTimeOffTypeView
                binding.requestOverviewView.updateBreakDownViewAnimation(viewModel.timeOffRequest.value)
            }
        }
    }

    /**
     * Internal because the supported-files collector calls it once the view model has the
     * supported types and sizes.
     */
    internal fun proceedFromPurposeToUploadDocument() {
        viewModel.proceedToUploadDocument()
        viewModel.updateBottomActionsViewState(UPLOAD_DOCUMENT, PURPOSE)
        animator.animatePurposeAndUploadDocumentView(true) {
        }
    }

    private fun proceedFromFinishToPurpose() {
        viewModel.updateStateToPurposeSelection()
        // Continue is enabled at once because a type is already chosen in the request.
        viewModel.updateBottomActionsViewState(PURPOSE, FINISH, isContinueEnabled = true)
        animator.animatePurposeAndTimeOffTypeView(
            false,
        ) {
        }
    }

    private fun proceedFromUploadDocumentToPurpose() {
        // While an upload is running, the user must confirm leaving; the No button has no action,
        // so the upload continues.
        if (viewModel.documentState.value is Progress) {
            val cancelTitle = getString(R.string.android_alert_cancelUpload_title)
            val cancelDescription = getString(R.string.android_alert_cancelUpload_description)
            val yesCaps = getString(R.string.android_alert_yes)
            val confirmButton = AlertButton(yesCaps) {
                handleUploadDocumentBackClicked()
            }
            val noCaps = getString(R.string.android_alert_no)
            val cancelButton = AlertButton(noCaps)
            showAlert(cancelTitle, cancelDescription, confirmButton, cancelButton)
        } else {
            handleUploadDocumentBackClicked()
        }
    }

    private fun handleUploadDocumentBackClicked() {
        // The upload is cancelled and the document state cleared before returning, so the purpose
        // page does not show a half-finished document.
        viewModel.cancelUploadDocument()
        viewModel.restoreDocumentInitialState()
        viewModel.updateStateToPurposeSelection()
        viewModel.updateBottomActionsViewState(PURPOSE, UPLOAD_DOCUMENT, isContinueEnabled = true)
        animator.animatePurposeAndUploadDocumentView(
            false,
        ) {
        }
    }

    private fun proceedFromFinishToCalendar(date: LocalDate?) {
        viewModel.updateBreakdownList()
        viewModel.restoreInitialState()
        // Continue is enabled because the existing dates are still selected; previousView FINISH
        // makes the next Continue check whether the stored type allows skipping the purpose page.
        viewModel.updateBottomActionsViewState(CALENDAR_CONTINUE, FINISH, true, true)
        animator.animateCalendarAndTimeOffTypeView(
            show = false,

            {},

            {
                view ?: return@animateCalendarAndTimeOffTypeView
                // Scrolls after the overview has slid away, to the date the overview passed or to
                // today when it passed null.
                binding.calendarView.calendar.scrollToDate(date ?: viewModel.today)
            },
        )
    }

    private fun proceedFromFinishToUploadDocument() {
        viewModel.updateBreakdownList()
        viewModel.restoreInitialState()
        // The upload page slides back in over the overview; previousView FINISH is recorded for
        // the bar.
        viewModel.updateBottomActionsViewState(UPLOAD_DOCUMENT, FINISH, true, true)
        animator.animateTimeOffTypeView(
            binding.uploadDocumentView,
            show = false,
        ) {
        }
    }

    private fun proceedFromPurposeToCalendar() {
        // The purpose picker is reset, so returning to it later starts without the earlier choice
        // shown.
        viewModel.updateStateToEditDate()
        viewModel.updateBottomActionsViewState(CALENDAR_CONTINUE, PURPOSE, true, true)
        binding.purposePickerView.resetPurposeView()
        animator.animateCalendarAndPurposeView(false) {
        }
    }

    /**
     * On the calendar tab the screen returns to its idle calendar with the bottom bar hidden;
     * elsewhere the picker is dismissed.
     */
    private fun resetToCalendarRequestOrDismiss() {
        if (viewModel.isOnCalendarTabFlow) {
            resetToCalendar(CALENDAR_REQUEST, false)
        } else {
            viewModel.dismiss()
        }
    }

    /**
     * previousView is always ERROR_SCREEN, so the next Continue from CALENDAR_CONTINUE falls into
     * the branch that loads types and opens the purpose page.
     */
    private fun resetToCalendar(
        calendarComponent: BottomActionsView.CalendarComponent,
        isBottomViewVisible: Boolean,
    ) {
        handleReset(calendarComponent)
        viewModel.updateBottomActionsViewState(
            currentView = calendarComponent,
            previousView = ERROR_SCREEN,
            isVisible = isBottomViewVisible,
            isContinueEnabled = true,
        )
    }

    private fun handleBottomActionsViewOnCancelError() {
        // On the calendar tab the breakdown list is collapsed first, then the bar is updated and
        // the error page is animated away. The flags, date picker and selection are reset only
        // after that animation, and only if the view still exists.
        if (viewModel.isOnCalendarTabFlow) {
            binding.requestOverviewView.hideBreakdownList {
                viewModel.updateBottomActionsViewState(
                    CALENDAR_REQUEST,
                    CALENDAR_REQUEST,
                    false,
                    true,
                )
                animator.animateCalendarAndErrorView(
                    show = false,

                    {
                        view ?: return@animateCalendarAndErrorView
                        viewModel.isErrorPageShown = false
                        viewModel.calendarModeSwitchDate = viewModel.today
                        viewModel.cancelDatePicker()
                        val mode = viewModel.calendarModeState.value.mode
                        // In month mode no scroll is made here; resetCalendar below scrolls to
                        // today and switches to week mode in either case.
                        if (mode == CalendarMode.WEEK) {
                            binding.calendarView.calendar.scrollToDate(viewModel.today)
                        }
                        animator.prepareCalendarAnimations()

                        resetCalendar(false)
                    },
                )
            }
        } else {
            viewModel.dismiss()
        }
    }

    /**
     * The retry path after a failed send. The state returns to FinishSelection and the overview is
     * refreshed. If the error page is up, it is animated away with Continue held disabled, and
     * Continue is then enabled only if the selected days still fit the available amounts.
     */
    private fun resetToFinishBottomActionView() {
        viewModel.updateStateToFinishSelection()
        binding.requestOverviewView.configure(
            maxHeight = viewModel.maxOverviewHeight,
            availableDaysAfterRequesting = viewModel.getAvailableDaysAfterRequesting(),
            timeOffRequest = viewModel.timeOffRequest.value,
            documentName = viewModel.currentDocument?.documentName,
            isDocUploadForTypeEnabled = viewModel.isDocUploadForTypeEnabled,
        ) {
            if (viewModel.isErrorPageShown) {
                viewModel.updateBottomActionsViewState(
                    FINISH,
                    ERROR_SCREEN,
                    isContinueEnabled = false,
                )
                animator.animateTimeOffTypeAndErrorView(
                    show = false,

                    {
                        view ?: return@animateTimeOffTypeAndErrorView
                        viewModel.isErrorPageShown = false
                        viewModel.updateBottomActionsViewState(
                            isContinueEnabled = viewModel.hasEnoughDaysAvailable(
                                viewModel.getAvailableDaysAfterRequesting(),
                            ),
                        )
                    },
                )
            }
        }
    }

    /**
     * Widens the scrollable range by 12 months when the visible month reaches either end. The
     * direction depends on the year alone: with a range that starts in year N, reaching the first
     * month gives year N ≤ N, so the start moves back to year N−1; reaching the last month in a
     * later year moves the end forward 12 months.
     */
    private fun expandCalendarRangeIfNeeded(calendarMonth: CalendarMonth) {
        if (calendarMonth.getYearMonth() <= viewModel.calendarRange.first ||
            calendarMonth.getYearMonth() >= viewModel.calendarRange.second
        ) {
            val (oldStart, oldEnd) = viewModel.calendarRange
            val isBackwards = calendarMonth.getYear() <= viewModel.calendarRange.first.year
            val newStart = if (isBackwards) oldStart.minusMonths(12L) else oldStart
            val newEnd = if (isBackwards) oldEnd else oldEnd.plusMonths(12L)
            viewModel.calendarRange = newStart to newEnd
            // The calendar view must receive the new range as well; updating the view model alone
            // would not let the user scroll further.
            binding.calendarView.calendar.updateMonthRange(newStart, newEnd)
        }
    }

    private fun setSwipeListener() {
        // Swiping the card up asks for month mode and swiping down for week mode by checking the
        // toggle button, so the checked listener performs the change. The swipe is tracked even
        // when the calendar is hidden, but the check happens only while it is visible.
        binding.cvCard.swipeUpListener = {
            analyticHelper.track(CalendarSwitchedToMonthModeEvent(TrackingCalendarSwitchedToMonthModeSource.SWIPE_UP))
            if (binding.calendarView.root.isVisible) {
                binding.calendarView.header.mbtgCalendarView.check(R.id.btnMonth)
            }
        }
        binding.cvCard.swipeDownListener = {
            analyticHelper.track(CalendarSwitchedToWeekModeEvent(TrackingCalendarSwitchedToWeekModeSource.SWIPE_DOWN))
            if (binding.calendarView.root.isVisible) {
                binding.calendarView.header.mbtgCalendarView.check(R.id.btnWeek)
            }
        }
        // Swiping the card is only allowed once per scroll that was not caused by a mode change
        binding.calendarView.calendar.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Copies the flag set by the last onScrolled, then clears it, so at most one
                    // scroll-state change per scroll enables the card swipe.
                    binding.cvCard.isSwipeable = canSwipe
                    if (canSwipe) {
                        canSwipe = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // After a mode change resetSwipe is true, so the first onScrolled sets
                    // canSwipe to false and clears resetSwipe; every later onScrolled sets
                    // canSwipe to true again.
                    canSwipe = !resetSwipe
                    if (resetSwipe) {
                        resetSwipe = false
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            },
        )
    }

    private fun closeSuccessScreen() {
        // Only runs when onPause has just set the flag for a sent or processing request; otherwise
        // the pending job is left alone.
        if (viewModel.shouldResetCalendar) {
            // Cancelling leaves the finish to onResume or onViewCreated, which see shouldResetCalendar.
            requestFinishedDelayJob?.let {
                it.cancel()
                requestFinishedDelayJob = null
            }
        }
    }

    private fun sendEventForChosenTimeOffType(type: CompanyTimeOffTypeModel) {
    }

    /**
     * The overview may be at most the extended time-off frame's height less the bottom bar's
     * height; the view model stores the result as maxOverviewHeight.
     */
    private fun setMaxOverviewHeight() {
        val extendedTimeOffFrameHeight =
            requireActivity().findViewById<FrameLayout>(R.id.extendedTimeOffFrame)!!.height
        val bottomActionHeight = requireContext().resources.getDimensionPixelSize(
            R.dimen.calendar_bottom_view_height,
        )
        viewModel.setMaxOverviewHeight(extendedTimeOffFrameHeight, bottomActionHeight)
    }

    private fun setUpUploadDocumentViewListeners() {
        // A new dialog is created per tap, and its item action routes to the chosen source.
        binding.uploadDocumentView.onAddDocumentClickListener {
            UploadDocumentDialog().apply {
                setItemTappedAction {
                    onUploadDocumentItemClick(it)
                }
            }.also {
                it.show(childFragmentManager, "UploadDocumentDialog")
            }
        }

        binding.uploadDocumentView.onRemoveDocumentClickListener {
            // The delete prompt appears only when the current document has a uuid.
            viewModel.documentState.value.documentUiModel?.documentUuid?.let {
                showDeleteDocumentAlert(it)
            }
        }

        binding.uploadDocumentView.onDocumentNameTextClickListener {
            viewModel.openDocumentFile()
        }
    }

    private fun onUploadDocumentItemClick(item: UploadDocumentType) {
        when (item) {
            UploadDocumentType.ADD_FROM_GALLERY -> {
                openGallery()
            }

            UploadDocumentType.ATTACH_FILE -> {
                openSpecificFolder()
            }

            UploadDocumentType.SCAN_FILE -> {
                // The scanner result comes back through scannerLauncher, which applies the same
                // type and size check as the other sources.
                gmsDocumentScannerManager.launchScanner(requireActivity(), scannerLauncher)
            }
        }
    }

    private fun handleMultipleGalleryContentsReceived(uris: List<Uri>) {
        // An empty list means the user picked nothing, so the state is left unchanged.
        if (uris.isEmpty()) return
        // The loading state is set before the coroutine starts, so the upload page shows progress
        // while the images are combined into a PDF.
        viewModel.updateStateToCreatePdfLoading()
        lifecycleScope.launch {
            viewModel.createPdfFromImages(requireContext(), uris)
        }
    }

    private fun handleSelectedFile(uri: Uri) {
        // toFile can return null, for example when the Uri cannot be read; only a non-null file
        // that passes checkFileTypeAndSize is added.
        val file = uri.toFile(requireContext())
        if (file != null && viewModel.checkFileTypeAndSize(file)) {
            viewModel.addDocument(file)
        }
    }

    private fun openSpecificFolder() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).also {
            it.addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type is offered; unsupported files are rejected afterwards by
            // checkFileTypeAndSize.
            it.type = "*/*"
            requestFileLauncher.launch(it)
        }
    }

    private fun openGallery() {
        // Only images can be chosen here; several can be picked at once and are turned into a
        // single PDF.
        multipleGalleryContentsLauncher.launch("image/*")
    }

    private fun showDeleteDocumentErrorAlert() {
        showAlert(
            title = getString(R.string.error_documentCouldNotBeDeleted_title),
            message = getString(R.string.error_documentCouldNotBeDeleted_description),
            positiveButton = AlertButton(getString(R.string.android_ok_caps)),
        )
    }

    private fun showCannotOpenFileErrorAlert() {
        showAlert(
            title = getString(R.string.android_documents_appNotFound_title),
            message = getString(R.string.android_documents_appNotFound_description),
            positiveButton = AlertButton(getString(R.string.android_ok_caps)) {
                // The store opens only from the OK button; Cancel just closes the alert.
                viewModel.openPlayStore()
            },
            negativeButton = AlertButton(getString(R.string.android_cancel)),
        )
    }

    private fun showDeleteDocumentAlert(documentUuid: String) {
        showAlert(
            title = getString(R.string.android_documents_areYouSure_alert_title),
            message = getString(R.string.android_documents_areYouSure_alert),
            positiveButton = AlertButton(getString(R.string.android_confirm)) {
                // Deletion starts only after confirmation; its outcome returns as DeleteSuccess or
                // DeleteError through handleDocumentState.
                viewModel.deleteDocument(documentUuid)
            },
            negativeButton = AlertButton(getString(R.string.android_cancel)),
        )
    }
}
