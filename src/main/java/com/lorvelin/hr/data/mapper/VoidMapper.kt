/*
 * Maps a Void input, null or not, to Unit, so a call with no body still yields a result.
 */
package com.lorvelin.hr.data.mapper

class VoidMapper : IMapper<Void?, Unit> {
    override fun map(from: Void?) {}
}
