/*
 * Tells whether a result came from a fresh load or an append.
 */
package com.lorvelin.hr.core.pagable

enum class LoadType {
    REFRESH,
    APPEND
}
