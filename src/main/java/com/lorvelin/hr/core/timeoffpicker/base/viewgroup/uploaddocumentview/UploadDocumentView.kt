/*
 * Shows a document-upload widget whose sub-layouts are switched by a DocumentViewState: an add
 * prompt, a PDF-creation spinner, an upload progress bar with percent text, an error panel, the
 * uploaded file name and a delete spinner. Callers push each new state through handleViewState,
 * which recomputes every visibility flag. Only texts written by earlier calls carry over between
 * states. The three listener setters forward taps on the add, remove and file-name views to caller
 * blocks, and each call replaces the previous listener.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.uploaddocumentview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.lorvelin.hr.core.timeoffpicker.R
import com.lorvelin.hr.core.timeoffpicker.base.view.DocumentViewState
import com.lorvelin.hr.core.timeoffpicker.databinding.UploadDocumentViewBinding
import com.lorvelin.hr.data.network.common.exception.ErrorCode

class UploadDocumentView : ConstraintLayout {

    private val binding: UploadDocumentViewBinding

    constructor(context: Context) : super(context) {
        binding = UploadDocumentViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = UploadDocumentViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = UploadDocumentViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun handleViewState(state: DocumentViewState, maxFileSize: Int?) {
        // A null size falls back to 20, so the description reads with "20".
        val processedMaxFileSize = maxFileSize ?: MAX_FILE_SIZE
        val maximumFileSize = processedMaxFileSize.toString()
        setProgressBar(state)
        binding.creatingPdfLayout.isVisible = state is DocumentViewState.CreatePdfLoading
        // The upload prompt stays visible alongside the error panel, so the user can pick another
        // file after a failure.
        binding.uploadDocumentLayout.isVisible =
            state is DocumentViewState.Initial || state is DocumentViewState.UploadError
        binding.progressLayout.isVisible = state is DocumentViewState.Progress
        binding.uploadDocumentErrorLayout.root.isVisible =  state is DocumentViewState.UploadError
        // isInvisible keeps the success layout's space reserved, while the other flags here remove
        // their views from layout.
        binding.uploadSuccessfulLayout.isInvisible = state !is DocumentViewState.UploadSuccess
        // On error the description is hidden and the error panel's texts take its place.
        binding.documentDescription.isVisible = state !is DocumentViewState.UploadError
        binding.deleteProgressBar.isVisible = state is DocumentViewState.DeleteLoading
        binding.documentDescription.text = context.getString(
            R.string.android_documents_rto_description,
            maximumFileSize
        )
        // Other states, such as CreatePdfLoading and DeleteLoading, only change visibility above.
        when (state) {
            is DocumentViewState.Progress -> {
                binding.uploadPercentText.text =
                    context.getString(R.string.upload_progress, state.progress)
            }
            is DocumentViewState.UploadSuccess -> {
                binding.documentNameText.text = state.documentUiModel.documentName
            }
            is DocumentViewState.Initial   -> {
                // Resets the percent text so a new upload does not show the last one's value.
                binding.uploadPercentText.text = context.getString(R.string.upload_progress, 0)
            }
            is DocumentViewState.UploadError -> {
                handleUploadError(state)
            }
            else -> {}
        }
    }

    private fun handleUploadError(state: DocumentViewState.UploadError) {
        // Only these two codes write texts; any other error code leaves the panel showing whatever
        // text it held before.
        if (state.exception.statusCode == ErrorCode.UnsupportedFileFormat.code
            || state.exception.statusCode == ErrorCode.MaximumFileSizeExceeded.code
        ) {
            with(binding.uploadDocumentErrorLayout) {
                uploadingErrorTitle.text = context.getString(state.exception.titleResId)
                uploadingErrorDescription.text = context.getString(state.exception.descriptionResId)
            }
        }
    }

    private fun setProgressBar(state: DocumentViewState) {
        // Every state except Progress resets the bar to 0.
        val progress: Int = if (state is DocumentViewState.Progress) {
            state.progress
        } else {
            0
        }

        // The animated setProgress overload needs API 24 (N). Older devices jump straight to the
        // value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.uploadProgressBar.setProgress(
            progress,
            true
        ) else binding.uploadProgressBar.progress = progress
    }

    fun onAddDocumentClickListener(block: () -> Unit) {
        binding.addDocumentImage.setOnClickListener {
            block.invoke()
        }
    }

    fun onRemoveDocumentClickListener(block: () -> Unit) {
        binding.removeDocumentImage.setOnClickListener {
            block.invoke()
        }
    }

    fun onDocumentNameTextClickListener(block: () -> Unit) {
        binding.documentNameText.setOnClickListener {
            block.invoke()
        }
    }

    companion object {
        private const val MAX_FILE_SIZE = 20
    }
}
