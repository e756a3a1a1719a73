/*
 * Holds an image URL with its uuid and last-modified text.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class DownloadPresignedUrlModel(
    val imageUrl: String,
    val imageUuid: String,
    val lastModifiedOn: String,
)
