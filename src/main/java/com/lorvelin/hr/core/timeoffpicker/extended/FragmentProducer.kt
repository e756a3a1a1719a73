/*
 * Returns the same wrapped fragment on every call, as a producer function.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
