package com.lorvelin.hr.core.timeoffpicker.base.view

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStoreOwner used by the fragment's viewModels delegate.
internal class ViewModelsOwnerProducer<T : ViewModelStoreOwner>(
    private val ownerProducer: () -> T
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invoke and keeps no result of its own.
     */
    override fun invoke(): T = ownerProducer()
}
