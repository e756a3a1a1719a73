/*
 * Decrypts the Float? stored under one key in each Preferences snapshot and forwards it;
 * FloatSecureMapFlow wraps the downstream collector in this class.
 */
package com.lorvelin.hr.data.preferences.manager

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class FloatSecureMapCollector(
    private val collector: FlowCollector<Float?>,
    private val manager: EncryptedDataStoreManager,
    private val key: String
) : FlowCollector<Preferences> {
    /**
     * Each piece between separators must parse as a Byte from -128 to 127, or toByte throws; with
     * a comma separator, "5,-3" becomes bytes 5 and -3.
     */
    override suspend fun emit(value: Preferences) {
        // The decrypted JSON "null" emits null, just as a missing key does.
        collector.emit(
            value[stringPreferencesKey(key)]?.let { encryptedString ->
                Json { ignoreUnknownKeys = true }.decodeFromString<Float?>(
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
