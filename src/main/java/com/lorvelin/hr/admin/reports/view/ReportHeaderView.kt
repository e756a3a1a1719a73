package com.lorvelin.hr.admin.reports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lorvelin.hr.admin.databinding.ViewReportHeaderBinding

/** One entry of a report's header: a type's name and its value, with a dot before the next entry. */
class ReportHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewReportHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(averageType: String, averageValue: Int, hasDivider: Boolean) {
        binding.timeOffTypeName.text = averageType
        binding.timeOffTypeValue.text = averageValue.toString()
        binding.timeOffTypeDot.isVisible = hasDivider
    }
}
