/*
 * Hosts a list of day breakdown rows: each constructor inflates the same binding and attaches it
 * to this layout, and setup hands the given items to a new BreakdownListAdapter on the inner
 * RecyclerView.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.adapter.BreakdownListAdapter
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.breakdown.model.BreakdownItem
import com.lorvelin.hr.core.timeoffpicker.databinding.BreakdownViewBinding

class BreakdownView : ConstraintLayout {
    private val binding: BreakdownViewBinding

    constructor(context: Context) : super(context) {
        binding = BreakdownViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = BreakdownViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = BreakdownViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call builds a fresh adapter that replaces the previous one, so passing a new list is
     * how the rows get refreshed; the flag only toggles the list's vertical fading edge.
     */
    fun setup(items: List<BreakdownItem>, enableFadeEffect: Boolean) {
        val adapter = BreakdownListAdapter(items)
        binding.breakdownRv.setVerticalFadingEdgeEnabled(enableFadeEffect)
        binding.breakdownRv.adapter = adapter
    }
}
