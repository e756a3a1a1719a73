/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; null or another type makes the cast
 * throw.
 */
package com.lorvelin.hr.feature.home.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
