/*
 * Chooses the ViewModelProvider.Factory. It prefers the lazily resolved owner's default factory
 * and otherwise falls back to the fragment's own default factory.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtendedTimeOffPickerFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // If the owner lacks HasDefaultViewModelProviderFactory, the as? cast yields null and the
        // elvis picks the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
