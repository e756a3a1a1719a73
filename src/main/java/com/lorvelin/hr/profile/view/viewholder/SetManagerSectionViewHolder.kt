/*
 * Shows one person in a manager picker: avatar, full name, job title and a selection highlight,
 * with a save button on the selected row. Unlike the department and location rows, the enabled
 * state of save comes from the caller rather than from a name comparison. Row taps and save taps
 * hand back the whole PersonModel.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.SetManagerSectionItemBinding

class SetManagerSectionViewHolder(
    private val binding: SetManagerSectionItemBinding,
    private val onItemTapped: (PersonModel) -> Unit,
    private val onSaveTapped: (PersonModel) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Selection state is read from person.employee.isSelected, while isSaveButtonEnabled only
     * matters for a selected person.
     */
    fun setData(person: PersonModel, isSaveButtonEnabled: Boolean) {
        binding.rootView.setOnClickListener { onItemTapped(person) }
        val employee = person.employee
        selectPerson(isSaveButtonEnabled, person)
        binding.avatarImg.loadImage(
            picture = employee.picture,
            firstName = employee.firstName,
            lastName = employee.lastName,
        )
        binding.personNameTxt.text = employee.getFullName
        // An empty job title hides the line instead of leaving a blank gap.
        binding.jobTitleTxt.isVisible = employee.jobTitle.isNotEmpty()
        binding.jobTitleTxt.text = employee.jobTitle
    }

    private fun selectPerson(isSaveButtonEnabled: Boolean, person: PersonModel) {

        val employee = person.employee

        binding.saveBtn.isVisible = employee.isSelected
        if (employee.isSelected) {
            // For an unselected person the button is hidden and its enabled state is not set here.
            binding.saveBtn.isEnabled = isSaveButtonEnabled
        }

        binding.rootView.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (employee.isSelected) {
                    R.color.primary_75_to_400
                } else {
                    R.color.white_to_primary_900
                }
            )
        )

        // Example: a selected person with isSaveButtonEnabled false shows a disabled button and
        // gets no new listener.
        if (binding.saveBtn.isEnabled) {
            binding.saveBtn.setOnClickListener { onSaveTapped(person) }
        }
    }
}
