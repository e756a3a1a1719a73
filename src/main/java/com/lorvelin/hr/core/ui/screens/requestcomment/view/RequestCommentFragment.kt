/*
 * Runs a comment editor screen that adds a new comment or, in edit mode, edits or deletes an
 * existing one. Text changes go to the view model for validation. The collected state then
 * switches the save button on or off. Results go back to the previous screen: a
 * RequestCommentState is written into that entry's saved state under COMMENT_STATE_KEY before the
 * back stack is popped. The window uses resize mode for the soft keyboard while the view exists,
 * and pan mode again after the view is destroyed.
 */
package com.lorvelin.hr.core.ui.screens.requestcomment.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.core.extensions.hideSoftInput
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.databinding.FragmentRequestCommentBinding
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.offsetTopByNegativeTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.screens.requestcomment.viewmodel.RequestCommentViewModel
import com.lorvelin.hr.core.ui.screens.requestcomment.viewstate.RequestCommentState
import com.lorvelin.hr.core.ui.screens.requestcomment.viewstate.RequestCommentValueState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class RequestCommentFragment : Hilt_RequestCommentFragment(R.layout.fragment_request_comment) {

    private var _binding: FragmentRequestCommentBinding? = null
    private val args: RequestCommentFragmentArgs by navArgs()

    @Inject
    lateinit var analyticHelper: AnalyticHelper
    /**
     * Valid only between onCreateView and onDestroyView, because the non-null assertion throws
     * whenever _binding has been cleared.
     */
    private val binding get() = _binding!!
    private val viewModel: RequestCommentViewModel by viewModels()
    override val backPressedEnabled: Boolean = true
    override fun onBackPress() {
        handleBackAction()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRequestCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent(eventName = "commentScreen"))
        setUpViews()
        bindFromViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reverses the resize mode set in setUpViews, so other screens in the activity go back to
        // panning.
        activity?.window?.apply {
            setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        }
        // Dropping the binding releases the view hierarchy; any later binding access throws.
        _binding = null
    }

    private fun setUpViews() {
        activity?.window?.apply {
            setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }

        binding.commentEditTxt.apply {
            offsetTopByNegativeTopSystemInsets()
        }

        args.apply {
            // Runs only when a comment argument is present. It seeds initialComment, which both
            // the save button check and the back check compare against, and keeps commentId for
            // the edit and delete results.
            comment?.let { comment ->
                viewModel.initialComment = comment
                viewModel.commentId = commentId
                binding.commentEditTxt.setText(comment)
                viewModel.validateComment(comment)
            }
        }
        // Validates whatever the field holds, so the button state is set even without a comment
        // argument. When a comment was passed, this is its second validation.
        viewModel.validateComment(binding.commentEditTxt.text.toString())

        setUpToolbar(
            binding.requestCommentToolbar,
            hasMenu = viewModel.isEditMode,
            onNavigateUp = {
                handleBackAction()
            }
        )
        if (viewModel.isEditMode) {
            setUpMenu()
        }
        binding.commentEditTxt.showKeyboard()
        setUpListeners()
    }

    private fun bindFromViewModel() {
        // Uses the view lifecycle's scope so collection never outlives the binding it touches.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    binding.apply {
                        // Undoes the unclickable state set by the text listener, so each emitted
                        // state makes taps possible again.
                        saveCommentBtn.isClickable = true
                        when (it) {
                            is RequestCommentValueState.RequestCommentValueNotValid -> saveCommentBtn.isEnabled =
                                false
                            is RequestCommentValueState.RequestCommentValueValidated -> {
                                // The check trims the text before comparing. With initial "Hi",
                                // the text "Hi  " trims to "Hi" and leaves the button disabled,
                                // while "Hi there" enables it.
                                saveCommentBtn.isEnabled =
                                    it.comment.trim().toString() != viewModel.initialComment
                            }
                        }
                    }
                }
        }
    }

    private fun setUpListeners() {
        binding.apply {
            saveCommentBtn.setOnClickListener {
                activity?.let { activity ->
                    activity.hideSoftInput()
                }
                // The trimmed text becomes the result, so surrounding whitespace never reaches the
                // previous screen.
                commentEditTxt.text.toString().trim().apply {
                    notifyPreviousScreen(
                        when (viewModel.isEditMode) {
                            true -> RequestCommentState.EditComment(this, viewModel.commentId)
                            false -> RequestCommentState.AddNewComment(this)
                        }
                    )
                }
                // Pops only after the result has been written, so the previous entry already holds
                // it when it resumes.
                navController.popBackStack()
            }

            // The first callback sends the text to validateComment. The second makes save
            // unclickable until the next collected state restores it. This keeps a tap from using
            // a stale validation.
            commentEditTxt.afterTextChanged(true, VALIDATION_INTERVAL, {
                viewModel.validateComment(it)
            }, {
                binding.saveCommentBtn.isClickable = false
            }, shouldTrimText = false)
        }
    }

    private fun setUpMenu() {
        createToolbarMenu({ menu, _ ->
            requireActivity().menuInflater.inflate(R.menu.request_comment_menu, menu)
        }, {
            if (it.itemId == R.id.deleteMenuItem) {
                showDeleteCommentAlert()
            }
        })
    }

    private fun showDeleteCommentAlert() {
        val title = ""
        val message = resources.getString(R.string.android_request_comment_delete_alert)
        val deleteButton = AlertButton(resources.getString(R.string.android_alert_yes)) {
            // A delete result carries only the id, with no text.
            notifyPreviousScreen(RequestCommentState.DeleteComment(viewModel.commentId))
            requireActivity().hideSoftInput()
            navController.popBackStack()
        }
        val cancelButton = AlertButton(resources.getString(R.string.android_alert_no))

        showAlert(title, message, deleteButton, cancelButton)
    }

    private fun handleBackAction() {
        // Compares the untrimmed text, unlike the save button check. With initial "Hi", the text
        // "Hi " counts as changed and triggers the confirmation.
        if (binding.commentEditTxt.text.toString() == viewModel.initialComment) {
            activity?.let { activity ->
                activity.hideSoftInput()
            }
            navController.popBackStack()
        } else {
            val title = getString(R.string.android_alert_are_you_sure)
            val cancelButton = AlertButton(getString(R.string.android_alert_yes)) {
                activity?.let { activity ->
                    activity.hideSoftInput()
                }
                navController.popBackStack()
            }
            val ignoreButton = AlertButton(getString(R.string.android_alert_no))

            // The title string is shown as the message. "Yes" discards the edits and leaves the
            // screen, while "no" only dismisses the alert.
            showAlert(message = title, positiveButton = cancelButton, negativeButton = ignoreButton)
        }
    }

    private fun notifyPreviousScreen(state: RequestCommentState) {
        // With no previous entry, the safe calls skip the write and no result is delivered. The
        // receiver must read the same key.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            COMMENT_STATE_KEY,
            state
        )
    }

    companion object {
        const val COMMENT_STATE_KEY = "commentStateKey"
        /**
         * The interval handed to afterTextChanged together with the validation callback.
         */
        private const val VALIDATION_INTERVAL: Long = 1000
    }
}
