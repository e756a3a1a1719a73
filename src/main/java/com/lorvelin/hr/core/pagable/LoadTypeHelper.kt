/*
 * Maps Refresh load params to REFRESH and every other params type to APPEND.
 */
package com.lorvelin.hr.core.pagable

fun <Key : Any> PageableDataSource.LoadParams<Key>.getLoadType(): LoadType =
    when (this) {
        is PageableDataSource.LoadParams.Refresh -> LoadType.REFRESH
        else -> LoadType.APPEND
    }
