/*
 * Supplies creation extras to a view model factory. It takes the producer's extras first, then the
 * lazily resolved owner's defaults, then an empty set, and resolves the owner only when the
 * producer is absent or gives null.
 */
package com.lorvelin.hr.profile.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the creation extras: those of the extras producer if it gives any,
 * otherwise the owner's defaults, otherwise empty extras.
 */
public class `ProfileFragment$special$$inlined$viewModels$default$9`: Lambda<CreationExtras>, Function0<CreationExtras> {
    private final val extrasProducer: Function0<*>?
    private final val ownerDelegate: Lazy<ViewModelStoreOwner>
    public override fun invoke(): CreationExtras {
      val producer = this.extrasProducer
      if (producer != null) {
         // A null result here is handled like a missing producer and falls through to the owner.
         val extras = producer.invoke() as CreationExtras?
         if (extras != null) {
            return extras
         }
      }

      val owner = ownerDelegate.value
      val factory = owner as? HasDefaultViewModelProviderFactory
      return if (factory != null) {
         factory.defaultViewModelCreationExtras
      } else {
         // An owner without default support still produces a non-null empty extras object.
         CreationExtras.Empty
      }
   }

   public constructor(extrasProducer: Function0<*>?, ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
      this.extrasProducer = extrasProducer
      this.ownerDelegate = ownerDelegate
   }
}
