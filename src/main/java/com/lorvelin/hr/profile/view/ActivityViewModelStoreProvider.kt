/*
 * Resolves the hosting activity's ViewModelStore, so ViewModels kept there are scoped to the
 * activity.
 */
package com.lorvelin.hr.profile.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Throws if called before the fragment is attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
