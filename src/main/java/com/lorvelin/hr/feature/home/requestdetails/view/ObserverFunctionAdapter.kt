/*
 * Wraps a plain function as a LiveData Observer, so each changed value is handed straight to that
 * function.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Exposing the wrapped function lets equals and hashCode compare adapters by what they wrap
     * rather than by identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    /**
     * Hashing the delegate gives equal adapters the same hash code, as the equals/hashCode
     * contract requires.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
