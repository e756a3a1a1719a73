package com.lorvelin.hr.core.ui.view.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Feeds a ViewPager2 from a fixed list of fragments built ahead of time, with one page per list
 * entry.
 */
class CommonViewPagerAdapter(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the list's own instance rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
