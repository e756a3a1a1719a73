/*
 * Trackable property pairing the description "previousScreen" with the screen name given at
 * construction, which it returns unchanged as its value.
 */
package com.lorvelin.hr.common.defaulterror.tracking

import com.lorvelin.hr.core.tracking.ITrackableProperty

class GenericErrorPreviousScreenProperty(private val previousScreen : String) : ITrackableProperty {
	override val description: String get() {
		return GenericErrorEventNames.GENERIC_ERROR_BACK_BUTTON_TAPPED_DESCRIPTION_SECOND
	}

	override val value: Any get() {
		return previousScreen
	}

}
