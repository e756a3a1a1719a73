/*
 * Holds an outcome as either an Error or a Result. Callers can test which one it is, read the
 * value out directly, or fold both cases into one value with either or eitherSuspend.
 */
package com.lorvelin.hr.data.functional

/**
 * Holds either an error of type [E] or a result of type [R].
 */
sealed class Either<out E, out R> {
    data class Error<out E>(val data: E) : Either<E, Nothing>()
    data class Result<out R>(val data: R) : Either<Nothing, R>()

    companion object

    fun isResult(): Boolean = this is Result<R>
    fun isError(): Boolean = this is Error<E>
    /**
     * Both accessors cast without checking and throw ClassCastException on the other variant, so
     * test first.
     */
    fun result(): R = (this as Result<R>).data
    fun error(): E = (this as Error<E>).data

    fun either(fnL: (E) -> Any, fnR: (R) -> Any): Any = when (this) {
        is Error -> fnL(data)
        is Result -> fnR(data)
    }

    suspend fun eitherSuspend(fnL: suspend (E) -> Any, fnR: suspend (R) -> Any): Any = when (this) {
        is Error -> fnL(data)
        is Result -> fnR(data)
    }
}
