/*
 * Supplies the CreationExtras used when building a ViewModel. It returns the given producer's
 * extras when they are non-null; otherwise it uses the owner's default extras, or an empty set.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtendedTimeOffPickerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If this returns, ownerDelegate is never read, so the lazy owner stays unresolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else
            CreationExtras.Empty
    }
}
