/*
 * Turns each Preferences snapshot into the decrypted Boolean? stored under one key and passes it
 * downstream; BooleanSecureMapFlow creates one of these per collect call.
 */
package com.lorvelin.hr.data.preferences.manager

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class BooleanSecureMapCollector(
    private val collector: FlowCollector<Boolean?>,
    private val manager: EncryptedDataStoreManager,
    private val key: String
) : FlowCollector<Preferences> {
    /**
     * A missing key emits null; otherwise the stored text is split into byte pieces, decrypted
     * with the manager's key alias, then parsed as JSON, so "true" yields true.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[stringPreferencesKey(key)]?.let { encryptedString ->
                Json { ignoreUnknownKeys = true }.decodeFromString<Boolean?>(
                    manager.encryptionUtil.decryptData(
                        manager.securityKeyAlias,
                        encryptedString.split(manager.bytesToStringSeparator)
                            .map { it.toByte() }.toByteArray()
                    )
                )
            }
        )
    }
}
