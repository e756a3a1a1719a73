package com.lorvelin.hr.data.preferences.manager

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lorvelin.hr.data.preferences.extensions.getDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each value is stored under a typed key built from the given name. Keys match by name only, so a
 * name should be used with one value type throughout.
 */
class DataStoreManager @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Store a Boolean value with the specified key in DataStore.
     */
    suspend fun putBoolean(key: String, value: Boolean) {
        // edit applies the change as one atomic read-modify-write and suspends until it is
        // written, so a caller resuming after putBoolean sees the new value.
        context.getDataStore().edit { datastore ->
            val dataStoreKey = booleanPreferencesKey(key)
            // An existing value under the same name is overwritten, so calling putBoolean twice
            // keeps only the last value.
            datastore[dataStoreKey] = value
        }
    }

    /**
     * Store an Integer value with the specified key in DataStore.
     */
    suspend fun putInt(key: String, value: Int) {
        context.getDataStore().edit { datastore ->
            val dataStoreKey = intPreferencesKey(key)
            datastore[dataStoreKey] = value
        }
    }

    /**
     * Store a Long value with the specified key in DataStore.
     */
    suspend fun putLong(key: String, value: Long) {
        context.getDataStore().edit { datastore ->
            val dataStoreKey = longPreferencesKey(key)
            datastore[dataStoreKey] = value
        }
    }

    /**
     * Store a Float value with the specified key in DataStore.
     */
    suspend fun putFloat(key: String, value: Float) {
        context.getDataStore().edit { datastore ->
            val dataStoreKey = floatPreferencesKey(key)
            datastore[dataStoreKey] = value
        }
    }

    /**
     * Store a String value with the specified key in DataStore.
     */
    suspend fun putString(key: String, value: String) {
        context.getDataStore().edit { datastore ->
            val dataStoreKey = stringPreferencesKey(key)
            datastore[dataStoreKey] = value
        }
    }

    /**
     * Retrieve the Boolean value associated with the specified key from DataStore.
     */
    fun getBooleanFlow(key: String): Flow<Boolean?> {
        // The flow emits the current value when collected and again after each edit to the store.
        // It emits null while the key is absent or after it is removed.
        return context.getDataStore().data.map { data ->
            data[booleanPreferencesKey(key)]
        }
    }

    /**
     * Retrieve the Integer value associated with the specified key from DataStore.
     */
    fun getIntFlow(key: String): Flow<Int?> {
        return context.getDataStore().data.map { data ->
            data[intPreferencesKey(key)]
        }
    }

    /**
     * Retrieve the Long value associated with the specified key from DataStore.
     */
    fun getLongFlow(key: String): Flow<Long?> {
        return context.getDataStore().data.map { data ->
            data[longPreferencesKey(key)]
        }
    }

    /**
     * Retrieve the Float value associated with the specified key from DataStore.
     */
    fun getFloatFlow(key: String): Flow<Float?> {
        return context.getDataStore().data.map { data ->
            data[floatPreferencesKey(key)]
        }
    }

    /**
     * Retrieve the String value associated with the specified key from DataStore.
     */
    fun getStringFlow(key: String): Flow<String?> {
        return context.getDataStore().data.map { data ->
            data[stringPreferencesKey(key)]
        }
    }

    /**
     * Remove the Boolean value associated with the specified key from DataStore.
     */
    suspend fun removeBoolean(key: String) {
        context.getDataStore().edit { datastore ->
            val dataStoreKey = booleanPreferencesKey(key)
            // Removing an absent key changes nothing and does not throw. Collectors of
            // getBooleanFlow for this name then receive null.
            datastore.remove(dataStoreKey)
        }
    }

    /**
     * Remove the Integer value associated with the specified key from DataStore.
     */
    suspend fun removeInt(key: String) {
        context.getDataStore().edit { datastore ->
            val dataStoreKey = intPreferencesKey(key)
            datastore.remove(dataStoreKey)
        }
    }

    /**
     * Remove the Long value associated with the specified key from DataStore.
     */
    suspend fun removeLong(key: String) {
        context.getDataStore().edit { datastore ->
            val dataStoreKey = longPreferencesKey(key)
            datastore.remove(dataStoreKey)
        }
    }

    /**
     * Remove the Float value associated with the specified key from DataStore.
     */
    suspend fun removeFloat(key: String) {
        context.getDataStore().edit { datastore ->
            val dataStoreKey = floatPreferencesKey(key)
            datastore.remove(dataStoreKey)
        }
    }

    /**
     * Remove the String value associated with the specified key from DataStore.
     */
    suspend fun removeString(key: String) {
        context.getDataStore().edit { datastore ->
            val dataStoreKey = stringPreferencesKey(key)
            datastore.remove(dataStoreKey)
        }
    }
}
