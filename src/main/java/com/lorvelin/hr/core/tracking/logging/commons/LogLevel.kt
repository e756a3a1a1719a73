/*
 * Orders log severities by number, and Logger compares these numbers as thresholds.
 */
package com.lorvelin.hr.core.tracking.logging.commons

enum class LogLevel(val value: Int) {
    VERBOSE(1),
    DEBUG(2),
    INFO(3),
    WARNING(4),
    ERROR(5)
}
