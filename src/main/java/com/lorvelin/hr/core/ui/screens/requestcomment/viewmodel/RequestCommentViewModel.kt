/*
 * Holds the comment screen's edit state and validates typed comment text. It publishes each result
 * through a StateFlow that starts as Empty.
 */
package com.lorvelin.hr.core.ui.screens.requestcomment.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.lorvelin.hr.core.ui.screens.requestcomment.viewstate.RequestCommentValueState
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RequestCommentViewModel @Inject constructor() : ViewModel() {
  var commentId: Int = -1
    set(value) {
      // Any assignment, even of -1, turns on edit mode.
      isEditMode = true
      field = value
    }
  var isEditMode: Boolean = false
  var initialComment: String = ""

  private val _state: MutableStateFlow<RequestCommentValueState> = MutableStateFlow(RequestCommentValueState.Empty)
  val state: StateFlow<RequestCommentValueState>
    get() = _state

  fun validateComment(comment: String) {
    val commentResult = UIValidationService.validateComment(comment)
    // Any result that is not an Error counts as valid and keeps the text in the state. An Error
    // yields NotValid, which carries no text.
    _state.update {
      if (commentResult !is ValidationResult.Error) {
        RequestCommentValueState.RequestCommentValueValidated(comment)
      } else {
        RequestCommentValueState.RequestCommentValueNotValid
      }
    }
  }
}
