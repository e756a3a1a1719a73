/*
 * Converts a network-layer HRException into the UI ErrorModel, so screens can show an error's
 * title, description, illustration and code without handling the exception type itself.
 */
package com.lorvelin.hr.common.extensions

import com.lorvelin.hr.core.ui.model.ErrorModel
import com.lorvelin.hr.data.network.common.exception.HRException

/**
 * Copies the exception's display fields one to one; statusCode becomes errorCode.
 */
fun HRException.toErrorModel(): ErrorModel {
    return ErrorModel(
        titleId = titleResId,
        descriptionId = descriptionResId,
        illustration = illustration,
        inverseIllustration = inverseIllustration,
        handledByErrorInterceptor = handledByErrorInterceptor,
        errorCode = statusCode,
        isNonSpecifiedError = isNonSpecifiedError
    )
}
