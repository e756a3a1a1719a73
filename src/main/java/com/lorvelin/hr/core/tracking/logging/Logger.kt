/*
 * Fans each log call out to every registered ILogger provider in list order, dropping verbose,
 * debug, info and warning calls whose level is below the configured threshold, while errors and
 * exceptions always pass. Instances come from createLogger, which runs a builder block and hands
 * its collected providers and level to the constructor.
 */
package com.lorvelin.hr.core.tracking.logging

import com.lorvelin.hr.core.tracking.logging.commons.ILogger
import com.lorvelin.hr.core.tracking.logging.commons.LogLevel
import com.lorvelin.hr.core.tracking.logging.commons.LoggerBuilder
import com.lorvelin.hr.core.tracking.logging.commons.LoggerBuilderFactory

class Logger(private val logProviders: List<ILogger>, private val logLevel: LogLevel) {

    fun logException(e: Throwable) {
        logProviders.forEach { it.logException(e) }
    }

    fun verbose(tag: String, message: String) {
        // Only a VERBOSE threshold passes, since VERBOSE has the lowest value.
        if (logLevel.value == LogLevel.VERBOSE.value) {
            logProviders.forEach { it.verbose(tag, message) }
        }
    }

    fun debug(tag: String, message: String) {
        // For example, a threshold of INFO (3) exceeds DEBUG (2), so the call is dropped.
        if (logLevel.value <= LogLevel.DEBUG.value) {
            logProviders.forEach { it.debug(tag, message) }
        }
    }

    fun info(tag: String, message: String) {
        if (logLevel.value <= LogLevel.INFO.value) {
            logProviders.forEach { it.info(tag, message) }
        }
    }

    fun warning(tag: String, message: String) {
        if (logLevel.value <= LogLevel.WARNING.value) {
            logProviders.forEach { it.warning(tag, message) }
        }
    }

    /**
     * No level check here, so errors reach providers at every threshold.
     */
    fun error(tag: String, message: String) {
        logProviders.forEach { it.error(tag, message) }
    }

    fun error(tag: String, message: String, e: Throwable?) {
        logProviders.forEach { it.error(tag, message, e) }
    }

    companion object {
        fun createLogger(init: LoggerBuilderFactory): Logger {
            return LoggerBuilder()
                .apply { init() }
                .create()
        }
    }
}
