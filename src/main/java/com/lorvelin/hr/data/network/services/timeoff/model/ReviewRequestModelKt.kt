/*
 * Maps a time-off request onto a ReviewRequestModel, mostly by copying fields from its time-off
 * details.
 */
@file:JvmName("ReviewRequestModelKt")

package com.lorvelin.hr.data.network.services.timeoff.model

/**
 * Builds a new TimeOffEmployeeModel from five of the employee's fields, and takes the icon from
 * the time-off type instead of leaving it at UNKNOWN.
 */
fun TimeOffRequestModel.toReviewRequestModel() = ReviewRequestModel(
    requestUuid = this.timeOffDetails.requestUuid,
    employee = TimeOffEmployeeModel(
        employee.employeeUuid,
        employee.firstName,
        employee.lastName,
        employee.picture,
        employee.jobTitle
    ),
    dateRange = this.timeOffDetails.dateRange,
    amount = this.timeOffDetails.amount,
    timeOffType = this.timeOffDetails.timeOffType,
    status = this.timeOffDetails.status,
    whoIsOut = this.whoIsOut,
    icon = this.timeOffDetails.timeOffType.icon,
    requestType = this.timeOffDetails.requestType
)
