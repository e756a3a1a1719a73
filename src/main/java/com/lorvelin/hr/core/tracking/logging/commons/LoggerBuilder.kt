/*
 * Gathers providers and an optional level inside a builder block, and create then builds a Logger,
 * using ERROR when no level was set.
 */
package com.lorvelin.hr.core.tracking.logging.commons

import com.lorvelin.hr.core.tracking.logging.Logger

class LoggerBuilder {

    private var logLevel: LogLevel? = null

    private val logProviders: MutableList<ILogger> = mutableListOf()

    private val defaultLogLevel: LogLevel = LogLevel.ERROR

    fun setLogLevel(init: () -> LogLevel) {
        this.logLevel = init()
    }

    /**
     * Writing +provider in the block appends it, and duplicates are kept, so that provider logs
     * twice.
     */
    operator fun ILogger.unaryPlus() {
        logProviders += this
    }

    internal fun create(): Logger {
        val logLevel = this.logLevel ?: defaultLogLevel

        return Logger(logProviders, logLevel)
    }
}

typealias LoggerBuilderFactory = LoggerBuilder.() -> Unit
