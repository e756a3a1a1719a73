/*
 * Keeps the paging cursor between calls. load starts over from config.initialKey with
 * initialLoadSize, and append continues from the stored key with loadSize. Each Data result
 * replaces the key with its nextKey, while Error leaves it unchanged, so a later append retries
 * the same key. A new source comes from pageableSourceFactory on every call.
 */
package com.lorvelin.hr.core.pagable

class Page<Key: Any, Model : Any> (
    private val config: Config<Key?>,
    var pageableSourceFactory: () -> PageableDataSource<Key, Model>
) {
    var key: Key? = null

    suspend fun load(): PageableDataSource.LoadResult<Key, Model> {
        val source = pageableSourceFactory.invoke()
        val loadParams = PageableDataSource.LoadParams.Refresh(config.initialKey, config.initialLoadSize)
        val result = source.load(loadParams)
        if (result is PageableDataSource.LoadResult.Data) {
            key = result.nextKey
        }
        return result
    }

    suspend fun append(): PageableDataSource.LoadResult<Key, Model> {
        // A null key means there is no further page, so the source is not called.
        if (key == null) {
            return PageableDataSource.LoadResult.Data(null, LoadType.APPEND, null)
        }
        val source = pageableSourceFactory.invoke()
        val loadParams = PageableDataSource.LoadParams.Append(key!!, config.loadSize)
        val result = source.load(loadParams)
        if (result is PageableDataSource.LoadResult.Data) {
            key = result.nextKey
        }
        return result
    }
}
