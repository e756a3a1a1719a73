/*
 * Calls the producer on each invocation and casts its result; a null or non-owner result throws.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: Function0<Any?> ) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
