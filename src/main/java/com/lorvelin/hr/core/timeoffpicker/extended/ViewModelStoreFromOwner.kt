/*
 * Returns the lazily resolved owner's view-model store; the owner is resolved on the first call
 * only.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromOwner(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
