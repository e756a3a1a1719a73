/*
 * Builds a non-null comment model from a nullable comment response, mapping the author through
 * TimeOffEmployeeMapper.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.TimeOffEmployeeMapper
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.CommentModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.CommentResponse
import java.util.Date

object CommentMapper : IMapper<CommentResponse, CommentModel> {
    override fun map(from: CommentResponse?): CommentModel {
        // Missing fields fall back to an empty text, an id of -1 and Date(0), the epoch, rather
        // than the current time used for requestedOn in the request mappers.
        return CommentModel(
            from?.comment ?: "",
            from?.commentId ?: -1,
            TimeOffEmployeeMapper.map(from?.employee),
            from?.postedOn ?: Date(0),
        )
    }
}
