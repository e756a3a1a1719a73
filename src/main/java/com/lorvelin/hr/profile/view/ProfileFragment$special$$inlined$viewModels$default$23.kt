/*
 * Yields the view model store of the owner held by a lazy delegate, so view models created through
 * it are kept in that owner's store.
 */
package com.lorvelin.hr.profile.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model store of the lazily resolved owner.
 */
public class `ProfileFragment$special$$inlined$viewModels$default$23`: Lambda<ViewModelStore>, Function0<ViewModelStore> {
    private final val ownerDelegate: Lazy<ViewModelStoreOwner>
    public override fun invoke(): ViewModelStore {
       // The owner is read through the delegate on each call, so the store returned always belongs
       // to whatever owner the delegate holds.
       return ownerDelegate.value.viewModelStore
    }

   public constructor(ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
      this.ownerDelegate = ownerDelegate
   }
}
