/*
 * Holds the state of a time-off request details screen: it loads the request through the
 * interactor, derives a view mode and the documents section from the result, and exposes separate
 * state flows for the request, the documents section and the document preview. A document upload
 * runs as a cancellable job that streams the file as multipart with progress, then links it to the
 * employee and the request with an edit call, after which the details are reloaded. Status
 * changes, document deletion and download follow one pattern: set Loading or a loading flag, call
 * the interactor or repository, then branch on the Either result into a success or an error
 * handler. requestUuid must be set before getDetails, and most helpers read requestDetails, which
 * exists only after the first successful load.
 */
package com.lorvelin.hr.feature.home.requestdetails.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.common.tracking.DocumentsUploadEvent
import com.lorvelin.hr.common.tracking.UploadFailedReasonType
import com.lorvelin.hr.common.usecase.CreateFileNameUseCase
import com.lorvelin.hr.common.usecase.OpenExternalFileUseCase
import com.lorvelin.hr.common.usecase.OpenPlayStoreUseCase
import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.getFileExtension
import com.lorvelin.hr.core.extensions.getFileSizeInMb
import com.lorvelin.hr.core.extensions.toFormattedString
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.timeoffpicker.base.model.UploadFileResultType
import com.lorvelin.hr.core.timeoffpicker.base.usecase.CheckDocumentFileTypeAndSizeUseCase
import com.lorvelin.hr.core.timeoffpicker.base.usecase.GetUploadDocumentReasonTypeUseCase
import com.lorvelin.hr.core.timeoffpicker.base.view.SupportedTypesAndSizeViewState
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.extensions.getFormattedDate
import com.lorvelin.hr.data.network.services.organization.model.DocumentsEntryPoint
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.organization.model.documents.AddDocumentModel
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository
import com.lorvelin.hr.data.network.services.organization.request.documents.AddDocumentRequest
import com.lorvelin.hr.data.network.services.organization.request.documents.EditDocumentRequest
import com.lorvelin.hr.data.network.services.timeoff.interactor.ChangeRequestStatusInteractor
import com.lorvelin.hr.data.network.services.timeoff.interactor.GetTimeOffDetailsInteractor
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsUiModel
import com.lorvelin.hr.data.network.services.timeoff.request.ChangeRequestStatusRequest
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.DocumentSectionType
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.model.EmployeeDataStoreModel
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.requestdetails.model.DateTimeOffUiModel
import com.lorvelin.hr.feature.home.requestdetails.model.RequestDetailsViewMode
import com.lorvelin.hr.feature.home.requestdetails.model.WhoIsOutUiModel
import com.lorvelin.hr.feature.home.requestdetails.usecase.GetTimeOffRequestDetailsUiModelUseCase
import com.lorvelin.hr.feature.home.requestdetails.viewstate.DocumentPreviewViewState
import com.lorvelin.hr.feature.home.requestdetails.viewstate.DocumentsDestination
import com.lorvelin.hr.feature.home.requestdetails.viewstate.DocumentsViewState
import com.lorvelin.hr.feature.home.requestdetails.viewstate.RequestDetailsViewState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

