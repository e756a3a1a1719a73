/*
 * Stores typed values in a Preferences DataStore as encrypted strings and reads them back as
 * flows. Each put method serializes the value to JSON, encrypts it with AESEncryptionUtil under
 * one fixed alias and saves the result under a string key. Each get method maps the store's data
 * flow through the reverse steps. All types share one string-key namespace, so a reader must ask
 * for the type the writer used.
 */
package com.lorvelin.hr.data.preferences.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lorvelin.hr.data.preferences.extensions.getDataStore
import com.lorvelin.hr.data.security.AESEncryptionUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class EncryptedDataStoreManager @Inject constructor(@ApplicationContext val context: Context, internal val encryptionUtil: AESEncryptionUtil) {
    /**
     * The same alias is passed to both encryptData and decryptData, so writes and reads go through
     * one key.
     */
    internal val securityKeyAlias = "hr-data-store"
    /**
     * Byte.toString gives signed decimals, so bytes [12, -3, 7] are stored as "12|-3|7" and split
     * back losslessly.
     */
    internal val bytesToStringSeparator = "|"

    suspend fun putBoolean(key: String, value: Boolean) {
        context.getDataStore().secureEdit(value) { preference, encryptedValue ->
            preference[stringPreferencesKey(key)] = encryptedValue
        }
    }

    suspend fun putInt(key: String, value: Int) {
        context.getDataStore().secureEdit(value) { preference, encryptedValue ->
            preference[stringPreferencesKey(key)] = encryptedValue
        }
    }

    suspend fun putLong(key: String, value: Long) {
        context.getDataStore().secureEdit(value) { preference, encryptedValue ->
            preference[stringPreferencesKey(key)] = encryptedValue
        }
    }

    suspend fun putFloat(key: String, value: Float) {
        context.getDataStore().secureEdit(value) { preference, encryptedValue ->
            preference[stringPreferencesKey(key)] = encryptedValue
        }
    }

    suspend fun putString(key: String, value: String) {
        context.getDataStore().secureEdit(value) { preference, encryptedValue ->
            preference[stringPreferencesKey(key)] = encryptedValue
        }
    }

    /**
     * Emits null while the key is absent and re-emits on every store change. The same pattern
     * holds for the other get flows.
     */
    fun getBooleanFlow(key: String): Flow<Boolean?> = context.getDataStore().data.secureMap { it[stringPreferencesKey(key)] }

    fun getIntFlow(key: String): Flow<Int?> = context.getDataStore().data.secureMap { it[stringPreferencesKey(key)] }

    fun getLongFlow(key: String): Flow<Long?> = context.getDataStore().data.secureMap { it[stringPreferencesKey(key)] }

    fun getFloatFlow(key: String): Flow<Float?> = context.getDataStore().data.secureMap { it[stringPreferencesKey(key)] }

    fun getStringFlow(key: String): Flow<String?> = context.getDataStore().data.secureMap { it[stringPreferencesKey(key)] }

    /**
     * Removes the entry directly, whatever type was stored, without decrypting it.
     */
    suspend fun remove(key: String) {
        context.getDataStore().edit { it.remove(stringPreferencesKey(key)) }
    }

    // Serializes the value to JSON, encrypts it and hands the encrypted bytes, joined by the separator, to editStore
    private suspend inline fun <reified T> DataStore<Preferences>.secureEdit(value: T, crossinline editStore: (MutablePreferences, String) -> Unit) {
        // Encryption runs inside the edit transform, so the serialized value is written in the
        // same transaction that encrypts it.
        edit {
            val encryptedBytes = encryptionUtil.encryptData(
                securityKeyAlias, Json.encodeToString(
                    serializer = serializer<T>(), value
                )
            )
            editStore.invoke(it, encryptedBytes.joinToString(bytesToStringSeparator))
        }
    }

    /**
     * Returns null when fetchValue finds nothing. Otherwise each piece is parsed with toByte,
     * which throws inside the flow if the stored text is malformed.
     */
    private inline fun <reified T> Flow<Preferences>.secureMap(crossinline fetchValue: (Preferences) -> String?): Flow<T?> {
        return map { preferences ->
            fetchValue(preferences)?.let { encrypted ->
                val encryptedBytes = encrypted.split(bytesToStringSeparator).map { it.toByte() }.toByteArray()
                // T comes from the caller's declared return type. For example, getIntFlow decodes
                // the decrypted JSON as Int.
                Json.decodeFromString<T>(encryptionUtil.decryptData(securityKeyAlias, encryptedBytes))
            }
        }
    }

}
