/*
 * Returns the host activity's ViewModelStore, so view models fetched through it are shared across
 * that activity.
 */
package com.lorvelin.hr.feature.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
