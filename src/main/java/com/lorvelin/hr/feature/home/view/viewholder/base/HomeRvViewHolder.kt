/*
 * Common base for home list row holders, each binding itself from a HomeRvItemModel.
 */
package com.lorvelin.hr.feature.home.view.viewholder.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.home.model.HomeRvItemModel

abstract class HomeRvViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun setData(data: HomeRvItemModel)
}
