/*
 * For each emitted month, asks the fragment's view model to load time-off absences for that month.
 */
package com.lorvelin.hr.core.timeoffpicker.extended

import java.time.YearMonth

import kotlinx.coroutines.flow.FlowCollector

class MonthChangeCollector(private val fragment: ExtendedTimeOffPickerFragment): FlowCollector<YearMonth> {
    override suspend fun emit(value: YearMonth) {
        fragment.extendedTimeOffPickerViewModel.getTimeOffAbsences(value)
    }
}
