/*
 * Chooses view-model creation extras: an explicit producer wins when it returns non-null, then the
 * owner's default extras, then empty extras.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasFromOwner(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasPromise = extrasProducer?.invoke()
        return if (extrasPromise != null) {
            extrasPromise
        } else {
            // The lazy owner is resolved only when no explicit extras exist; an owner without a
            // default factory yields CreationExtras.Empty.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
