/*
 * Wraps a time-off day model together with its date and amount as display strings.
 */
package com.lorvelin.hr.feature.home.requestdetails.model

import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.DateTimeOffModel

data class DateTimeOffUiModel(
    val dateTimeOffModel: DateTimeOffModel,
    val date: String,
    val amount: String,
)
