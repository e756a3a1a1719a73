/*
 * Loads an employee's documents from the repository on the IO dispatcher. It does so only when the
 * profile is the user's own or the stored user has full access. Otherwise it returns null without
 * any repository call, so null means the documents may not be shown. This is separate from a
 * failure carried inside Either.
 */
package com.lorvelin.hr.profile.interactor.documents

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GetDocumentsInteractor @Inject constructor(
    private val userStorageManager: UserStorageManager,
    private val documentsRepository: DocumentsRepository
) {
    suspend fun getDocuments(isOwnProfile: Boolean, employeeUuid: String): Either<HRException, DocumentsModel>? =
        coroutineScope {
            withContext(Dispatchers.IO) {
                // The access check also runs inside withContext, so the storage read happens on
                // the IO dispatcher.
                val hasFullAccess = userStorageManager.hasFullAccess()
                if (!isOwnProfile && !hasFullAccess) null
                else documentsRepository.getDocuments(employeeUuid)
            }
        }
}
