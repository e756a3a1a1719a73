/*
 * A Glide URL whose cache key is imageUuid joined with lastModifiedOn, not the URL itself.
 */
package com.lorvelin.hr.core.ui.model

import com.bumptech.glide.load.model.GlideUrl

class GlideUrlHolder(private val picture: PictureModel) : GlideUrl(picture.imageUrl) {
    override fun getCacheKey(): String {
        return picture.imageUuid + picture.lastModifiedOn
    }
}
