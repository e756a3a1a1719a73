/*
 * Forwards each call to the wrapped owner producer without caching, so every invoke runs it again.
 */
package com.lorvelin.hr.profile.view

import androidx.lifecycle.ViewModelStoreOwner

class DefaultStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
