/*
 * Lists the profile photo actions (camera, gallery and removal) and maps each one, through
 * exhaustive when blocks, to an Int string resource id and a drawable id.
 */
package com.lorvelin.hr.core.ui.model.editphoto

import com.lorvelin.hr.core.ui.R

enum class EditPhotoField {
    CAMERA,
    GALLERY,
    REMOVE;

    fun getName(): Int = when (this) {
        CAMERA -> R.string.android_add_profile_photo_alert_camera
        GALLERY -> R.string.android_add_profile_photo_alert_gallery
        REMOVE -> R.string.andorid_profile_removePhoto
    }

    fun getIcon(): Int = when (this) {
        CAMERA -> R.drawable.ic_camera_big
        GALLERY -> R.drawable.ic_gallery
        REMOVE -> R.drawable.ic_remove_photo
    }
}
