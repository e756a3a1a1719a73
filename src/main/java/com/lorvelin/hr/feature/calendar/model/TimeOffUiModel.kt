/*
 * Holds display data for one time-off entry, which is either an employee's absence or a company
 * holiday. Both variants share a name, description, date range and type. Only the person variant
 * requires a type and carries employee details such as the UUID and photo.
 */
package com.lorvelin.hr.feature.calendar.model

import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel

sealed class TimeOffUiModel {
    abstract val name: String
    abstract val description: String
    abstract val dateRange: String
    /**
     * Nullable here because holidays may have no type; the person variant narrows it to non-null.
     */
    abstract val type: CompanyTimeOffTypeModel?

    data class PersonTimeOffUiModel(
        val firstName: String,
        val lastName: String,
        override val name: String,
        override val description: String,
        override val dateRange: String,
        override val type: CompanyTimeOffTypeModel,
        val employeeUuid: String,
        var photo: PictureModel? = null,
        val isLastItem: Boolean = false,
    ) : TimeOffUiModel()

    data class HolidayTimeOffUiModel(
        override val name: String,
        override val description: String,
        override val dateRange: String,
        override val type: CompanyTimeOffTypeModel? = null,
        val isLastItem: Boolean = false
    ) : TimeOffUiModel()
}
