/*
 * Shows a profile picture loaded with Glide over a text of name initials. The initials stay
 * visible when there is no image URL and are cleared once an image loads. XML attributes can set
 * the initials' text appearance and a placeholder background color. Callers then pass a picture
 * model and the person's names to loadImage, and may change text style, background and stroke
 * directly.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.lorvelin.hr.core.extensions.onResourceReady
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.databinding.ViewProfileImageBinding
import com.lorvelin.hr.core.ui.model.GlideUrlHolder
import com.lorvelin.hr.core.ui.model.PictureModel
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class ProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, so the child views exist before init reads the
     * attributes.
     */
    private val binding = ViewProfileImageBinding.inflate(LayoutInflater.from(context), this, true)

    private var storedText: CharSequence = ""

    var text: CharSequence
        get() = binding.userInitials.text
        set(value) {
            binding.userInitials.text = value
            storedText = value
        }

    val image: ShapeableImageView
        get() = binding.userImage

    init {
        if (attrs != null) {
            getAttributes(attrs, defStyleAttr)
        }
    }

    private fun getAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileImageView,
            defStyleAttr,
            0,
        )
        val textAppearance = typedArray.getResourceId(R.styleable.ProfileImageView_textAppearance, 0)
        binding.userInitials.setTextAppearance(textAppearance)
        setPlaceholderBgColor(
            placeholderColorResId = typedArray.getResourceId(R.styleable.ProfileImageView_placeholderColor, 0),
        )
        // Recycled only after both attributes have been read, because the TypedArray cannot be
        // used afterwards.
        typedArray.recycle()
    }

    private fun setPlaceholderBgColor(placeholderColorResId: Int) {
        if (placeholderColorResId == 0) return
        binding.userImage.setBackgroundColor(
            resources.getColor(placeholderColorResId, context.theme),
        )
    }

    fun loadImage(picture: PictureModel, firstName: String, lastName: String) {
        val nameInitials = getNameInitials(firstName, lastName)
        // Initials are set before any loading, so they show while the image loads or when there is
        // none; for example "ada" and "lovelace" give "AL".
        text = nameInitials.uppercase()
        if (picture.imageUrl.isEmpty()) {
            // Clearing the pending request and the drawable keeps an earlier image from showing
            // over the initials.
            Glide.with(context).clear(image)
            image.setImageDrawable(null)
            return
        }

        // A non-empty imageUuid selects the GlideUrlHolder built from the whole picture; otherwise
        // the plain URL string is loaded.
        val url = if (picture.imageUuid.isNotEmpty()) {
            GlideUrlHolder(picture)
        } else {
            picture.imageUrl
        }
        // On success the initials are cleared so only the image shows; the failure callback does
        // nothing, so they remain.
        Glide.with(context).load(url).onResourceReady(onSuccess = {
            text = ""
        }, onLoadFailed = {}).centerCrop().into(image)
    }

    fun setTextAppearance(textAppearance: Int) {
        binding.userInitials.setTextAppearance(textAppearance)
    }

    fun setPlaceholderText(placeholderText: String) {
        text = placeholderText
    }

    fun setBackground(color: Int) {
        binding.userImage.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setStroke(color: Int, width: Int) {
        // The width argument is a dimension resource ID: its pixel size pads the image on all
        // sides and its exact dimension sets the stroke width.
        val padding = resources.getDimensionPixelSize(width)
        image.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        image.strokeWidth = resources.getDimension(width)
        image.setPadding(
            padding,
            padding,
            padding,
            padding,
        )
    }

    private fun getNameInitials(firstName: String, lastName: String): String {
        // An empty first name returns an empty string, and an empty last name returns only the
        // first name's initial, so "ada" and "" give "a".
        return "${firstName.firstOrNull() ?: return ""}${lastName.firstOrNull() ?: return firstName.first().toString()}"
    }
}
