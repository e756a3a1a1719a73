/*
 * Renders a documents card whose look follows a DocumentsViewState: an upload button, an upload
 * progress bar or an upload error, plus the list of attached documents. setUp stores the three
 * callbacks in fields and then picks one configurer by the state's subtype. Each configurer first
 * applies either the shared progress layout or the shared upload layout. That shared step toggles
 * the two wrappers and re-anchors the separator below whichever one is visible. Each configurer
 * then refreshes the document rows. Any state outside the four handled subtypes only replaces the
 * callbacks and leaves the view as it was.
 */
package com.lorvelin.hr.feature.home.requestdetails.view.partialviews

import android.animation.LayoutTransition
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.DocumentModel
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.databinding.LayoutDocumentsCardBinding
import com.lorvelin.hr.feature.home.requestdetails.viewstate.DocumentsViewState

class DocumentsCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutDocumentsCardBinding = LayoutDocumentsCardBinding.inflate(LayoutInflater.from(context), this, true)
    // Row and upload click lambdas read these fields when a tap happens, so rows built earlier
    // still call the callbacks passed to the most recent setUp.
    private var onDeleteTapped: ((DocumentModel) -> Unit)? = null
    private var onDocumentTapped: ((DocumentModel) -> Unit)? = null
    private var onUploadTapped: (() -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setUp(
        state: DocumentsViewState,
        onDocumentTapped: (DocumentModel) -> Unit,
        onDeleteTapped: (DocumentModel) -> Unit,
        onUploadTapped: () -> Unit,
    ) {
        this.onDeleteTapped = onDeleteTapped
        this.onUploadTapped = onUploadTapped
        this.onDocumentTapped = onDocumentTapped
        // Callbacks are stored before dispatch because the configurers below install listeners
        // that depend on them.
        if (state is DocumentsViewState.DocumentsUploadAvailable) {
            setUpUploadAvailableView(state.documents)
        } else if (state is DocumentsViewState.Uploading) {
            setUpUploadInProgress(state)
        } else if (state is DocumentsViewState.CreatePdfLoading) {
            setUpPdfLoadingProgress(state)
        } else if (state is DocumentsViewState.UploadError) {
            setUpUploadErrorView(state)
        }
    }

    private fun setUpPdfLoadingProgress(state: DocumentsViewState) {
        binding.apply {
            setCommonProgressViewState()
            // PDF creation has no numeric progress, so the bar spins and the percentage label
            // stays hidden.
            documentProgressBar.isIndeterminate = true
            documentProgressNumber.visibility = View.INVISIBLE
            setDocumentsList(state.documents)
        }
    }

    private fun setUpUploadInProgress(state: DocumentsViewState.Uploading) {
        binding.apply {
            setCommonProgressViewState()
            documentProgressBar.isIndeterminate = false
            documentProgressNumber.visibility = View.VISIBLE
            // The animated setProgress(int, boolean) overload exists only from API 24 (N). Older
            // devices set the value without animation.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                documentProgressBar.progress = state.progress
            } else {
                documentProgressBar.setProgress(state.progress, true)
            }
            // The progress number is inserted as text into a string resource, so a progress of 40
            // becomes "40" inside the progress_text_value format.
            documentProgressNumber.text = context.getString(R.string.progress_text_value, state.progress.toString())
            // During uploads the list is refreshed with no layout transition, so row changes
            // appear without animation.
            setDocumentsList(state.documents, false)
        }
    }

    private fun setUpUploadAvailableView(documents: List<DocumentModel>) {
        binding.apply {
            setCommonUploadViewState()
            uploadFileWrapper.setOnClickListener { onUploadTapped?.invoke() }
            uploadFileTitle.setTextAppearance(R.style.TextAppearance_HR_Bold_TitleMedium_Accent)
            uploadFileTitle.text = context.getString(R.string.anndroid_documents_uploadFile_Cta)
            setDocumentsList(documents)
        }
    }

    private fun setUpUploadErrorView(state: DocumentsViewState.UploadError) {
        binding.apply {
            // Error and available states share one layout and the same upload click action. They
            // differ only in the title style and text.
            setCommonUploadViewState()
            uploadFileWrapper.setOnClickListener { onUploadTapped?.invoke() }
            uploadFileTitle.setTextAppearance(R.style.TextAppearance_HR_Bold_TitleMedium_Warning)
            uploadFileTitle.text = getErrorTitle(state.error)
            setDocumentsList(state.documents)
        }
    }

    private fun setCommonProgressViewState() {
        binding.apply {
            uploadFileWrapper.visibility = View.GONE
            progressBarWrapper.visibility = View.VISIBLE
            documentProgressNumber.visibility = View.INVISIBLE
            constraintSeparatorTo(progressBarWrapper)
        }
    }

    private fun setCommonUploadViewState() {
        binding.apply {
            progressBarWrapper.visibility = View.GONE
            // Resetting the bar to 0 means the next upload starts from an empty bar rather than
            // from the last value.
            documentProgressBar.progress = 0
            uploadFileWrapper.visibility = View.VISIBLE
            constraintSeparatorTo(uploadFileWrapper)
        }
    }

    private fun setDocumentsList(
        documents: List<DocumentModel>?,
        animateTransition: Boolean = true,
    ) {
        // A new LayoutTransition is set on every call when animation is wanted. Passing false sets
        // it to null, which disables animation for this update.
        binding.documentsLinearLayout.layoutTransition = if (animateTransition) LayoutTransition() else null
        // A null list leaves the currently shown documents untouched
        if (documents != null) {
            when {
                // An empty list hides the separator and clears all rows. A non-empty list shows
                // the separator and rebuilds the rows.
                documents.isEmpty() -> removeAllDocuments()
                else -> {
                    binding.separatorLine.visibility = View.VISIBLE
                    populateDocumentsLayout(documents)
                }
            }
        }
    }

    private fun populateDocumentsLayout(documents: List<DocumentModel>) {
        binding.apply {
            // Rows are rebuilt from scratch on every refresh. Existing views are never reused or
            // diffed.
            documentsLinearLayout.removeAllViews()
            documents.forEach {
                // Each row forwards taps through the nullable callback fields, so a tap does
                // nothing if that field is null.
                DocumentDetailsView(context).apply {
                    bind(
                        it,
                        onDocumentTapped = { documentModel ->
                            onDocumentTapped?.invoke(documentModel)
                        },
                        { deletedModel ->
                            onDeleteTapped?.invoke(deletedModel)
                        },
                    )
                    documentsLinearLayout.addView(this)
                }
            }
        }
    }

    private fun constraintSeparatorTo(view: View) {
        // The separator's top is connected to the bottom of the given wrapper because the wrapper
        // above it switches between the upload and progress views.
        val set = ConstraintSet()
        set.clone(binding.parentConstraintLayout)
        set.connect(
            binding.separatorLine.id,
            ConstraintSet.TOP,
            view.id,
            ConstraintSet.BOTTOM,
            (binding.separatorLine.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
        )
        // applyTo writes the cloned and modified constraints back to the parent layout. Without it
        // the new connection would have no effect.
        set.applyTo(binding.parentConstraintLayout)
    }

    private fun removeAllDocuments() {
        binding.separatorLine.visibility = View.GONE
        binding.documentsLinearLayout.removeAllViews()
    }

    // Only the unsupported-format and maximum-size error codes show the exception's own title.
    // Every other failure shows the generic upload-failed title.
    private fun getErrorTitle(error: HRException) =
        if (error.statusCode == ErrorCode.UnsupportedFileFormat.code ||
            error.statusCode == ErrorCode.MaximumFileSizeExceeded.code
        ) {
            context.getString(error.titleResId)
        } else {
            context.getString(R.string.error_documents_uploadFailed_title)
        }
}
