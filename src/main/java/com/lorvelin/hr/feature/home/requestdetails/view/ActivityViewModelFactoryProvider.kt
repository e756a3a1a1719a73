/*
 * Returns the host activity's default factory, so activity-scoped ViewModels are built the same
 * way the activity would build them.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
