/*
 * Contract for keyed page loading: load gets a Refresh or Append request with a load size and
 * returns either Data, holding the next key, or an Error.
 */
package com.lorvelin.hr.core.pagable

abstract class PageableDataSource<Key : Any, Model : Any> {
    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Model>

    sealed class LoadParams<Key : Any> private constructor(val loadSize: Int) {
        abstract val key: Key?

        class Refresh<Key : Any>(
            override val key: Key?,
            loadSize: Int
        ) : LoadParams<Key>(loadSize)

        // Append requires a key, while Refresh may start from null.
        class Append<Key : Any>(
            override val key: Key,
            loadSize: Int
        ) : LoadParams<Key>(loadSize)
    }

    sealed class LoadResult<Key : Any, Model : Any> {
        data class Data<Key : Any, Model : Any>(
            val nextKey: Key? = null,
            val loadType: LoadType,
            val data: Model? = null
        ) : LoadResult<Key, Model>()

        data class Error<Key : Any, Model : Any>(
            val throwable: Throwable
        ) : LoadResult<Key, Model>()


        /**
         * Error sends its throwable to fnL and Data sends itself to fnR; the chosen lambda's value
         * is returned.
         */
        fun onResult(fnL: (Throwable) -> Any, fnR: (Data<Key, Model>) -> Any)  =
            when (this) {
                is Error -> fnL(this.throwable)
                is Data -> fnR(this)
            }
    }
}
