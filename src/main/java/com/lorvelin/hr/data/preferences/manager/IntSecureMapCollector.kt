/*
 * Reads one encrypted Int? preference from every Preferences snapshot, decrypts it and emits the
 * result; IntSecureMapFlow supplies the snapshots.
 */
package com.lorvelin.hr.data.preferences.manager

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class IntSecureMapCollector(
    private val collector: FlowCollector<Int?>,
    private val manager: EncryptedDataStoreManager,
    private val key: String
) : FlowCollector<Preferences> {
    /**
     * Decrypted text that is not a JSON integer or null makes decodeFromString throw, and the
     * exception reaches the coroutine collecting the flow.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[stringPreferencesKey(key)]?.let { encryptedString ->
                Json { ignoreUnknownKeys = true }.decodeFromString<Int?>(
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
