/*
 * Supplies view-model creation extras: the given producer's result when non-null, otherwise the
 * host activity's default extras.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * requireActivity throws when the fragment is not attached, so call this only after
     * attachment.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
