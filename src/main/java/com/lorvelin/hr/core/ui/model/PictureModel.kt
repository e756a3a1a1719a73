/*
 * A Parcelable picture reference whose equals and hashCode use only imageUuid and lastModifiedOn.
 * Two models that differ only in imageUrl are equal and hash alike, and changing the mutable
 * imageUrl never changes either result.
 */
package com.lorvelin.hr.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PictureModel(
    var imageUrl: String = "",
    val imageUuid: String = "",
    val lastModifiedOn: String = ""
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return when {
            other !is PictureModel -> false
            imageUuid == other.imageUuid && lastModifiedOn == other.lastModifiedOn -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal models always get equal hashes.
        return imageUuid.hashCode() * 31 + lastModifiedOn.hashCode()
    }
}
