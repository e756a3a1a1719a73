/*
 * A single document row that shows the document name and reports taps on the name and on the
 * delete icon to the caller's callbacks.
 */
package com.lorvelin.hr.feature.home.requestdetails.view.partialviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.DocumentModel
import com.lorvelin.hr.feature.home.databinding.ItemDocumentDetailsBinding

class DocumentDetailsView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Inflation attaches the item layout directly to this view, so no extra addView is needed.
    private val binding: ItemDocumentDetailsBinding = ItemDocumentDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Full width and content height, so each row stretches across the list it is added to.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(
        documentModel: DocumentModel,
        onDocumentTapped: (DocumentModel) -> Unit,
        onDeleteTapped: (DocumentModel) -> Unit,
    ) {
        // Calling bind again on the same row replaces both click listeners, so only the latest
        // callbacks receive taps.
        binding.apply {
            documentTitleTxt.text = documentModel.documentName
            documentDeleteImg.setOnClickListener { onDeleteTapped(documentModel) }
            documentTitleTxt.setOnClickListener { onDocumentTapped(documentModel) }
        }
    }
}
