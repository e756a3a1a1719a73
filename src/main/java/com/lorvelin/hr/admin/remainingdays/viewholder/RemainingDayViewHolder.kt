/*
 * Fills one remaining-days row from a RemainingDaysContentModel: the employee's name and job
 * title, a stripe color chosen by the caller's isEven flag, and time-off balance counts. Landscape
 * also fills the pending and upcoming counts. getAvailableDays swaps the count for an unlimited
 * label on flexible-vacation balances.
 */
package com.lorvelin.hr.admin.remainingdays.viewholder

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.ItemRemainingDayBinding
import com.lorvelin.hr.core.extensions.isLandscapeMode
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysContentModel

class RemainingDayViewHolder(
    private val binding: ItemRemainingDayBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(model: RemainingDaysContentModel, isEven: Boolean) {
        binding.employeeName.text = model.employee.getFullName
        binding.role.text = model.employee.jobTitle

        // The stripe color depends only on the isEven flag passed in.
        binding.root.setBackgroundColor(
            if (isEven) {
                ContextCompat.getColor(binding.root.context, R.color.primary_25_to_600)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.primary_50_to_700)
            }
        )

        // Hides the role line when the job title is empty or only whitespace.
        binding.role.isVisible = model.employee.jobTitle.isNotBlank()

        // pending and upcoming are nullable binding fields, so ?. skips them when the inflated
        // layout lacks those views; portrait fills only available and used.
        if(binding.root.resources.isLandscapeMode()) {
            // toInt() shows a whole number, so a fractional balance such as 2.5 would display as
            // 2.
            binding.pending?.text = model.timeOffBalanceModel.pending.toInt().toString()
            binding.available.text = getAvailableDays(model)
            binding.used.text = model.timeOffBalanceModel.used.toInt().toString()
            binding.upcoming?.text = model.timeOffBalanceModel.upcoming.toInt().toString()
        } else {
            binding.available.text = getAvailableDays(model)
            binding.used.text = model.timeOffBalanceModel.used.toInt().toString()
        }
    }

    /**
     * A flexible-vacation balance shows the unlimited label instead of the getRemainingDays()
     * count.
     */
    private fun getAvailableDays(model: RemainingDaysContentModel): String =
        if(model.timeOffBalanceModel.isFlexibleVacation()) {
            binding.root.context.getString(R.string.android_reports_remaining_days_unlimited)
        } else {
            model.timeOffBalanceModel.getRemainingDays().toString()
        }
}
