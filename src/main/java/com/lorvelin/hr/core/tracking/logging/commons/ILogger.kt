/*
 * Logging contract with one method per level plus exception recording. The three-argument error
 * takes a nullable throwable, so callers may pass none.
 */
package com.lorvelin.hr.core.tracking.logging.commons

interface ILogger {
    fun logException(e: Throwable)
    fun verbose(tag: String, message: String)
    fun debug(tag: String, message: String)
    fun info(tag: String, message: String)
    fun warning(tag: String, message: String)
    fun error(tag: String, message: String)
    fun error(tag: String, message: String, e: Throwable?)
}
