/*
 * Parcels a list of WhoIsOutRequestModel entries as an int count followed by each entry in list
 * order, and rebuilds a list by reading back that many entries.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcel
import android.os.Parcelable

data class WhoIsOutRequestsModel(
    val requests: MutableList<WhoIsOutRequestModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requests.size)
        requests.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WhoIsOutRequestsModel> {
        override fun createFromParcel(parcel: Parcel): WhoIsOutRequestsModel {
            // The count also sizes the ArrayList up front; a count of 0 skips the loop and yields
            // an empty list.
            var size = parcel.readInt()
            val requests = ArrayList<WhoIsOutRequestModel>(size)
            while (size != 0) {
                requests.add(WhoIsOutRequestModel.CREATOR.createFromParcel(parcel))
                size--
            }
            return WhoIsOutRequestsModel(requests)
        }

        override fun newArray(size: Int): Array<WhoIsOutRequestsModel?> {
            return arrayOfNulls(size)
        }
    }


}
