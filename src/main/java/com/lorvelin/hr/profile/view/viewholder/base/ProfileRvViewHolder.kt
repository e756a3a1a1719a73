/*
 * Base for profile list view holders: each subclass binds one ProfileRvItemModel to its row
 * through setData.
 */
package com.lorvelin.hr.profile.view.viewholder.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.profile.model.ProfileRvItemModel

abstract class ProfileRvViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun setData(data: ProfileRvItemModel)
}
