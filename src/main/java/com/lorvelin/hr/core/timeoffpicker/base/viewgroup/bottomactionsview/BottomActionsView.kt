/*
 * Drives the bottom bar of buttons for a multi-step time-off flow, showing and enabling a
 * different set of buttons for each step. Assigning currentViewComponent runs configureUi, which
 * first disables the request, continue and negative buttons and then applies that step's layout.
 * Callers attach click handlers through the on* methods, push a whole state through setUpView, and
 * adjust continue and cancel during document upload through setBottomViewsForUploadDocument. Set
 * requestType and hasDocument before switching to FINISH or UPLOAD_DOCUMENT, because they are read
 * only while a step is being configured.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.bottomactionsview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorvelin.hr.core.timeoffpicker.R
import com.lorvelin.hr.core.timeoffpicker.base.view.BottomActionsViewState
import com.lorvelin.hr.core.timeoffpicker.base.view.DocumentViewState
import com.lorvelin.hr.core.timeoffpicker.databinding.BottomActionsViewBinding
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType

class BottomActionsView : ConstraintLayout {

    /**
     * Every constructor inflates the binding into this view and attaches it, so binding is
     * assigned however the view is created.
     */
    constructor(context: Context) : super(context) {
        binding = BottomActionsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = BottomActionsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
      context: Context,
      attributeSet: AttributeSet,
      defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        binding = BottomActionsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Assigned in each constructor body, which runs after the property initializers below.
     */
    private val binding: BottomActionsViewBinding
    /**
     * Read only by configureUiOnFinish, so changing it does not relabel the button until
     * currentViewComponent is assigned again.
     */
    var requestType: RequestType = RequestType.REQUEST
    /**
     * Read only by configureUiOnUploadDocument, so it must be set before switching to
     * UPLOAD_DOCUMENT to affect the continue label.
     */
    var hasDocument: Boolean = false
    /**
     * The initializer writes the backing field without running the setter, so no step layout is
     * applied at construction and the buttons keep their layout defaults until the first
     * assignment.
     */
    var currentViewComponent: CalendarComponent = CalendarComponent.CALENDAR_REQUEST
        set(value) {
            // Every assignment rebuilds the bar, even when the value is unchanged.
            field = value
            configureUi(value)
        }
    /**
     * Only stored here; nothing in this class reads it.
     */
    var previousViewComponent: CalendarComponent = CalendarComponent.CALENDAR_REQUEST

    /**
     * Order matters: assigning the step first re-runs configureUi, which enables continue in most
     * steps, and the later setContinueEnabled and setRetryEnabled calls then override it with the
     * state's flags.
     */
    fun setUpView(state: BottomActionsViewState) {
        currentViewComponent = state.currentView
        previousViewComponent = state.previousView
        setContinueEnabled(state.isContinueEnabled)
        setRetryEnabled(state.isRetryEnabled)
    }

    /**
     * Each call replaces the previous listener on the button rather than adding another.
     */
    fun onRequest(action: () -> Unit) {
        binding.requestTimeOffButton.setOnClickListener {
            action()
        }
    }

    fun onContinue(action: () -> Unit) {
        binding.continueButton.setOnClickListener { action() }
    }

    fun onCancel(action: () -> Unit) {
        binding.negativeButton.setOnClickListener { action() }
    }

    fun onCancelError(action: () -> Unit) {
        binding.cancelErrorButton.setOnClickListener { action() }
    }

    fun onRetryError(action: () -> Unit) {
        binding.retryErrorButton.setOnClickListener { action() }
    }


    /**
     * configureUi changes isEnabled without touching alpha, so the button's opacity reflects the
     * last call made here.
     */
    fun setContinueEnabled(isEnabled: Boolean) {
        binding.continueButton.isEnabled = isEnabled
        binding.continueButton.alpha = if (isEnabled) 1f else .5f
    }


    fun setBottomViewsForUploadDocument(
        state: DocumentViewState
    ) {
        // CreatePdfLoading disables cancel and continue together; any other state re-enables
        // cancel at full opacity. For example, Progress leaves cancel enabled, disables continue
        // and labels it Next. States not matched below leave continue as it was.
        val disableButtons = state is DocumentViewState.CreatePdfLoading
        setCancelDisabled(disableButtons)
        when {
            state is DocumentViewState.Progress || disableButtons -> {
                setContinueEnabled(false)
                setContinueButtonTextToNext()
            }

            state is DocumentViewState.UploadSuccess -> {
                setContinueEnabled(true)
                setContinueButtonTextToNext()
            }

            state is DocumentViewState.DeleteSuccess -> {
                setContinueEnabled(true)
                setContinueButtonTextToSkip()
            }
        }
    }


    /**
     * Unlike setCancelDisabled, this changes only isEnabled and leaves alpha alone.
     */
    fun setCancelEnabled(isEnabled: Boolean) {
        binding.negativeButton.isEnabled = isEnabled
    }

    fun setCancelDisabled(isDisabled: Boolean) {
        binding.negativeButton.isEnabled = !isDisabled
        binding.negativeButton.alpha = if (isDisabled) .5f else 1f
    }

    fun setRetryEnabled(isEnabled: Boolean) {
        binding.retryErrorButton.isEnabled = isEnabled
    }

    /**
     * The reset covers only these three buttons; the error buttons keep their state until the
     * error step sets them.
     */
    private fun configureUi(currentView: CalendarComponent) {
        binding.requestTimeOffButton.isEnabled = false
        binding.continueButton.isEnabled = false
        binding.negativeButton.isEnabled = false
        // Each enum value has a branch here, and a new value needs its own branch to lay out the
        // bar.
        when (currentView) {
            CalendarComponent.CALENDAR_REQUEST -> configureUiOnCalendarRequestAction()
            CalendarComponent.CALENDAR_CONTINUE -> configureUiOnCalendarContinueAction()
            CalendarComponent.PURPOSE -> configureUiOnPurpose()
            CalendarComponent.FINISH -> configureUiOnFinish()
            CalendarComponent.ERROR_SCREEN -> configureUiOnError()
            CalendarComponent.UPLOAD_DOCUMENT -> configureUiOnUploadDocument()
        }
    }

    private fun setContinueButtonTextToSkip() {
        binding.continueButton.setText(R.string.android_component_skip)
    }

    private fun setContinueButtonTextToNext() {
        binding.continueButton.setText(R.string.android_next)
    }

    /**
     * Only the request button is enabled; continue and negative stay disabled from the reset in
     * configureUi and are hidden.
     */
    private fun configureUiOnCalendarRequestAction() {
        binding.separatorLine.visibility = View.VISIBLE
        binding.requestTimeOffButton.isEnabled = true
        binding.requestTimeOffButton.visibility = View.VISIBLE
        binding.continueButton.visibility = View.INVISIBLE
        binding.negativeButton.visibility = View.INVISIBLE
        binding.cancelErrorButton.visibility = View.INVISIBLE
        binding.retryErrorButton.visibility = View.INVISIBLE
    }

    /**
     * Colors are set again on every switch because FINISH replaces them with other colors.
     */
    private fun configureUiOnCalendarContinueAction() {
        binding.separatorLine.visibility = View.VISIBLE
        binding.requestTimeOffButton.visibility = View.INVISIBLE
        binding.continueButton.setText(R.string.android_next)
        binding.continueButton.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.primary_500
            )
        )
        binding.continueButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.continueButton.isEnabled = true
        binding.continueButton.visibility = View.VISIBLE

        binding.negativeButton.setText(R.string.android_cancel)
        binding.negativeButton.isEnabled = true
        binding.negativeButton.visibility = View.VISIBLE
        binding.cancelErrorButton.visibility = View.INVISIBLE
        binding.retryErrorButton.visibility = View.INVISIBLE
    }


    /**
     * Same layout as the continue step, except the negative button is labeled Back.
     */
    private fun configureUiOnPurpose() {
        binding.separatorLine.visibility = View.VISIBLE
        binding.requestTimeOffButton.visibility = View.INVISIBLE
        binding.continueButton.setText(R.string.android_next)
        binding.continueButton.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.primary_500
            )
        )
        binding.continueButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.continueButton.isEnabled = true
        binding.continueButton.visibility = View.VISIBLE

        binding.negativeButton.setText(R.string.android_back)
        binding.negativeButton.isEnabled = true
        binding.negativeButton.visibility = View.VISIBLE
        binding.cancelErrorButton.visibility = View.INVISIBLE
        binding.retryErrorButton.visibility = View.INVISIBLE

    }

    private fun configureUiOnUploadDocument() {
        binding.separatorLine.visibility = View.VISIBLE
        with(binding) {
            // The label is chosen at the moment of switching: with a document the button says
            // Next, without one it says Skip.
            if (hasDocument) setContinueButtonTextToNext() else setContinueButtonTextToSkip()
            requestTimeOffButton.visibility = View.INVISIBLE
            continueButton.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.primary_500
                )
            )
            continueButton.setTextColor(ContextCompat.getColor(context, R.color.white))
            continueButton.isEnabled = true
            continueButton.visibility = View.VISIBLE

            negativeButton.setText(R.string.android_back)
            negativeButton.isEnabled = true
            negativeButton.visibility = View.VISIBLE
            cancelErrorButton.visibility = View.INVISIBLE
            retryErrorButton.visibility = View.INVISIBLE

        }
    }

    /**
     * LOG requests get the log label and every other request type gets the request label.
     */
    private fun configureUiOnFinish() {
        binding.continueButton.text = context.getString(
            if (requestType == RequestType.LOG) R.string.android_logTimeOff_log_cta
            else R.string.android_request_button
        )
        binding.separatorLine.visibility = View.VISIBLE
        binding.requestTimeOffButton.visibility = View.INVISIBLE
        // The colors are swapped relative to the other steps: accent background with primary text.
        binding.continueButton.setBackgroundColor(ContextCompat.getColor(context, R.color.accent))
        binding.continueButton.setTextColor(ContextCompat.getColor(context, R.color.primary_500))
        binding.continueButton.isEnabled = true
        binding.continueButton.visibility = View.VISIBLE

        binding.negativeButton.setText(R.string.android_cancel)
        binding.negativeButton.isEnabled = true
        binding.negativeButton.visibility = View.VISIBLE
        binding.cancelErrorButton.visibility = View.INVISIBLE
        binding.retryErrorButton.visibility = View.INVISIBLE
    }

    private fun configureUiOnError() {
        // GONE removes the separator from the layout, while the hidden buttons use INVISIBLE and
        // keep their space.
        binding.separatorLine.visibility = View.GONE
        binding.requestTimeOffButton.visibility = View.INVISIBLE
        binding.continueButton.visibility = View.INVISIBLE
        binding.negativeButton.visibility = View.INVISIBLE

        binding.cancelErrorButton.visibility = View.VISIBLE
        binding.retryErrorButton.visibility = View.VISIBLE

        // These two are enabled only here, since configureUi's reset does not touch them.
        binding.cancelErrorButton.isEnabled = true
        binding.retryErrorButton.isEnabled = true
    }

    /**
     * The steps the bar can show; assigning one to currentViewComponent selects the matching
     * layout in configureUi.
     */
    enum class CalendarComponent {
        CALENDAR_REQUEST,
        CALENDAR_CONTINUE,
        PURPOSE,
        FINISH,
        ERROR_SCREEN,
        UPLOAD_DOCUMENT,
    }

}
