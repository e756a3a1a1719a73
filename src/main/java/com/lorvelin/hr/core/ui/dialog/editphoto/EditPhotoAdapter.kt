/*
 * Feeds EditPhotoField entries to a list dialog, one row per field in the given list order. Each
 * row shows the field's name string and icon, and its text is red only for REMOVE.
 */
package com.lorvelin.hr.core.ui.dialog.editphoto

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.databinding.ItemUploadDialogBinding
import com.lorvelin.hr.core.ui.model.editphoto.EditPhotoField

class EditPhotoAdapter(private val context: Context, private val items: List<EditPhotoField>) :
    BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The id is just the position, so it is not tied to any particular field.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // A recycled row is bound again rather than inflated; a new row is inflated with
        // attachToRoot false because the list attaches it itself.
        val binding = if (view == null) {
            ItemUploadDialogBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ItemUploadDialogBinding.bind(view)
        }
        binding.uploadDialogActionName.text = context.getString(items[position].getName())
        binding.uploadDialogActionIcon.setBackgroundResource(items[position].getIcon())
        // REMOVE gets the red color; every other field gets primary_500_to_200.
        binding.uploadDialogActionName.setTextColor(
            ContextCompat.getColor(
                context,
                if (items[position] == EditPhotoField.REMOVE) R.color.secondary_red else R.color.primary_500_to_200
            )
        )
        view = binding.root
        return view as View
    }
}
