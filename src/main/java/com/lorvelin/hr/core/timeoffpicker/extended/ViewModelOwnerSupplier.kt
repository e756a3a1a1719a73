/*
 * Casts the producer's result to ViewModelStoreOwner on every call; a null or non-owner result
 * throws.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerSupplier(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
