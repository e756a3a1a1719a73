/*
 * A ConstraintLayout that inflates the comment item layout into itself and fills it from the
 * values given to setUp. Callers bind the avatar, texts and visibilities through setUp, can later
 * toggle the separator on its own, and attach the edit action separately.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.feature.home.databinding.ItemCommentBinding

class CommentItem : ConstraintLayout {

    private val binding: ItemCommentBinding

    /**
     * Each constructor inflates the binding attached to this view, so binding is set before any
     * method can use it.
     */
    constructor(context: Context) : super(context) {
        binding = ItemCommentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = ItemCommentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        binding = ItemCommentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUp(
        picture: PictureModel,
        firstName: String,
        lastName: String,
        fullName: String,
        jobTitle: String,
        date: String,
        comment: String,
        isSeparatorVisible: Boolean,
        isEditable: Boolean
    ) {

        binding.avatarImg.loadImage(picture, firstName, lastName)

        binding.commentPersonNameTxt.text = fullName
        binding.commentJobTitleTxt.text = jobTitle
        binding.commentDateTxt.text = date
        binding.commentTxt.text = comment

        binding.separatorLine.visibility = if (isSeparatorVisible) View.VISIBLE else View.GONE
        binding.editCommentImg.visibility = if (isEditable) View.VISIBLE else View.GONE
        // An empty job title hides its text view with GONE, so it takes no layout space; any
        // non-empty string shows it.
        binding.commentJobTitleTxt.visibility = if (jobTitle.isNotEmpty()) View.VISIBLE else View.GONE

    }

    /**
     * Replaces any earlier listener on the edit icon; the icon is only visible when setUp received
     * isEditable as true.
     */
    fun setOnEditClickListener(action: () -> Unit) {
        binding.editCommentImg.setOnClickListener { action() }
    }

    fun setSeparatorVisibility(isVisible: Boolean) {
        binding.separatorLine.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
