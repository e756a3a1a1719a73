package com.lorvelin.hr.profile.view

import androidx.annotation.LayoutRes
import com.lorvelin.hr.core.ui.view.BaseNavFragment

/**
 * Base of the profile's tabs (Personal, Time off, Job, Documents), shown inside ProfileFragment's
 * pager and navigating through the profile's nav controller.
 */
abstract class BaseProfileTabFragment(@LayoutRes contentLayoutId: Int) : BaseNavFragment(contentLayoutId)
