/*
 * Lists the states the default error screen can be in, where only Success carries data, a
 * SignUpUIModel.
 */
package com.lorvelin.hr.common.defaulterror.view

import com.lorvelin.hr.data.network.services.dispatch.model.SignUpUIModel

sealed class DefaultErrorViewState {
    object Empty : DefaultErrorViewState()
    object Processing : DefaultErrorViewState()
    object Error : DefaultErrorViewState()
    data class Success(val signUpModel: SignUpUIModel) : DefaultErrorViewState()
}
