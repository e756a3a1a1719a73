/*
 * Hands out the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and
 * are shared with other fragments of that activity.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
