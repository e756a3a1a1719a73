package com.lorvelin.hr.common.extensions

import com.lorvelin.hr.core.ui.model.ErrorModel
import com.lorvelin.hr.data.network.common.exception.HRException

/**
 * Copies the exception's display fields one to one; statusCode becomes errorCode and illustration
 * becomes illustrationDrawableId.
 */
fun HRException.toErrorModel(): ErrorModel {
    return ErrorModel(
        titleResId = titleResId,
        descriptionResId = descriptionResId,
        illustrationDrawableId = illustration,
        inverseIllustrationDrawableId = inverseIllustration,
        handledByErrorInterceptor = handledByErrorInterceptor,
        errorCode = statusCode,
        isNonSpecifiedError = isNonSpecifiedError
    )
}
