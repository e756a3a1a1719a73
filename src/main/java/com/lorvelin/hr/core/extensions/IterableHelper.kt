/*
 * Drops nulls, optionally keeps only items matching the predicate, and returns a new mutable list.
 */
package com.lorvelin.hr.core.extensions

inline fun <T> Iterable<T?>.filterNotNullMutable(noinline predicate: ((T) -> Boolean)? = null): MutableList<T> {
  return filterNotNull()
    .filter { predicate == null || predicate.invoke(it) }
    .toMutableList()
}
