package com.lorvelin.hr.profile.extensions

import com.lorvelin.hr.common.extensions.getColor
import com.lorvelin.hr.core.extensions.removeMultipleWhitespaces
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffEntryType
import com.lorvelin.hr.people.R
import com.lorvelin.hr.profile.model.CellType
import com.lorvelin.hr.profile.model.DescriptionUiModel
import com.lorvelin.hr.profile.model.ProfileSectionItemUiModel
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import java.text.DecimalFormat

fun TimeOffModel.mapToProfileSectionItemUiModel(
    stringProvider: StringProvider,
    dateFormat: String,
    isHistoryModel: Boolean = false
): ProfileSectionItemUiModel? {
    // A request whose entry type or status is UNKNOWN yields null, so callers must skip it.
    val hasConfiguredParameters =
        timeOffTypeModel.entryType != CompanyTimeOffEntryType.UNKNOWN && status != RequestStatus.UNKNOWN

    if (!hasConfiguredParameters) return null

    val color = status.getColor()
    // Falls back to an empty title when both dates are null.
    val dateString = dateRange.toString(dateFormat) ?: ""
    val description = formatDescription(stringProvider, isHistoryModel)

    return ProfileSectionItemUiModel(
        title = dateString,
        descriptionModel = DescriptionUiModel(description, CellType.UNKNOWN),
        icon = timeOffTypeModel.icon.iconDrawable,
        status = stringProvider.getString(status.resourceId),
        statusColor = color,
        onClickPayload = ProfileItemIntentType.TimeOffRequestDetails(requestUuid)
    )
}

private fun TimeOffModel.formatDescription(
    stringProvider: StringProvider,
    isHistoryModel: Boolean
): String {
    // Zero counts as plural, as does anything above one. For example, 0 and 1.5 are plural, while
    // 0.5 and 1 are singular.
    val isPlural = amount > 1 || amount == 0.0

    val descriptionRes = when {
        isPlural && isHistoryModel -> R.string.android_profile_history_time_off_item_description_plural
        isPlural -> R.string.android_profile_time_off_item_description_plural
        isHistoryModel -> R.string.android_profile_history_time_off_item_description_singular
        else -> R.string.android_profile_time_off_item_description_singular
    }

    // No forced decimals, so 2.0 prints as "2" and 1.5 stays "1.5", using the default locale's
    // separators.
    val decimalFormat = DecimalFormat.getInstance().apply {
        minimumFractionDigits = 0
    }

    // Runs of whitespace in the formatted text are collapsed to one.
    return stringProvider.getString(
        descriptionRes,
        decimalFormat.format(amount),
        timeOffTypeModel.name
    ).removeMultipleWhitespaces()
}
