/*
 * Keeps one page: refresh builds a fresh Page and loads it, and append continues that page, so
 * refresh must run first or the lateinit page throws.
 */
package com.lorvelin.hr.core.pagable

abstract class PageableInteractor<Key : Any, Model : Any>(
    private val config: Config<Key>
) {
    private lateinit var page: Page<Key, Model>

    suspend fun refresh(
        pageableSourceFactory: () -> PageableDataSource<Key, Model>,
    ): PageableDataSource.LoadResult<Key, Model> {
        page = Page(config, pageableSourceFactory)
        return page.load()
    }

    suspend fun append(): PageableDataSource.LoadResult<Key, Model> {
        return page.append()
    }
}
