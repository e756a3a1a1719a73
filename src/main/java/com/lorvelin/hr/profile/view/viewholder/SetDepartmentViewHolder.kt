/*
 * Shows one department row in a picker list: the name, a background that marks the selected row,
 * and a save button that appears only on that row. Save is enabled only when the selected name
 * differs from the initial department name. Taps on the row or on the button hand the row's model
 * back to the caller.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemSetDepartmentBinding
import com.lorvelin.hr.profile.model.SetDepartmentUiModel

class SetDepartmentViewHolder(
    private val binding: ItemSetDepartmentBinding,
    val onDepartmentTapped: (SetDepartmentUiModel) -> Unit,
    val onSaveTapped: (SetDepartmentUiModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: SetDepartmentUiModel, initialDepartmentName: String) {

        binding.run {
            departmentNameTxt.text = model.departmentName
            selectDepartment(model = model, initialDepartmentName = initialDepartmentName)
            rootView.setOnClickListener { onDepartmentTapped(model) }
        }

    }

    private fun selectDepartment(model: SetDepartmentUiModel, initialDepartmentName: String) {
        binding.saveBtn.isVisible = model.isSelected
        if (model.isSelected) {
            // Example: if the initial department is Sales and this selected row is Sales, the
            // button shows but is disabled.
            binding.saveBtn.isEnabled = model.departmentName != initialDepartmentName
        }

        binding.rootView.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (model.isSelected) {
                    R.color.primary_75_to_400
                } else {
                    R.color.white_to_primary_900
                }
            )
        )

        // A disabled button gets no new listener here.
        if (binding.saveBtn.isEnabled) {
            binding.saveBtn.setOnClickListener { onSaveTapped(model) }
        }
    }
}
