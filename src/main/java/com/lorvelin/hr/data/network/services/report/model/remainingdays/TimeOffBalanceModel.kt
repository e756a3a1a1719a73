/*
 * Holds time-off day counts; an available value of exactly -1.0 marks flexible vacation.
 */
package com.lorvelin.hr.data.network.services.report.model.remainingdays

data class TimeOffBalanceModel(
    val pending: Double,
    val used: Double,
    val upcoming: Double,
    val available: Double
) {

    fun isFlexibleVacation(): Boolean {
        return available == -1.0
    }

    /**
     * Truncates the sum, so 2.5 + 1.0 + 0.75 gives 4.
     */
    fun getRemainingDays(): Int = (available + upcoming + pending).toInt()
}
