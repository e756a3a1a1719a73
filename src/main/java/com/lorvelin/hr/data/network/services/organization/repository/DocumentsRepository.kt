/*
 * Serves employee document operations to callers by forwarding each request to
 * OrganizationDataSource and returning its Either of HRException or model unchanged. Download is
 * the one operation with logic of its own. When the data source returns a result, its body is
 * streamed into a file in the application's cache directory, named after the caller's document
 * name, and that file is returned. The name is resolved through canonical paths first, and one
 * that lands outside the cache directory is rejected before anything is written.
 */
package com.lorvelin.hr.data.network.services.organization.repository

import android.content.Context
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.documents.AddDocumentModel
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.organization.model.documents.SupportedDocumentsModel
import com.lorvelin.hr.data.network.services.organization.request.documents.EditDocumentRequest
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.CompanyDocumentsTypesModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.DocumentSectionType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody

class DocumentsRepository @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val dataSource: OrganizationDataSource
) {
    suspend fun addDocument(requestBody: MultipartBody.Part): Either<HRException, AddDocumentModel> =
        dataSource.addDocument(requestBody)

    suspend fun deleteDocument(documentUuid: String): Either<HRException, DocumentsModel> =
        dataSource.deleteDocument(documentUuid)

    suspend fun getDocuments(employeeUuid: String): Either<HRException, DocumentsModel> =
        dataSource.getDocuments(employeeUuid)

    /**
     * On success this returns the written cache file. A data source error is passed through as
     * Either.Error, but a name rejected by cacheFileFor throws IllegalArgumentException instead of
     * returning an Either.
     */
    suspend fun downloadDocument(
        documentUuid: String,
        documentName: String
    ): Either<HRException, File> {
        val response = dataSource.downloadDocument(documentUuid)
        if (response.isResult()) {
            val receivedFile = cacheFileFor(documentName)
            // Removing a leftover file lets a repeated download of the same name replace the
            // earlier copy rather than keep stale content.
            if (receivedFile.exists()) {
                receivedFile.delete()
            }
            // The target file is created even when the response has no body.
            response.result()?.byteStream().use { input ->
                receivedFile.outputStream().use { output -> input?.copyTo(output) }
            }
            return Either.Result(receivedFile)
        } else {
            return Either.Error(response.error())
        }
    }

    /**
     * Maps a document name to a file inside the cache directory. Both paths are canonicalized,
     * which resolves '..' segments and symlinks before the prefix check. For example, 'a/../b.pdf'
     * becomes cacheDir/b.pdf and passes, while '../b.pdf' resolves beside cacheDir and fails
     * require.
     */
    private fun cacheFileFor(documentName: String): File {
        val baseDir = context.cacheDir.canonicalFile
        val file = File(baseDir, documentName).canonicalFile
        // Appending the separator stops a sibling directory whose name merely starts with the
        // cache directory's name from matching, and it also rejects the cache directory itself.
        require(file.parentFile != null && file.path.startsWith(baseDir.path + File.separator)) {
            "Document name resolves outside the cache directory"
        }
        return file
    }

    suspend fun editDocument(request: EditDocumentRequest): Either<HRException, DocumentsModel> =
        dataSource.editDocument(request)

    suspend fun getSupportedFileTypesAndMaxSize(): Either<HRException, SupportedDocumentsModel> =
        dataSource.getSupportedFileTypesAndMaxSize()

    suspend fun getCompanyDocumentTypes(
        employeeUuid: String,
        section: DocumentSectionType
    ): Either<HRException, CompanyDocumentsTypesModel> =
        dataSource.getCompanyDocumentTypes(employeeUuid, section)

}
