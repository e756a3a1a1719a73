/*
 * Loading flag plus the fetched documents model, which stays null until supplied.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel

data class GetDocumentsViewState(
    val isLoading: Boolean = false,
    val model: DocumentsModel? = null
)
