/*
 * Each level maps straight onto the Android Log call of the same level, with the caller's tag.
 * logException gets no tag from the caller, so it logs under the fixed tag Logger with the
 * exception's own message. The three-argument error passes the throwable through, null included.
 */
package com.lorvelin.hr.core.tracking.logging.loggers

import android.util.Log
import com.lorvelin.hr.core.tracking.logging.commons.ILogger

/** Writes to Android's log. */
class DefaultLogger : ILogger {
    override fun logException(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    override fun verbose(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }

    private companion object {
        const val TAG = "Logger"
    }
}
