package com.lorvelin.hr.core.tracking.base.screens

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

/**
 * Event Name: string (the name of the screen you are tracking)
 * Event properties: (optional, might be empty)
 * */

data class TrackingScreenEvent(
    override val eventName: String,
    override var properties: List<ITrackableProperty> = emptyList()
) : ITrackableEvent
