package com.lorvelin.hr.admin.adminscreen.view

import androidx.annotation.LayoutRes
import com.lorvelin.hr.core.ui.view.BaseNavFragment

/**
 * Base of a bottom-navigation tab's root screen.
 */
abstract class AppNavigationFragment(@LayoutRes contentLayoutId: Int) : BaseNavFragment(contentLayoutId)
