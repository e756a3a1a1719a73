/*
 * Each level method formats one line as "level/tag: message", so debug("Net", "ok") adds "D/Net:
 * ok" to the logs kept with crash reports. Only logException and the three-argument error record
 * exceptions, and error does so only when e is not null. The crashlytics getter fetches the
 * instance on each access.
 */
package com.lorvelin.hr.core.tracking.logging.loggers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvelin.hr.core.tracking.logging.commons.ILogger

/** Sends exceptions and log lines to Crashlytics. */
class CrashlyticsLogger : ILogger {
    private val crashlytics get() = FirebaseCrashlytics.getInstance()

    override fun logException(e: Throwable) {
        crashlytics.recordException(e)
    }

    override fun verbose(tag: String, message: String) = log("V", tag, message)

    override fun debug(tag: String, message: String) = log("D", tag, message)

    override fun info(tag: String, message: String) = log("I", tag, message)

    override fun warning(tag: String, message: String) = log("W", tag, message)

    override fun error(tag: String, message: String) = log("E", tag, message)

    override fun error(tag: String, message: String, e: Throwable?) {
        log("E", tag, message)
        e?.let { crashlytics.recordException(it) }
    }

    private fun log(level: String, tag: String, message: String) {
        crashlytics.log("$level/$tag: $message")
    }
}
