/*
 * Holds a value that can be read once: get returns it, then clears it to null.
 */
package com.lorvelin.hr.core.base

data class Consumable<T>(private var value: T? = null) {
    fun get(): T? = value.also { this.value = null }
}
