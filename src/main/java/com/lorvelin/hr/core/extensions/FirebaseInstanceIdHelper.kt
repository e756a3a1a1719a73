/*
 * Turns the callback-based messaging token request into a suspend call that returns the token or
 * throws the task's failure.
 */
package com.lorvelin.hr.core.extensions

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun FirebaseMessaging.getInstanceToken(): String = suspendCoroutine { continuation ->
  token.addOnCompleteListener { task ->
    if (task.isSuccessful) {
      continuation.resume(task.result)
    } else {
      // A failed task with no exception still resumes with a bare Throwable, so the caller never
      // stays suspended.
      continuation.resumeWithException(task.exception ?: Throwable())
    }
  }
}
