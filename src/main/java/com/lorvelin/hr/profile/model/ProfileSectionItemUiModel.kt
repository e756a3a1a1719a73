/*
 * Holds the data for one row of a profile section and lets it travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must move the fields in the same order. Before each
 * nullable field handled by hand, writeToParcel writes a 0 or 1 presence flag, and the reader uses
 * that flag to decide whether to read a value. Changing the order on one side only would break
 * every later read.
 */
package com.lorvelin.hr.profile.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType

data class ProfileSectionItemUiModel(
    var title: String,
    val descriptionModel: DescriptionUiModel,
    var updateJobTabModel: UpdateJobTabModel? = null,
    val icon: Int? = null,
    val status: String? = null,
    val statusColor: Int? = null,
    val navigatesFurther: Boolean = false,
    val onClickPayload: ProfileItemIntentType? = null,
    val onLongClickPayload: DescriptionUiModel? = descriptionModel
) :
    Parcelable {

    companion object CREATOR : Parcelable.Creator<ProfileSectionItemUiModel> {
        override fun createFromParcel(parcel: Parcel): ProfileSectionItemUiModel {
            // Arguments are read in constructor order. For example, icon reads a flag int and
            // then, only when the flag is nonzero, the value int, which rebuilds null when the
            // flag is 0.
            return ProfileSectionItemUiModel(
                parcel.readString()!!,
                parcelableCreator<DescriptionUiModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UpdateJobTabModel>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable(ProfileSectionItemUiModel::class.java.classLoader),
                if (parcel.readInt() != 0) parcelableCreator<DescriptionUiModel>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ProfileSectionItemUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        descriptionModel.writeToParcel(parcel, flags)
        // A null updateJobTabModel writes only the flag 0. A non-null one writes 1 followed by its
        // own parcel data.
        if (updateJobTabModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            updateJobTabModel?.writeToParcel(parcel, flags)
        }
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        // status needs no presence flag because writeString and readString carry null themselves.
        parcel.writeString(status)
        if (statusColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusColor)
        }
        parcel.writeInt(if (navigatesFurther) 1 else 0)
        // writeParcelable records null on its own, so onClickPayload has no separate flag and is
        // read back with readParcelable.
        parcel.writeParcelable(onClickPayload, flags)
        if (onLongClickPayload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onLongClickPayload.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