@HiltViewModel
class RequestDetailsViewModel @Inject constructor(
    private val getTimeOffDetailsInteractor: GetTimeOffDetailsInteractor,
    private val changeRequestStatusInteractor: ChangeRequestStatusInteractor,
    val documentsRepository: DocumentsRepository,
    private val userStorageManager: UserStorageManager,
    private val createFileNameUseCase: CreateFileNameUseCase,
    private val checkDocumentFileTypeAndSizeUseCase: CheckDocumentFileTypeAndSizeUseCase,
    private val openExternalFileUseCase: OpenExternalFileUseCase,
    private val openPlayStoreUseCase: OpenPlayStoreUseCase,
    private val stringProvider: StringProvider,
    private val analyticHelper: AnalyticHelper,
    private val getUploadDocumentReasonTypeUseCase: GetUploadDocumentReasonTypeUseCase,
    private val getTimeOffRequestDetailsUiModelUseCase: GetTimeOffRequestDetailsUiModelUseCase
) : ViewModel() {

    /**
     * Chosen on each successful load from the request's available actions; reading it before the
     * first load throws UninitializedPropertyAccessException.
     */
    lateinit var viewMode: RequestDetailsViewMode
    /**
     * Assigned asynchronously by the coroutine in init, so reading it before getEmployee returns
     * throws UninitializedPropertyAccessException.
     */
    lateinit var employeeDataStore: EmployeeDataStoreModel
    /**
     * Replaced on every successful details load; changeRequestStatus, the description and list
     * builders, and the upload flow all read it and throw if it is not yet set.
     */
    lateinit var requestDetails: TimeOffRequestDetailsUiModel
    /**
     * Only the most recent upload is kept here, so cancelUploadDocument can stop just that one; a
     * new addDocument call overwrites the reference without cancelling an earlier job.
     */
    private var uploadDocumentJob: Job? = null

    init {
        viewModelScope.launch {
            employeeDataStore = userStorageManager.getEmployee()
        }
    }

    private val _state = MutableStateFlow<RequestDetailsViewState>(RequestDetailsViewState.Empty())
    val state: StateFlow<RequestDetailsViewState> = _state

    private val _documentsState = MutableStateFlow<DocumentsViewState>(DocumentsViewState.Initial())
    val documentsState: StateFlow<DocumentsViewState> = _documentsState

    private val _documentPreviewState = MutableStateFlow(DocumentPreviewViewState())
    internal val documentPreviewState: StateFlow<DocumentPreviewViewState> = _documentPreviewState

    /**
     * Private because the supported types are only consumed inside checkFileTypeAndSize; it is
     * filled by getSupportedFilesAndSize.
     */
    private val _supportedTypesAndSizeState = MutableStateFlow<SupportedTypesAndSizeViewState>(SupportedTypesAndSizeViewState.Initial())

    /**
     * Passed as-is to the details interactor, so it must be set before getDetails; while it is
     * still empty, that empty value is what gets sent.
     */
    var requestUuid: String = ""

    /**
     * Sent with every status change; it stays null unless the screen sets it.
     */
    var ownComment: String? = null

    fun isRequestDetailsInitialized() = ::requestDetails.isInitialized

    /**
     * Loads only once: if details already exist, this returns without a request. Reloads after a
     * document is added or deleted go through internalGetDetails with isDocumentModified set.
     */
    fun getDetails() {
        if (isRequestDetailsInitialized()) {
            return
        }
        internalGetDetails()
    }

    /**
     * Sets the request state to Loading; on success the details are reloaded with
     * isDocumentModified true, on failure the state becomes DeleteDocumentError.
     */
    fun deleteDocument(documentUuid: String) {
        _state.update { RequestDetailsViewState.Loading() }

        viewModelScope.launch {
            val either = documentsRepository.deleteDocument(documentUuid)
            either.either(
                { handleDeleteDocumentError(it) },
                { handleDeleteDocumentSuccess(it) }
            )
        }
    }

    /**
     * The edit call that links the uploaded document runs in its own viewModelScope coroutine. It
     * is not a child of uploadDocumentJob, so cancelling the upload does not stop it.
     */
    fun addDocument(document: File) {
        uploadDocumentJob = viewModelScope.launch {
            try {
                val filePart = createRequestBody(document)
                val either = documentsRepository.addDocument(filePart)
                // eitherSuspend is used because the result handler suspends while it resolves the
                // document type.
                either.eitherSuspend(
                    { handleUploadDocumentError(either.error(), document) },
                    { handleUploadDocumentResult(either.result(), document) }
                )
            } finally {
                // The local file is deleted on success, error and cancellation, right after the
                // result handler returns. For a successful upload, the edit call launched at 290
                // may still be running at that point.
                document.delete()
            }
        }
    }

    /**
     * Runs synchronously before an upload. On a type or size error it records an analytics event
     * with the reason, moves the documents state to an upload error and returns false; otherwise
     * it returns true.
     */
    fun checkFileTypeAndSize(file: File): Boolean {
        // Checks against whatever list the current state holds. Until getSupportedFilesAndSize
        // delivers a Result, that is the Initial state's value.
        val fileTypeResult = checkDocumentFileTypeAndSizeUseCase(
            file,
            _supportedTypesAndSizeState.value.supportedDocuments
        )
        if (fileTypeResult.error != null) {
            trackDocumentUploadEvent(file, getUploadDocumentReasonTypeUseCase(fileTypeResult))

            _documentsState.update {
                // The cast requires the use case's error to be an ErrorCode; any other type would
                // throw ClassCastException here.
                it.toUploadError(HRException.Error(Throwable(), fileTypeResult.error as ErrorCode))
            }
            return false
        }

        return true
    }

    fun getSupportedFilesAndSize() {
        viewModelScope.launch {
            val either = documentsRepository.getSupportedFileTypesAndMaxSize()
            if (either.isResult()) {
                _supportedTypesAndSizeState.update {
                    SupportedTypesAndSizeViewState.Result(
                        supportedDocuments = either.result()
                    )
                }
            } else {
                _supportedTypesAndSizeState.update {
                    SupportedTypesAndSizeViewState.Error(exception = either.error())
                }
            }
        }
    }

    /**
     * Needs requestDetails to be loaded. The request carries the new status, the status currently
     * held locally, ownComment and the request uuid.
     */
    fun changeRequestStatus(newRequestStatus: RequestStatus) {
        _state.update { RequestDetailsViewState.Loading() }

        viewModelScope.launch {
            val either = changeRequestStatusInteractor.execute(
                ChangeRequestStatusRequest(
                    newRequestStatus,
                    requestDetails.timeOffDetailsModel.status,
                    ownComment,
                    requestDetails.timeOffDetailsModel.requestUuid
                )
            )
            either.either(
                { handleRequestStatusChangeError(newRequestStatus, it) },
                { handleRequestStatusChanged(newRequestStatus) }
            )
        }
    }

    /**
     * The unit is chosen by exact Double equality: an amount of 1.0 picks the singular resource,
     * while 0.5 or 2.0 pick the plural one.
     */
    fun getTimeOffTypeDescription(): String {
        return stringProvider.getString(
            R.string.android_request_details_time_off_description,
            requestDetails.timeOffDetailsModel.amount.toFormattedString(),
            stringProvider.getString(
                when (requestDetails.timeOffDetailsModel.amount) {
                    1.0 -> R.string.android_number_of_days_singular
                    else -> R.string.android_number_of_days_plural
                }
            ),
            requestDetails.timeOffDetailsModel.companyTimeOffTypeModel.name
        )
    }

    /**
     * Builds one row per date. The text joins the formatted amount and the unit with a single
     * space, using the same singular rule as getTimeOffTypeDescription, so only exactly 1.0 is
     * singular. A null date becomes an empty string.
     */
    fun getDailyBreakdownItems(): List<DateTimeOffUiModel> =
        requestDetails.timeOffDetailsModel.dates.map {
            val amountText = String.format(
                "%s %s",
                it.amount.toFormattedString(),
                stringProvider.getString(
                    when (it.amount) {
                        1.0 -> R.string.android_number_of_days_singular
                        else -> R.string.android_number_of_days_plural
                    }
                )
            )
            DateTimeOffUiModel(
                it,
                it.date?.convertToLocalizedDateFormat(DateFormatType.TIME_OFF_PICKER_FULL_FORMAT.dateFormat)
                    ?: "",
                amountText
            )
        }

    /**
     * The full name is the first and last name joined by one space. The date range is formatted
     * through getFormattedDate with a resolver that looks up string resources.
     */
    fun getWhoIsAlsoOutItems(): List<WhoIsOutUiModel> =
        requestDetails.whoIsOut.map {
            WhoIsOutUiModel(
                it.employeeModel.firstName,
                it.employeeModel.lastName,
                it.employeeModel.firstName + " " + it.employeeModel.lastName,
                it.employeeModel.jobTitle,
                it.timeOffDetailsModel.dateRangeModel.getFormattedDate(true) { stringRes ->
                    stringProvider.getString(stringRes)
                },
                it.timeOffDetailsModel.companyTimeOffTypeModel.icon.iconDrawable,
                it.timeOffDetailsModel.companyTimeOffTypeModel.name,
                it.employeeModel.picture
            )
        }

    fun clearState() {
        _state.update { RequestDetailsViewState.Empty() }
    }

    /**
     * The name is derived from the request owner's first and last name, not from the signed-in
     * user.
     */
    fun getDocumentName() =
        createFileNameUseCase(
            firstName = requestDetails.timeOffEmployeeModel.firstName,
            lastName = requestDetails.timeOffEmployeeModel.lastName
        )

    fun updateStateToCreatePdfLoading() {
        _documentsState.update { it.toCreatePdfLoading() }
    }

    /**
     * Safe to call when no upload has started, because the job reference is nullable.
     */
    fun cancelUploadDocument() {
        uploadDocumentJob?.cancel()
    }

    /**
     * Each progress callback from AddDocumentRequest pushes the new percentage into the documents
     * state, so the UI sees upload progress while the body is written. The multipart field is
     * named "file" and uses the local file name.
     */
    private fun createRequestBody(document: File): MultipartBody.Part {
        val requestBody = AddDocumentRequest(
            document,
            object : AddDocumentRequest.ProgressListener {
                override fun onProgress(progress: Int) {
                    _documentsState.update { it.toUploading(progress) }
                }
            }
        )

        return MultipartBody.Part.createFormData(
            "file",
            requestBody.file.name,
            requestBody
        )
    }

    /**
     * Records a success event, since the reason is null, then resolves the company document type.
     * If none can be found, an error has already been reported and the method returns without
     * linking the document.
     */
    internal suspend fun handleUploadDocumentResult(
        model: AddDocumentModel,
        file: File
    ) {
        trackDocumentUploadEvent(file)

        val companyDocumentTypeUuid = getDocumentTypeUuid() ?: return

        // The edit call attaches the uploaded document to the request owner and to this single
        // request, with the request-details entry point.
        val request = EditDocumentRequest(
            model.documentUuid,
            null,
            companyDocumentTypeUuid,
            DocumentsEntryPoint.REQUEST_DETAILS,
            requestDetails.timeOffEmployeeModel.employeeUuid,
            listOf(requestDetails.timeOffDetailsModel.requestUuid)
        )
        viewModelScope.launch {
            val either = documentsRepository.editDocument(request)
            either.either(
                { handleUploadDocumentError(it) },
                { handleEditDocumentResult(it) }
            )
        }
    }

    /**
     * Prefers the type uuid already on the request and only asks the server when it is null.
     */
    private suspend fun getDocumentTypeUuid(): String? {
        var companyDocumentTypeUuid = requestDetails.timeOffDetailsModel.typeCompanyUuid

        if (companyDocumentTypeUuid == null) {
            companyDocumentTypeUuid = retrieveCompanyDocumentTypeUuid()
        }

        return companyDocumentTypeUuid
    }

    /**
     * Looks up the PERSONAL section's document types for the request owner and maps the request's
     * time-off type to a document type. Both failure paths, a failed call and a missing mapping,
     * report an upload error without a file, so no upload analytics event is sent for them.
     */
    private suspend fun retrieveCompanyDocumentTypeUuid(): String? {
        val either = documentsRepository.getCompanyDocumentTypes(
            employeeUuid = requestDetails.timeOffEmployeeModel.employeeUuid,
            section = DocumentSectionType.PERSONAL
        )

        var companyTimeOffTypeUuid: String? = null

        if (either.isResult()) {
            companyTimeOffTypeUuid = either.result().getCompanyDocumentTypeUuidByTimeOffTypeUuid(
                requestDetails.timeOffDetailsModel.companyTimeOffTypeModel.companyTimeOffTypeUuid
            )

            if (companyTimeOffTypeUuid == null) {
                handleUploadDocumentError(HRException.APIError())
            }
        } else {
            handleUploadDocumentError(either.error())
        }
        return companyTimeOffTypeUuid
    }

    internal fun handleEditDocumentResult(model: DocumentsModel) {
        internalGetDetails(true)
    }

    /**
     * When a file is given, the failure reason is computed as if the file itself passed the checks
     * (FILE_OK), so it comes from the exception alone. The documents state then shows the error,
     * and any running upload job is cancelled.
     */
    internal fun handleUploadDocumentError(
        exception: HRException,
        uploadedFile: File? = null
    ) {
        uploadedFile?.let {
            trackDocumentUploadEvent(
                it,
                getUploadDocumentReasonTypeUseCase.invoke(UploadFileResultType.FILE_OK, exception)
            )
        }

        _documentsState.update { it.toUploadError(exception) }

        cancelUploadDocument()
    }

    /**
     * Every load first sets Loading. isDocumentModified travels into RequestDetailsReceived so the
     * screen can tell a reload after a document change from the first load.
     */
    private fun internalGetDetails(isDocumentModified: Boolean = false) {
        _state.update { RequestDetailsViewState.Loading() }

        viewModelScope.launch {
            val either = getTimeOffDetailsInteractor.execute(requestUuid, true, true)
            either.either(
                { handleErrorReceived(it) },
                { handleRequestDetailsReceived(it, isDocumentModified) }
            )
        }
    }

    internal fun handleDeleteDocumentError(exception: HRException) {
        _state.update { RequestDetailsViewState.DeleteDocumentError(exception) }
    }

    internal fun handleDeleteDocumentSuccess(model: DocumentsModel) {
        internalGetDetails(true)
    }

    /**
     * Three cases. If neither upload nor a generated document is available, the documents state is
     * left unchanged. If upload is available and typeDocuments is non-null, the types are merged
     * with any generated document. Otherwise the state becomes GeneratedDocumentOnly; this
     * includes upload being available but typeDocuments being null, and then the generated
     * document may be null.
     */
    private fun getDocumentsData() {
        // This local shadows the requestDetails property and holds only its timeOffDetailsModel.
        val requestDetails = requestDetails.timeOffDetailsModel
        val isUploadDocumentAvailable = requestDetails.isUploadAvailable
        val generatedDocument = requestDetails.generatedDocument

        if (!isUploadDocumentAvailable && generatedDocument == null) {
            return
        }

        val companyDocumentTypes = if (isUploadDocumentAvailable) {
            requestDetails.typeDocuments
        } else {
            null
        }

        companyDocumentTypes?.let { companyDocumentTypesList ->
            _documentsState.update {
                it.toDocumentsUploadAvailable(
                    companyDocumentTypesList,
                    generatedDocument
                )
            }
        } ?: run {
            _documentsState.update { DocumentsViewState.GeneratedDocumentOnly(generatedDocument = generatedDocument) }
        }
    }

    /**
     * Stores the mapped model before anything else, because getDocumentsData and later calls read
     * requestDetails.
     */
    private fun handleRequestDetailsReceived(
        timeOffRequestDetailsModel: TimeOffRequestDetailsModel,
        isDocumentModified: Boolean
    ) {
        val model = getTimeOffRequestDetailsUiModelUseCase.invoke(timeOffRequestDetailsModel)

        requestDetails = model

        // Any one of approve, decline or cancel is enough to allow editing; with none of them the
        // screen is read-only.
        viewMode = if (model.actions.approve || model.actions.decline || model.actions.cancel) {
            RequestDetailsViewMode.READ_AND_EDIT
        } else {
            RequestDetailsViewMode.READ_ONLY
        }

        getDocumentsData()
        _state.update { RequestDetailsViewState.RequestDetailsReceived(model, isDocumentModified) }
        _state.update { RequestDetailsViewState.Empty() }
    }

    private fun handleErrorReceived(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("requestDetailsScreen", exception))

        _state.update { RequestDetailsViewState.ErrorReceived(exception) }
    }

    /**
     * Only APPROVED, DECLINED and CANCELLED have their own result state; any other status resets
     * to Empty. The local status is updated afterwards, so a later change sends this value as the
     * current status.
     */
    private fun handleRequestStatusChanged(newRequestStatus: RequestStatus) {
        _state.update {
            when (newRequestStatus) {
                RequestStatus.APPROVED -> RequestDetailsViewState.RequestStatusApproved()
                RequestStatus.DECLINED -> RequestDetailsViewState.RequestStatusDeclined()
                RequestStatus.CANCELLED -> RequestDetailsViewState.RequestStatusCancelled()
                else -> RequestDetailsViewState.Empty()
            }
        }

        requestDetails.timeOffDetailsModel.status = newRequestStatus
    }

    private fun handleRequestStatusChangeError(
        newRequestStatus: RequestStatus,
        exception: HRException
    ) {
        analyticHelper.track(TrackingErrorEvent("requestDetailsScreen", exception))

        _state.update {
            RequestDetailsViewState.RequestStatusChangeError(
                newRequestStatus,
                exception
            )
        }
    }

    /**
     * Ignores calls while a download is in progress. The previously downloaded file is deleted
     * before the new one is fetched, and the repository call runs on the IO dispatcher; updating
     * the StateFlow from that thread is allowed.
     */
    fun downloadDocument(documentUuid: String, documentName: String) {
        if (_documentPreviewState.value.isLoading) {
            return
        }

        _documentPreviewState.update { it.copy(isLoading = true) }

        deleteDocumentFromCache() // Since we are downloading and saving a new version of the document, the old one is no longer needed

        viewModelScope.launch(Dispatchers.IO) {
            val either = documentsRepository.downloadDocument(documentUuid, documentName)
            either.either(
                { handleDownloadDocumentException(it) },
                { handleDownloadDocumentResponse(it) }
            )
        }
    }

    /**
     * Stores the downloaded file so openDocumentFile and deleteDocumentFromCache can use it, and
     * wraps the preview destination in Consumable.
     */
    internal fun handleDownloadDocumentResponse(file: File) {
        _documentPreviewState.update {
            it.copy(
                isLoading = false,
                document = file,
                destination = Consumable(DocumentsDestination.DocumentPreview)
            )
        }
    }

    internal fun handleDownloadDocumentException(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("requestDetailsScreen", exception))

        _documentPreviewState.update {
            it.copy(
                isLoading = false,
                exception = Consumable(exception)
            )
        }
    }

    /**
     * Does nothing when no document has been downloaded. If the use case returns false,
     * couldNotOpenDocument is set so the screen can react.
     */
    fun openDocumentFile() {
        _documentPreviewState.value.document?.let {
            if (!openExternalFileUseCase(it)) {
                _documentPreviewState.update {
                    it.copy(
                        couldNotOpenDocument = Consumable(true)
                    )
                }
            }
        }
    }

    fun openPlayStore() {
        openPlayStoreUseCase()
    }

    /**
     * Deletes the file on disk but keeps the File reference in the preview state, so a later
     * openDocumentFile still points at the deleted path.
     */
    fun deleteDocumentFromCache() {
        _documentPreviewState.value.document?.delete()
    }

    /**
     * A null failedReason records a successful upload. The file's extension and its size in
     * megabytes are sent with every event.
     */
    private fun trackDocumentUploadEvent(file: File, failedReason: UploadFailedReasonType? = null) {
        analyticHelper.track(
            DocumentsUploadEvent(
                failedReason = failedReason,
                fileFormat = file.getFileExtension(),
                fileSize = file.getFileSizeInMb()
            )
        )
    }
}
