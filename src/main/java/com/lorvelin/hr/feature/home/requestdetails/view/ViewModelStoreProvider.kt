/*
 * Reads the ViewModelStore from a lazily resolved owner, so the owner is created on the first
 * invoke rather than at construction.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value).viewModelStore
    }
}
