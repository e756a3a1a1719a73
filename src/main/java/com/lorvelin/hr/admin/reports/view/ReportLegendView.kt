package com.lorvelin.hr.admin.reports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lorvelin.hr.admin.databinding.ViewReportLegendBinding

/** One legend entry of a report chart: a circle in the series' colour and the series' name. */
class ReportLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewReportLegendBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(@ColorRes color: Int, name: String) {
        binding.circle.backgroundTintList = ContextCompat.getColorStateList(context, color)
        binding.name.text = name
    }
}
