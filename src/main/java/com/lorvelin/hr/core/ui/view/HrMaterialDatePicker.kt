/*
 * Builds and keeps a Material date picker from date strings. initAndGet parses the prefilled date
 * and the optional min and max dates, shifts each by the device time zone offset, and turns the
 * min and max into validators. It combines them in one calendar constraint whose week starts on
 * Monday. The picker it returns sends the selected millis to positiveAction, and it is also stored
 * in datePicker.
 */
package com.lorvelin.hr.core.ui.view

import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class HrMaterialDatePicker @Inject constructor(
    private val stringProvider: StringProvider
) {
    lateinit var datePicker: MaterialDatePicker<Long>

    fun initAndGet(
        preFilledDate: String,
        title: Int,
        minDate: String? = null,
        maxDate: String? = null,
        positiveAction: (Long) -> Unit
    ): MaterialDatePicker<Long> {
        // Adds the device zone's offset at the current moment to the parsed millis; in a UTC+2
        // zone that adds 7,200,000 ms before the value becomes the selection.
        val preFilledTimeMillis: Long = preFilledDate
            .convertToNonLocalizedDate()
            .time
            .let { date -> Date(date + Calendar.getInstance().timeZone.getOffset(Date().time)).time }

        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(stringProvider.getString(title))
            .setSelection(preFilledTimeMillis)
        // allOf requires every validator to pass, so an empty list leaves every date selectable.
        val validators = mutableListOf<CalendarConstraints.DateValidator>()
        if (!minDate.isNullOrBlank()) {
            validators.add(getMinValidator(minDate))
        }

        if (!maxDate.isNullOrBlank()) {
            validators.add(getMaxValidator(maxDate))
        }
        // Validators and the first day of week go into one constraints object, since each set call replaces the previous one
        datePickerBuilder.setCalendarConstraints(
            CalendarConstraints.Builder()
                .setValidator(CompositeDateValidator.allOf(validators))
                .setFirstDayOfWeek(Calendar.MONDAY)
                .build()
        )

        val datePicker: MaterialDatePicker<Long> = datePickerBuilder.build()

        // The listener receives the selection as a Long in milliseconds, as MaterialDatePicker
        // returns it.
        datePicker.addOnPositiveButtonClickListener { positiveAction(it) }

        // Reading datePicker before the first initAndGet call throws, because the field is
        // lateinit; each later call replaces it with the newly built picker.
        this@HrMaterialDatePicker.datePicker = datePicker
        return datePicker
    }

    /**
     * DateValidatorPointForward.from keeps dates on or after the point, so minDate itself stays
     * selectable; here the offset is the one in force on minDate, not the current one.
     */
    private fun getMinValidator(minDate: String?) =
        if (!minDate.isNullOrBlank()) {
            DateValidatorPointForward.from(
                minDate.convertToNonLocalizedDate().time
                    .let { date -> date + Calendar.getInstance().timeZone.getOffset(date) }
            )
        } else {
            DateValidatorPointForward.now()
        }

    private fun getMaxValidator(maxDate: String?) =
        if (!maxDate.isNullOrBlank()) {
            // Shifted to UTC midnight like the selection; the bound is inclusive, so maxDate itself stays selectable.
            DateValidatorPointBackward.before(
                maxDate.convertToNonLocalizedDate().time
                    .let { date -> date + Calendar.getInstance().timeZone.getOffset(date) }
            )
        } else {
            DateValidatorPointBackward.now()
        }
}
