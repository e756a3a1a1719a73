/*
 * Reads the view-model store from the lazy owner, resolving it on the first call and reusing it
 * afterwards.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromOwnerDelegate (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
