/*
 * Carries one document's identifier, name and entry point as a Parcelable value that Android can
 * pass between components.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcelable
import com.lorvelin.hr.data.network.services.organization.model.DocumentsEntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentModel(
    val documentUuid: String,
    val documentName: String,
    val entryPoint: DocumentsEntryPoint
) : Parcelable
