/*
 * Supplies the pages of a ViewPager2 of profile tabs. Each page gets the list stored under its
 * tab's name in modelItems. The page count comes from numberOfTabs, not from the size of the map.
 */
package com.lorvelin.hr.profile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.view.DocumentsTabFragment
import com.lorvelin.hr.profile.view.JobFragment
import com.lorvelin.hr.profile.view.PersonalFragment
import com.lorvelin.hr.profile.view.TimeOffFragment

class ProfileAdapter(
    fragment: Fragment,
    private var numberOfTabs: Int,
    private val modelItems: Map<String, List<ProfileRvItemModel>>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = numberOfTabs

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // getValue throws NoSuchElementException when the map has no entry for the tab name,
            // so every tab that is shown needs an entry.
            0 -> PersonalFragment.newInstance(modelItems.getValue(ProfileTab.PERSONAL.tabName))
            1 -> TimeOffFragment.newInstance(modelItems.getValue(ProfileTab.TIME_OFF.tabName))
            2 -> JobFragment.newInstance(modelItems.getValue(ProfileTab.JOB.tabName))
            else -> DocumentsTabFragment.newInstance(modelItems.getValue(ProfileTab.DOCUMENTS.tabName))
        }
    }
}
