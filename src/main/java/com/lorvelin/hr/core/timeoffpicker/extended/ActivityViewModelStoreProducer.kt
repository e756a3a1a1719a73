/*
 * Supplies the host activity's view-model store, so view models kept there live with the activity.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
