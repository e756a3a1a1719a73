/*
 * Shows job titles in a RecyclerView and brings them in line with a new filtered list. It first
 * removes entries that are missing from the new list, then inserts new ones, and notifies each
 * change by position so rows animate one at a time. The adapter edits the constructor's list in
 * place, so callers holding that list see the same changes.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.databinding.ItemDeletableGenericBinding
import com.lorvelin.hr.admin.jobtitlesscreen.viewholder.JobTitleViewHolder
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitleModel

class JobTitlesAdapter(
    val jobTitles: MutableList<CompanyJobTitleModel>,
    private val onClick: (CompanyJobTitleModel) -> Unit,
    private val onLongClick: (CompanyJobTitleModel) -> Unit
) : RecyclerView.Adapter<JobTitleViewHolder>() {
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobTitleViewHolder {
         return JobTitleViewHolder(
             ItemDeletableGenericBinding.inflate(
                 LayoutInflater.from(parent.context),
                 parent,
                 false
             )
         )
     }

     override fun onBindViewHolder(holder: JobTitleViewHolder, position: Int) {
         holder.bind(
             jobTitles[position],
             onClick,
             onLongClick
         )
     }

     override fun getItemCount(): Int = jobTitles.size

     fun update(newFilteredJobTitles: List<CompanyJobTitleModel>){
         removeOldJobTitles(newFilteredJobTitles)
         addNewJobTitles(newFilteredJobTitles)
     }

     /**
      * The index tracks the current element's adapter position and steps back after each removal,
      * so the next element reuses that slot. For example, going from [A,B,C] to [A,C] removes B at
      * 1, and C then sits at 1.
      */
     private fun removeOldJobTitles(newFilteredJobTitles: List<CompanyJobTitleModel>) {
         val jobTitlesIterator = jobTitles.iterator()
         var index = -1
         while (jobTitlesIterator.hasNext()) {
             index++
             val element = jobTitlesIterator.next()
             if (element !in newFilteredJobTitles) {
                 jobTitlesIterator.remove()
                 notifyItemRemoved(index)
                 index--
             }
         }
     }

     /**
      * Each missing title is inserted at its position in the new list. For example, [A,C] with new
      * [A,B,C] puts B at 1. Positions only line up when the kept items already share the new
      * list's order.
      */
     private fun addNewJobTitles(newFilteredJobTitles: List<CompanyJobTitleModel>) {
         for ((index, jobTitle) in newFilteredJobTitles.withIndex()) {
             if (jobTitle !in jobTitles) {
                 jobTitles.add(index, jobTitle)
                 notifyItemInserted(index)
             }
         }
     }

}
