/*
 * Binds one department row in a RecyclerView, showing the department name and passing taps and
 * long presses on the whole row to callbacks supplied by whoever creates the holder.
 */
package com.lorvelin.hr.admin.departments.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.databinding.ItemDeletableGenericBinding
import com.lorvelin.hr.core.ui.view.recyclerview.ISwipeableViewHolder
import com.lorvelin.hr.data.network.services.organization.model.DepartmentModel

class DepartmentsViewHolder(
    private val binding: ItemDeletableGenericBinding,
    private val onTapped: (DepartmentModel) -> Unit,
    private val onLongHold: (DepartmentModel) -> Unit
) : RecyclerView.ViewHolder(binding.root), ISwipeableViewHolder {

    /**
     * Both layers come from this row's binding and are exposed through ISwipeableViewHolder, so
     * code outside the holder can reach the foreground and background separately.
     */
    override val foregroundView: View = binding.foregroundLayout.root
    override val backgroundView: View = binding.backgroundLayout.root

    /**
     * Listeners are set again on every bind and replace those from the model this recycled holder
     * last showed, so each callback gets the current model.
     */
    fun bind(departmentModel: DepartmentModel) {
        with(binding) {
            foregroundLayout.mainText.setText(departmentModel.departmentName)

            rootLayout.setOnClickListener {
                onTapped(departmentModel)
            }

            rootLayout.setOnLongClickListener {
                onLongHold(departmentModel)
                // Returning true consumes the long press, so onTapped does not also fire when
                // the finger lifts.
                true
            }
        }
    }
}
