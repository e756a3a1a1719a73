/*
 * One description-value pair of an event; the value may be null.
 */
package com.lorvelin.hr.core.tracking

interface ITrackableProperty {
  val description: String

  val value: Any?
}
