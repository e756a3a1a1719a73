/*
 * Maps every Preferences snapshot to the decrypted Long? kept under one key; LongSecureMapFlow
 * feeds it the snapshots.
 */
package com.lorvelin.hr.data.preferences.manager

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class LongSecureMapCollector(
    private val collector: FlowCollector<Long?>,
    private val manager: EncryptedDataStoreManager,
    private val key: String
) : FlowCollector<Preferences> {
    /**
     * A new Json instance with ignoreUnknownKeys is built on each emission; decrypted text "42"
     * decodes to 42L.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[stringPreferencesKey(key)]?.let { encryptedString ->
                Json { ignoreUnknownKeys = true }.decodeFromString<Long?>(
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
