/*
 * Holds available and scheduled time-off figures and derives two totals from them.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays

data class ScheduledDaysModel(
    val employeesAmountInUnit: Float,
    val correctionInUnit: Float,
    val available: Double,
    val approved: Float,
    val pending : Float,
) {

    val totalAvailable:Float
        get()=employeesAmountInUnit+correctionInUnit

    /**
     * Each part is truncated on its own, so approved 1.5 and pending 2.5 give 1 + 2 = 3, not 4.
     */
    val totalScheduledDays:Int
                get()=approved.toInt()+pending.toInt()
}
