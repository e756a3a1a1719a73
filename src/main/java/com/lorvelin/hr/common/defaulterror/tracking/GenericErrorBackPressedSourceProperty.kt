/*
 * Trackable property reporting where a back press came from; its description is the constant
 * "backButtonTapped", and each read of its value asks the wrapped TrackingBackPressedSource again.
 */
package com.lorvelin.hr.common.defaulterror.tracking

import com.lorvelin.hr.core.tracking.ITrackableProperty
import com.lorvelin.hr.core.tracking.base.model.TrackingBackPressedSource

class GenericErrorBackPressedSourceProperty(
    private val trackingBackPressedSource: TrackingBackPressedSource
) : ITrackableProperty {
    override val description: String get() {
        return GenericErrorEventNames.GENERIC_ERROR_BACK_BUTTON_TAPPED_DESCRIPTION_FIRST
    }

    override val value: Any get() {
        return trackingBackPressedSource.value
    }
}
