/*
 * Chooses CreationExtras for a view model whose store owner is resolved lazily.
 */
package com.lorvelin.hr.feature.home.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A given producer wins; else a HasDefaultViewModelProviderFactory owner supplies its
        // defaults; any other owner gets CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras } ?: CreationExtras.Empty
    }

}
