/*
 * Shows a list of three people statuses as tappable rows and reports the tapped one to a
 * registered callback. `initStatuses` marks which value is selected and rebuilds the rows inside
 * the inflated `statuses` container. Each row is built by `getTextView`, with its background
 * coloured by `updateSelectedStatus`. A tap clears every row's highlight, flips the tapped
 * status's flag and hides this whole view. Only after that does it call the callback that
 * `onStatusTap` stored.
 */
package com.lorvelin.hr.people.view.status

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.lorvelin.hr.core.extensions.dp
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.data.PeopleStatus
import com.lorvelin.hr.people.databinding.ViewPeopleStatusesBinding
import com.google.android.material.textview.MaterialTextView

class PeopleStatusView : ConstraintLayout {

    private val binding: ViewPeopleStatusesBinding

    /**
     * Starts as a no-op, so a tap before `onStatusTap` is called only hides the view.
     */
    private var onStatusTapped: (PeopleStatus) -> Unit = {}

    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true makes the layout's views children of this view, so
        // `binding.statuses` exists before `initStatuses` runs; the two other constructors do the
        // same.
        binding = ViewPeopleStatusesBinding.inflate(LayoutInflater.from(context), this, true)

        // Requests full parent width and a height that wraps the status rows.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = ViewPeopleStatusesBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        binding = ViewPeopleStatusesBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun onStatusTap(action: (PeopleStatus) -> Unit) {
        onStatusTapped = action
    }

    fun initStatuses(selected: PeopleStatus) {
        listOf(PeopleStatus.ACTIVE, PeopleStatus.INVITED, PeopleStatus.INACTIVE).apply {
            // Matching is by name, so for selected = INVITED the flags become ACTIVE false,
            // INVITED true and INACTIVE false; the flag is written onto the status values
            // themselves, not onto copies.
            forEach { status -> status.selected = status.name == selected.name }
        }.let { statuses ->
            binding.statuses.run {
                // Clearing first lets repeated calls replace the rows instead of appending a
                // second set.
                removeAllViews()
                statuses.forEach { status -> addView(getTextView(status)) }
            }
        }
    }

    private fun getTextView(status: PeopleStatus): MaterialTextView = MaterialTextView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        this.text = resources.getString(status.longValue)
        // A minimum width of 200 is converted by `dp()` before use.
        minWidth = 200.dp()
        setTextAppearance(R.style.TextAppearance_HR_BodyLarge_PrimaryVariant2)
        (context.resources.getDimension(R.dimen.margin_small).toInt()).let { margin ->
            setPadding(margin, margin, margin, margin)
        }
        gravity = Gravity.START

        setBackgroundColor(resources.getColor(R.color.primary_75_to_500, null))

        // Runs after the default background is set, so only the selected row gets the highlight
        // colour.
        updateSelectedStatus(this, status.selected)

        setOnClickListener {
            deselectStatuses()
            // Flips rather than sets the flag, so tapping the already selected row leaves it false
            // when the callback reads it.
            status.selected = !status.selected
            this@PeopleStatusView.visibility = GONE
            onStatusTapped.invoke(status)
        }
    }

    private fun deselectStatuses() {
        // Every child is cast to `MaterialTextView`, so the container must hold only rows added by
        // `initStatuses`.
        binding.statuses.children.forEach { view ->
            updateSelectedStatus(view as MaterialTextView, false)
        }
    }

    private fun updateSelectedStatus(textView: MaterialTextView, selected: Boolean) {
        textView.setBackgroundColor(
            textView.context.resources.getColor(
                if (selected) R.color.primary_100_to_400
                else R.color.primary_75_to_500, textView.context.theme
            )
        )
    }
}
