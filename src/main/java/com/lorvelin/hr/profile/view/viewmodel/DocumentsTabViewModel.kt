/*
 * Backs the profile's documents tab with two independent state flows: one for downloading a single
 * document to a local file and opening it, the other for fetching an employee's documents list.
 * downloadDocument sets a loading flag, deletes any previously stored file, and runs the
 * repository download on the IO dispatcher. The result lands either as the new file plus a
 * one-shot preview destination, or as a one-shot exception. openDocumentFile then works on that
 * stored file. On both paths, errors are tracked through analyticHelper before loading is cleared.
 */
package com.lorvelin.hr.profile.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.common.usecase.OpenExternalFileUseCase
import com.lorvelin.hr.common.usecase.OpenPlayStoreUseCase
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentInfoModel
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository
import com.lorvelin.hr.profile.interactor.documents.GetDocumentsInteractor
import com.lorvelin.hr.profile.interactor.documents.GetDocumentsTabModelInteractor
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.view.viewstates.DocumentsDestination
import com.lorvelin.hr.profile.view.viewstates.DocumentsViewState
import com.lorvelin.hr.profile.view.viewstates.GetDocumentsViewState
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DocumentsTabViewModel @Inject constructor(
    private val documentsTabModelInteractor: GetDocumentsTabModelInteractor,
    private val documentsRepository: DocumentsRepository,
    private val openExternalFileUseCase: OpenExternalFileUseCase,
    private val openPlayStoreUseCase: OpenPlayStoreUseCase,
    private val analyticHelper: AnalyticHelper,
    private val getDocumentsInteractor: GetDocumentsInteractor
) : ViewModel() {
    /**
     * Holds the downloaded file, the loading flag and one-shot navigation and error events; each
     * successful download replaces the stored file.
     */
    private val _state = MutableStateFlow(DocumentsViewState())
    val state: StateFlow<DocumentsViewState> = _state

    private val _getDocumentsState = MutableStateFlow(GetDocumentsViewState())
    val getDocumentsState: StateFlow<GetDocumentsViewState> = _getDocumentsState

    fun getRvItems(items: List<ProfileRvItemModel>): List<DocumentsTabTypeUiItem> {
        // Expects the first item to be a DocumentsSection: an empty list makes first() throw, and
        // any other first item fails the cast.
        val model = (items.first() as ProfileRvItemModel.DocumentsSection).model
        return documentsTabModelInteractor.invoke(model)
    }

    fun downloadDocument(document: DocumentInfoModel) {
        // Returns early so that a second request cannot start another download while one is still
        // loading.
        if (_state.value.isLoading) return
        _state.update { state -> state.copy(isLoading = true) }
        // Deletes the file from the previous download before the new one starts; the state keeps
        // pointing at that old File until handleResponse replaces it.
        deleteDocumentFromCache()
        viewModelScope.launch(Dispatchers.IO) {
            val result = documentsRepository.downloadDocument(
                documentUuid = document.documentUuid,
                documentName = document.documentName
            )
            // The first handler receives the failure and the second the file; both update the
            // state from the IO thread, which MutableStateFlow.update allows.
            result.either(::handleException, ::handleResponse)
        }
    }

    fun deleteDocumentFromCache() {
        _state.value.document?.delete()
    }

    fun openDocumentFile() {
        // Does nothing when no file has been downloaded. couldNotOpenDocument is wrapped in Consumable so
        // the UI reacts to each failure once.
        _state.value.document?.let { document ->
            if (!openExternalFileUseCase.invoke(document)) {
                _state.update { state ->
                    state.copy(couldNotOpenDocument = Consumable(true))
                }
            }
        }
    }

    fun openPlayStore() {
        openPlayStoreUseCase.invoke()
    }

    fun getDocuments(employeeUuid: String, isOwnProfile: Boolean) {
        viewModelScope.launch {
            _getDocumentsState.update { state -> state.copy(isLoading = true) }
            getDocumentsInteractor.getDocuments(
                isOwnProfile = isOwnProfile,
                employeeUuid = employeeUuid
            )?.either(
                { exception -> handleGetDocumentsException(exception) },
                { response -> handleGetDocumentsResponse(response) }
            ) ?: _getDocumentsState.update { state -> state.copy(isLoading = false) }
        }
    }

    private fun handleGetDocumentsResponse(model: DocumentsModel) {
        _getDocumentsState.update { state -> state.copy(isLoading = false, model = model) }
    }

    private fun handleGetDocumentsException(exception: HRException) {
        // List failures are tracked as "documentsScreen", while download failures in
        // handleException use "profileScreen".
        analyticHelper.track(TrackingErrorEvent("documentsScreen", exception))
        _getDocumentsState.update { state -> state.copy(isLoading = false) }
    }

    private fun handleResponse(file: File) {
        _state.update { state ->
            state.copy(
                isLoading = false,
                document = file,
                destination = Consumable(DocumentsDestination.DocumentPreview)
            )
        }
    }

    private fun handleException(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("profileScreen", exception))
        _state.update { state ->
            state.copy(isLoading = false, exception = Consumable(exception))
        }
    }
}
