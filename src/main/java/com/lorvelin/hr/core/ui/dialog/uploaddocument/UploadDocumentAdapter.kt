/*
 * Feeds UploadDocumentType values to a list dialog, one row per array entry, showing each type's
 * name and icon in one shared text color. A recycled row is bound again rather than inflated.
 */
package com.lorvelin.hr.core.ui.dialog.uploaddocument

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.databinding.ItemUploadDialogBinding
import com.lorvelin.hr.core.ui.model.documents.UploadDocumentType

class UploadDocumentAdapter(private val context: Context, private val items: Array<UploadDocumentType>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The id is just the array position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val binding = if (view == null) {
            ItemUploadDialogBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ItemUploadDialogBinding.bind(view)
        }
        binding.uploadDialogActionName.text = context.getString(items[position].getName())
        binding.uploadDialogActionIcon.setBackgroundResource(items[position].getIcon())
        // Unlike the photo adapter, no type gets its own color here.
        binding.uploadDialogActionName.setTextColor(ContextCompat.getColor(context, R.color.primary_500_to_200))
        view = binding.root
        return view as View
    }
}
