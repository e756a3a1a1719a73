/*
 * Shows an array of CompanyUIModel entries in a RecyclerView, one CompanyViewHolder per row,
 * highlighting the row whose position equals selectedCompanyIndex and handing the same click
 * callback to every holder.
 */
package com.lorvelin.hr.multicompany.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.multicompany.databinding.ItemCompanyBinding
import com.lorvelin.hr.multicompany.view.viewholder.CompanyViewHolder

class CompanyAdapter(
    private val companies: Array<CompanyUIModel>,
    private val isSwitchCompany: Boolean = false,
    var selectedCompanyIndex: Int = -1,
    private val doOnButtonClick: (index: Int) -> Unit
): RecyclerView.Adapter<CompanyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val binding = ItemCompanyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CompanyViewHolder(binding, doOnButtonClick)
    }

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        holder.setData(companies[position], isSwitchCompany, position == selectedCompanyIndex)
    }

    override fun getItemCount(): Int {
        return companies.size
    }

}
