/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer; any other result type
 * throws ClassCastException.
 */
package com.lorvelin.hr.feature.home.view

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentOwnerProducerLambda(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
