/*
 * Models the two row kinds of a people list: a header holding a title, and a section holding a
 * time-off model and card type. Each kind is tagged with its row type and has its own hand-written
 * parcel format.
 */
package com.lorvelin.hr.feature.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

sealed class PeopleListRvItem(
    val peopleListRvItemType: PeopleListRvItemType
) : Parcelable {

    data class PeopleListHeaderItem(
        val title: String
    ) : PeopleListRvItem(PeopleListRvItemType.HEADER) {
        companion object CREATOR : Parcelable.Creator<PeopleListHeaderItem> {
            override fun createFromParcel(parcel: Parcel): PeopleListHeaderItem {
                // Reads the one string that writeToParcel writes; the !! throws if the parcel held
                // null there.
                return PeopleListHeaderItem(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PeopleListHeaderItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class PeopleListSectionItem(
        val personTimeOffModel: PersonTimeOffModel,
        val cardType: PeopleCardType
    ) : PeopleListRvItem(PeopleListRvItemType.SECTION) {
        companion object CREATOR : Parcelable.Creator<PeopleListSectionItem> {
            override fun createFromParcel(parcel: Parcel): PeopleListSectionItem {
                // Reads in the same order writeToParcel writes: first the time-off model's fields
                // through the parcelize-generated creator, then the card type's name.
                return PeopleListSectionItem(
                    parcelableCreator<PersonTimeOffModel>().createFromParcel(parcel),
                    enumValueOf(parcel.readString().toString())
                )
            }

            override fun newArray(size: Int): Array<PeopleListSectionItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The nested model is written inline, not with writeParcelable, so no class name comes
         * before it and the reader must already know its type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            personTimeOffModel.writeToParcel(parcel, flags)
            parcel.writeString(cardType.name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
