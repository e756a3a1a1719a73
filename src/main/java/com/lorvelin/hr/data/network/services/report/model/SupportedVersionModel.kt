/*
 * Holds a version-support flag together with a link for updating.
 */
package com.lorvelin.hr.data.network.services.report.model

data class SupportedVersionModel(
    val isVersionSupported: Boolean,
    val updateLink: String
)
