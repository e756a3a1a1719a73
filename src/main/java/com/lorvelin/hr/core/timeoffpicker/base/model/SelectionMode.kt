/*
 * Names two ways of picking dates: one day or a range.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

enum class SelectionMode {
    SINGLE,
    RANGE,
}
