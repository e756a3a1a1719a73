/*
 * Classifies a day in the attendance history by its kind.
 */
package com.lorvelin.hr.feature.timeattendance.model.history

enum class EventKeyType {
    WORKING_DAY,
    NON_WORKING_DAY,
    HOLIDAY,
    OTHER,
}
