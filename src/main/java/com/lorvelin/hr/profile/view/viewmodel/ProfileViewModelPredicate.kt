/*
 * Wraps a Kotlin (T) -> Boolean lambda as a java.util.function.Predicate whose test returns the
 * lambda's result.
 */
package com.lorvelin.hr.profile.view.viewmodel

import java.util.function.Predicate

private class ProfileViewModelPredicate<T>(
    private val function: (T) -> Boolean
) : Predicate<T> {

    override fun test(t: T): Boolean = function.invoke(t)

}
