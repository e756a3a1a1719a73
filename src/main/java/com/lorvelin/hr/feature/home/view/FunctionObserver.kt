/*
 * Adapts a function into a LiveData Observer that passes each new value, null included, through.
 */
package com.lorvelin.hr.feature.home.view

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
