/*
 * Returns a function whose first call runs action with that argument after delayInMillis; later
 * calls made while that job is pending are dropped rather than used.
 */
package com.lorvelin.hr.core.ui.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> CoroutineScope.debounce(
  delayInMillis: Long,
  action: (T) -> Unit
): (T) -> Unit {
  var debounceJob: Job? = null

  return { elements: T ->
    if (debounceJob == null) {
      debounceJob = launch {
        delay(delayInMillis)
        action(elements)
        debounceJob = null
      }
    }
  }
}
