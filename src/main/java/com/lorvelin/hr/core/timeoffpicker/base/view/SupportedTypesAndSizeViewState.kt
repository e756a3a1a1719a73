/*
 * Models the states of fetching supported document types and sizes as a sealed hierarchy, where
 * every state can carry a SupportedDocumentsModel so known documents survive moving between
 * states.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.documents.SupportedDocumentsModel

sealed class SupportedTypesAndSizeViewState {
    abstract val supportedDocuments: SupportedDocumentsModel?

    class Initial(override val supportedDocuments: SupportedDocumentsModel? = null) : SupportedTypesAndSizeViewState()

    class Loading(override val supportedDocuments: SupportedDocumentsModel? = null) : SupportedTypesAndSizeViewState()

    class Error(exception: HRException, override val supportedDocuments: SupportedDocumentsModel? = null) : SupportedTypesAndSizeViewState()

    /**
     * The only state whose documents can never be null.
     */
    class Result(override val supportedDocuments: SupportedDocumentsModel) : SupportedTypesAndSizeViewState()

    /**
     * Resets to Initial but keeps this state's documents, so a Result's model stays available
     * after the reset.
     */
    fun toInitialState() = Initial(supportedDocuments)
}
