/*
 * Defers to the given producer, which is called again on every invoke to supply the store owner.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
