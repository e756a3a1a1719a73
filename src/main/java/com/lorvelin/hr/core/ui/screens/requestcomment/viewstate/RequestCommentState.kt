package com.lorvelin.hr.core.ui.screens.requestcomment.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The comment screen's result, handed to the previous screen through its saved state under
 * "commentStateKey".
 */
sealed class RequestCommentState : Parcelable {
    @Parcelize
    data class AddNewComment(val comment: String) : RequestCommentState()

    @Parcelize
    data class EditComment(val comment: String, val commentId: Int) : RequestCommentState()

    @Parcelize
    data class DeleteComment(val commentId: Int) : RequestCommentState()
}
