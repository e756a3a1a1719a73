/*
 * Shows a column of time-off type rows built from filter models and highlights the row whose
 * company uuid matches the selected type. A caller registers a callback with onTypeTap, then calls
 * initTypes to rebuild the rows. Tapping a row clears every row's highlight, flips that model's
 * isSelected flag, hides this whole view and passes the model to the callback. Selection is held
 * in two places: the models' isSelected flags and each row's background color.
 */
package com.lorvelin.hr.admin.remainingdays.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.ViewRemainingDaysFilterBinding
import com.lorvelin.hr.admin.remainingdays.model.TimeOffTypeFilterModel
import com.google.android.material.textview.MaterialTextView

class RemainingDaysFilterTypesView : ConstraintLayout {
    /**
     * Inflates the layout into this view when it is built; binding.types is the container that
     * initTypes fills and deselectTypes walks.
     */
    private val binding = ViewRemainingDaysFilterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as a no-op, so a tap before onTypeTap is called only hides the view.
     */
    private var onTypeTapped: (TimeOffTypeFilterModel) -> Unit = {}

    /**
     * Each constructor gives the view the full parent width and a content-wrapping height.
     */
    constructor(context: Context) : super(context) {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Replaces any earlier callback, so only the last one registered is called.
     */
    fun onTypeTap(action: (TimeOffTypeFilterModel) -> Unit) {
        onTypeTapped = action
    }

    fun initTypes(
        selectedType: TimeOffTypeFilterModel,
        allCompanyTypes: List<TimeOffTypeFilterModel>
    ) {
        // Marks the models in place, so the caller's list objects change: a model is flagged only
        // if its company uuid equals the selected one's, and any other model is cleared. If
        // several models share that uuid, all of them are flagged.
        allCompanyTypes.forEach { type -> type.isSelected = type.timeOffTypeCompanyUuid == selectedType.timeOffTypeCompanyUuid }
        // Clears the old rows first so that calling initTypes again does not stack duplicates.
        // This also keeps types holding only the MaterialTextViews that deselectTypes casts.
        binding.types.removeAllViews()
        allCompanyTypes.forEach { type ->
            binding.types.addView(getTextView(type))
        }
    }


    private fun getTextView(type: TimeOffTypeFilterModel) =
        MaterialTextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            text = type.timeOffTypeName
            setTextAppearance(R.style.TextAppearance_HR_BodyLarge_PrimaryVariant2)
            // margin_small is read in pixels and truncated to Int, then used as the same padding
            // on all four sides.
            val margin = this.context.resources.getDimension(R.dimen.margin_small).toInt()
            setPadding(margin, margin, margin, margin)
            gravity = Gravity.START
            // Starts from the unselected color; the next call switches to the selected color when
            // the model is flagged.
            setBackgroundColor(resources.getColor(R.color.primary_75_to_500, null))
            updateSelectedType(this, type.isSelected)
            setOnClickListener {
                // Resets every row to the unselected color before the flag flips; tapping a type
                // whose flag is already true sets it to false.
                deselectTypes()
                type.isSelected = !type.isSelected
                // Hides the whole filter view once a type is picked
                this@RemainingDaysFilterTypesView.visibility = View.GONE
                // Runs after hiding and receives the same model whose flag was just flipped.
                onTypeTapped(type)
            }
        }

    private fun deselectTypes() {
        binding.types.children.forEach {
            // The cast holds because initTypes only adds MaterialTextViews to types.
            updateSelectedType(it as MaterialTextView, false)
        }
    }

    private fun updateSelectedType(
        textView: MaterialTextView,
        isSelected: Boolean
    ) {
        textView.setBackgroundColor(
            textView.context.resources.getColor(
                if (isSelected) {
                    R.color.primary_100_to_400
                } else {
                    R.color.primary_75_to_500
                },
                textView.context.theme
            )
        )
    }
}
