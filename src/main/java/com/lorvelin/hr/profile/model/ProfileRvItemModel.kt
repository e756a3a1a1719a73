/*
 * Models the rows of a profile RecyclerView as a sealed hierarchy. Each variant fixes a
 * ProfileRvItemType tag through the superclass constructor and carries a ProfileSectionType. Every
 * variant implements Parcelable by hand. Its writeToParcel writes fields in an order that its
 * Parcel constructor reads back in exactly the same order, and a companion CREATOR exposes that
 * constructor to the framework.
 */
package com.lorvelin.hr.profile.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.profile.view.viewholder.headertype.ProfileSectionType

/**
 * Each subclass passes a fixed tag here rather than taking it as a parameter, so the tag always
 * matches the variant.
 */
sealed class ProfileRvItemModel(
    val profileRvItemType: ProfileRvItemType
) : Parcelable {
    abstract val profileSectionType: ProfileSectionType

    data class GenericSection(
        val title: String,
        val items: List<ProfileSectionItemUiModel>,
        val isEditable: Boolean,
        override val profileSectionType: ProfileSectionType
    ) : ProfileRvItemModel(ProfileRvItemType.GENERIC_SECTION_ITEM) {

        /**
         * Fields are read in the order writeToParcel writes them. Changing one side alone shifts
         * every later read. The Int that follows the items list becomes isEditable: any nonzero
         * value means true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<ProfileSectionItemUiModel>().apply {
                // This count is the prefix written by writeInt(items.size), so an empty list reads
                // back as zero items.
                val size = parcel.readInt()
                repeat(size) {
                    add(ProfileSectionItemUiModel.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0,
            ProfileSectionType.valueOf(parcel.readString()!!)
        )


        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(if (isEditable) 1 else 0)
            // The section type is stored by enum name. Renaming a constant makes valueOf throw
            // IllegalArgumentException when older parcels are read.
            parcel.writeString(profileSectionType.name)
        }



        companion object CREATOR : Parcelable.Creator<GenericSection> {
            override fun createFromParcel(parcel: Parcel): GenericSection = GenericSection(parcel)
            override fun newArray(size: Int): Array<GenericSection?> = arrayOfNulls(size)
        }
    }

    data class TimeOffBalanceItem(
        val model: TimeOffBalanceCardUiModel,
        override val profileSectionType: ProfileSectionType = ProfileSectionType.TIME_OFF_BALANCE
    ) : ProfileRvItemModel(ProfileRvItemType.TIME_OFF_BALANCE_ITEM) {

        /**
         * The model is read with no class header, which matches writeToParcel writing the model's
         * own fields directly.
         */
        constructor(parcel: Parcel) : this(
            parcelableCreator<TimeOffBalanceCardUiModel>().createFromParcel(parcel),
            ProfileSectionType.valueOf(parcel.readString()!!))

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            model.writeToParcel(parcel, flags)
            parcel.writeString(profileSectionType.name)
        }

        companion object CREATOR : Parcelable.Creator<TimeOffBalanceItem> {
            override fun createFromParcel(parcel: Parcel): TimeOffBalanceItem {
                return TimeOffBalanceItem(parcel)
            }

            override fun newArray(size: Int): Array<TimeOffBalanceItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class DocumentsSection(
        val model: DocumentsModel,
        override val profileSectionType: ProfileSectionType = ProfileSectionType.DOCUMENTS
    ) : ProfileRvItemModel(ProfileRvItemType.DOCUMENTS_ITEM) {

        /**
         * The class loader resolves the class name that writeParcelable stores ahead of the
         * model's fields.
         */
        constructor(parcel: Parcel) : this(
            model = parcel.readParcelable<DocumentsModel>(DocumentsSection::class.java.classLoader) as DocumentsModel,
            ProfileSectionType.valueOf(parcel.readString()!!))

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Unlike TimeOffBalanceItem, this call also records the model's class name, so reading
            // it back needs a class loader.
            parcel.writeParcelable(model, flags)
            parcel.writeString(profileSectionType.name)
        }

        companion object CREATOR : Parcelable.Creator<DocumentsSection> {
            override fun createFromParcel(parcel: Parcel): DocumentsSection {
                return DocumentsSection(parcel)
            }

            override fun newArray(size: Int): Array<DocumentsSection?> {
                return arrayOfNulls(size)
            }
        }
    }


}
