/*
 * An analytics event: a name plus an ordered list of properties.
 */
package com.lorvelin.hr.core.tracking

interface ITrackableEvent {
  val eventName: String

  val properties: List<ITrackableProperty>
}
