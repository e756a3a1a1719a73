package com.lorvelin.hr.core.timeoffpicker.extended

import androidx.lifecycle.Observer

class LifecycleObserverAdapter<T: Any?>(
    private val function: Function1<T, Unit>
) : Observer<T> {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    // Adapters wrapping the same function are considered the same observer
    override fun equals(other: Any?): Boolean =
        other is LifecycleObserverAdapter<*> && function == other.function

    /**
     * Built from the function alone, so it stays consistent with equals in hash-based lookups.
     */
    override fun hashCode(): Int = function.hashCode()
}
