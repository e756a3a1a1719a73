/*
 * Paging sizes and start key; the first load and appends both default to 25 items.
 */
package com.lorvelin.hr.core.pagable

data class Config<out Key>(
    val loadSize: Int = DEFAULT_LOAD_SIZE,
    val initialLoadSize: Int = DEFAULT_LOAD_SIZE,
    val initialKey: Key? = null
) {
    companion object {
        private const val DEFAULT_LOAD_SIZE = 25
    }
}
