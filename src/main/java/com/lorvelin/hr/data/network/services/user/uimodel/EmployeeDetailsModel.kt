/*
 * Holds one employee's names, ids, picture, job, role, dates and invitation state, and can be
 * passed between Android components as a Parcelable. The derived name and the invitation helpers
 * read only the constructor values and change nothing.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

import android.os.Parcelable
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeDetailsModel(
    val firstName: String,
    val lastName: String,
    val employeeUuid: String,
    val email: String,
    val picture: PictureModel,
    val jobTitle: String,
    val companyEmployeeUuid: String,
    var isSelected: Boolean = false,
    val loginEnabled: Boolean,
    val invitationStatus: InvitationStatus,
    val role: Role,
    val hireDate: String,
    val reportsTo: String,
    val terminationDate: String
) : Parcelable {
    /**
     * trim drops the joining space when either name is empty, for example "Ana" and "" give "Ana".
     */
    val getFullName get() = "$firstName $lastName".trim()
    /**
     * It is true for INVITED or EXPIRED, and false for every other status.
     */
    val alreadyInvitedOrExpired get() =
        invitationStatus == InvitationStatus.INVITED ||
                invitationStatus == InvitationStatus.EXPIRED

    /**
     * Only UNKNOWN makes the entry unclickable.
     */
    fun isClickable() =
        invitationStatus != InvitationStatus.UNKNOWN

    fun isInvitationStatusExpired(): Boolean {
        return invitationStatus == InvitationStatus.EXPIRED
    }

    fun isInvitationStatusInvited():Boolean {
        return invitationStatus == InvitationStatus.INVITED
    }
}
