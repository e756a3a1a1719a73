/*
 * Holds an employee's job-related fields and makes them Parcelable so they can pass between
 * Android components. writeToParcel and Creator.createFromParcel must write and read the same
 * fields in the same order. Each nullable value that is not a string is preceded by a 0/1 presence
 * flag, and the reader must consume that flag before the value.
 */
package com.lorvelin.hr.data.network.services.organization.request

import android.os.Parcel
import android.os.Parcelable
import com.lorvelin.hr.data.network.services.organization.model.EmploymentStatusModel

data class UpdateEmployeeJobRelatedDataRequest(
    val companyEmployeeUuid: String? = null,
    val locationUuid: String? = null,
    val companyJobTitleId: Int? = null,
    val departmentUuid: String? = null,
    val hireDate: String? = null,
    val reportsTo: String? = null,
    val employmentStatus: EmploymentStatusModel? = null
) : Parcelable {
    class Creator :Parcelable.Creator<UpdateEmployeeJobRelatedDataRequest> {
        override fun newArray(size: Int) = arrayOfNulls<UpdateEmployeeJobRelatedDataRequest?>(size)
        /**
         * Reads fields in the order writeToParcel wrote them. For the job title id, a 0 flag
         * yields null; otherwise the next int is the id, so flag 1 then 7 gives 7.
         */
        override fun createFromParcel(parcel: Parcel) = UpdateEmployeeJobRelatedDataRequest(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()!= 0)
                EmploymentStatusModel.CREATOR.createFromParcel(parcel)
            else null
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateEmployeeJobRelatedDataRequest> = Creator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(companyEmployeeUuid)
        dest.writeString(locationUuid)
        // A presence flag comes first because writeInt cannot write null.
        if (companyJobTitleId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(companyJobTitleId)
        }
        dest.writeString(departmentUuid)
        dest.writeString(hireDate)
        dest.writeString(reportsTo)
        // Flag 1 tells the reader to call EmploymentStatusModel.CREATOR next.
        if (employmentStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            employmentStatus.writeToParcel(dest, flags)
        }
    }
}
