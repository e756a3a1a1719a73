package com.lorvelin.hr.core.ui.screens.requestcomment.viewstate

/** The validation state of the comment being typed; Empty until the first validation. */
abstract class RequestCommentValueState {
    object Empty : RequestCommentValueState()

    object RequestCommentValueNotValid : RequestCommentValueState()

    data class RequestCommentValueValidated(val comment: String) : RequestCommentValueState()
}
