/*
 * Supplies a two-page pager: position 0 builds EmployeeCountAllTimeFragment, and every other
 * position builds EmployeeCountYearFragment. Both pages get the same EmployeeCountDataModel held
 * by the adapter. FragmentStateAdapter creates each page on demand through createFragment, within
 * the count given by getItemCount.
 */
package com.lorvelin.hr.admin.employeecount.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvelin.hr.admin.employeecount.subfragments.alltime.EmployeeCountAllTimeFragment
import com.lorvelin.hr.admin.employeecount.subfragments.year.EmployeeCountYearFragment
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel

class ViewPagerAdapter(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val model: EmployeeCountDataModel
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0)
            EmployeeCountAllTimeFragment.newInstance(model)
        else
            EmployeeCountYearFragment.newInstance(model)
    }
}
