package com.lorvelin.hr.profile.view

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment itself as the owner of a lazily created view model of ProfileFragment.
 */
public class `ProfileFragment$special$$inlined$viewModels$default$21`: Lambda<Fragment>, Function0<Fragment> {
    private final val thisRef: Fragment
    /**
     * Returns the fragment held since construction on every call, never a new or different
     * fragment.
     */
    public override fun invoke(): Fragment {
       return this.thisRef
    }

   public constructor(thisRef: Fragment) : super(0) {
      this.thisRef = thisRef
   }
}
