/*
 * Anything that can be reported as a screen view by its name.
 */
package com.lorvelin.hr.core.tracking

interface ITrackableScreen {
  val screenName: String
}
