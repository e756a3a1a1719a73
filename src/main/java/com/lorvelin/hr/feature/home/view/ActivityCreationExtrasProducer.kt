/*
 * Produces CreationExtras for view models scoped to the fragment's host activity.
 */
package com.lorvelin.hr.feature.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null extrasProducer wins; otherwise requireActivity throws if the fragment is
        // detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
