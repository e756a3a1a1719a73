package com.lorvelin.hr.data.mapper

/**
 * Interface to implement to create a Mapper
 *
 * @param F type of input
 * @param T type of output
 */
interface IMapper<in F, out T> {
    /**
     * Convert from F to T.
     *
     * @param from input object
     * @return new modified object
     */
    fun map(from: F?): T
}
