package com.lorvelin.hr.profile.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model store owner produced by the given owner producer.
 */
public class `ProfileFragment$special$$inlined$viewModels$default$22`: Lambda<ViewModelStoreOwner>, Function0<ViewModelStoreOwner> {
    private final val ownerProducer: Function0<*>
    public override fun invoke(): ViewModelStoreOwner {
       // The producer's result is cast at runtime; a producer returning something other than an
       // owner throws ClassCastException here.
       return this.ownerProducer.invoke() as ViewModelStoreOwner
    }

   public constructor(ownerProducer: Function0<*>) : super(0) {
      this.ownerProducer = ownerProducer
   }
}
