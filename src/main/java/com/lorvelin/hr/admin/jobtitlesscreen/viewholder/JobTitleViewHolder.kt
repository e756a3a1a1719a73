/*
 * Binds one job title into a deletable row that supports swiping. It exposes the row's foreground
 * and background layers through ISwipeableViewHolder and forwards taps and long presses to the
 * adapter's callbacks.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.databinding.ItemDeletableGenericBinding
import com.lorvelin.hr.core.ui.view.recyclerview.ISwipeableViewHolder
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel

class JobTitleViewHolder(private val binding: ItemDeletableGenericBinding) :
     RecyclerView.ViewHolder(binding.root), ISwipeableViewHolder {

     override var foregroundView: View = binding.foregroundLayout.rootLayout
     override var backgroundView: View = binding.backgroundLayout.rootLayout

     fun bind(
         jobTitle: CompanyJobTitleModel,
         onClick: (CompanyJobTitleModel) -> Unit,
         onLongClick: (CompanyJobTitleModel) -> Unit
     ) {
         binding.foregroundLayout.mainText.text = jobTitle.jobTitle
         // The listeners sit on the whole row root rather than the foreground layer. They are
         // reset on every bind, so a recycled row reports its current title.
         binding.rootLayout.setOnClickListener {
             onClick(jobTitle)
         }
         binding.rootLayout.setOnLongClickListener {
             onLongClick(jobTitle)
             // Returning true consumes the long press, so a plain click does not also fire
             // afterwards.
             true
         }
     }
}
