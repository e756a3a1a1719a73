/*
 * Makes a people-list model parcelable by hand. writeToParcel stores the title and subtitle ints,
 * then the item count, each item, and last the card type's enum name. CREATOR reads the values
 * back in exactly that order, so both methods must change together.
 */
package com.lorvelin.hr.feature.home.model

import android.os.Parcel
import android.os.Parcelable

data class PeopleListModel(
    val title: Int,
    val subtitle: Int,
    val personRvItemList: List<PeopleListRvItem>,
    val peopleCardType: PeopleCardType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(subtitle)
        // The count goes first so createFromParcel knows how many items to read; with two items,
        // two readParcelable calls follow.
        parcel.writeInt(personRvItemList.size)
        for (item in personRvItemList) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(peopleCardType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeopleListModel> {
        override fun createFromParcel(parcel: Parcel): PeopleListModel {
            val title = parcel.readInt()
            val subtitle = parcel.readInt()

            // Read the size i.e. number of rv items
            val listSize = parcel.readInt()

            val peopleListRvItemList = mutableListOf<PeopleListRvItem>()
            for (i in 0 until listSize) {
                val rvItem: PeopleListRvItem? =
                    parcel.readParcelable(PeopleListModel::class.java.classLoader)
                // A null item is skipped, so the rebuilt list can be shorter than the count that
                // was written.
                rvItem?.let {
                    peopleListRvItemList.add(rvItem)
                }
            }

            // The name written by writeToParcel becomes the constant again; a string that matches
            // no constant makes enumValueOf throw.
            val peopleCardType = enumValueOf<PeopleCardType>(parcel.readString().toString())
            return PeopleListModel(title, subtitle, peopleListRvItemList, peopleCardType)
        }

        override fun newArray(size: Int): Array<PeopleListModel?> {
            return arrayOfNulls(size)
        }

    }
}
