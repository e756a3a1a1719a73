/*
 * Holds selected and total day counts, plus an optional year defaulting to null.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

data class NotEnoughDaysCardModel(
    val selectedDaysCount: Int,
    val totalDaysCount: Int,
    val year: Int? = null,
)
