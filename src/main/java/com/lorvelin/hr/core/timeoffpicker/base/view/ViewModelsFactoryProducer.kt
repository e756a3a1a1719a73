/*
 * Chooses the ViewModelProvider.Factory as a function object, resolving the lazily supplied owner
 * when it is invoked and not when it is built.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Prefers the owner's default factory and falls back to the fragment's one.
internal class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> Factory {
    override fun invoke(): Factory {
        // Reading value here forces creation of the lazy owner on the first invoke.
        val owner = ownerDelegate.value
        val result = if (owner is HasDefaultViewModelProviderFactory)
            // The fragment's factory is used here only if the owner's default factory is null.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
        return result
    }
}
