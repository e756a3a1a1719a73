/*
 * Adapts a plain Kotlin function to the LiveData Observer interface.
 */
package com.lorvelin.hr.profile.view

import androidx.lifecycle.Observer

class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
