/*
 * Chooses creation extras for a ViewModel: the caller's producer if one is set, otherwise the
 * extras of a lazily resolved store owner.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer always wins, and the lazy owner is only resolved when there is no
        // producer.
        return extrasProducer?.invoke() ?: (ownerDelegate.value).let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner with no default factory offers no extras of its own, so empty extras
                // are used.
                CreationExtras.Empty
            }
        }
    }
}
