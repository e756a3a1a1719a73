package com.lorvelin.hr.profile.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the factory for a lazily created view model of ProfileFragment:
 * the owner's default factory if it has one, otherwise the fragment's.
 */
public class `ProfileFragment$special$$inlined$viewModels$default$20`: Lambda<ViewModelProvider.Factory>, Function0<ViewModelProvider.Factory> {
    private final val thisRef: Fragment
    private final val ownerDelegate: Lazy<ViewModelStoreOwner>
    public override fun invoke(): ViewModelProvider.Factory {
       // Reading the lazy value resolves the owner on first call, and later calls reuse that same
       // owner.
       val owner = ownerDelegate.value
       val factory = owner as? HasDefaultViewModelProviderFactory
       // An owner without a default factory falls back to the fragment's factory, so a factory is
       // always returned.
       return factory?.defaultViewModelProviderFactory ?: thisRef.defaultViewModelProviderFactory
    }

   public constructor(thisRef: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
      this.thisRef = thisRef
      this.ownerDelegate = ownerDelegate
   }
}
