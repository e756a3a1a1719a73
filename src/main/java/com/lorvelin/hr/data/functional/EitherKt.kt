/*
 * Runs a Result's value through an IMapper and rewraps an Error's data unchanged under the new
 * result type.
 */
@file:JvmName("EitherKt")

package com.lorvelin.hr.data.functional

import com.lorvelin.hr.data.mapper.IMapper

fun <E, R, M> Either<E, R>.map(mapper: IMapper<R, M>): Either<E, M> = when {
    isResult() -> Either.Result(mapper.map(this.result()))
    else -> Either.Error(this.error())
}
