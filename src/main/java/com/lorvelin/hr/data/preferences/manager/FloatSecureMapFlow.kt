package com.lorvelin.hr.data.preferences.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for [Float?] values in DataStore.Preferences.
 *
 * @param flow The underlying [Flow] of [Preferences].
 * @property manager [EncryptedDataStoreManager] instance for decryption.
 * @property key The preference key for [Float] value.
 */
class FloatSecureMapFlow(
    private val flow: Flow<Preferences>,
    private val manager: EncryptedDataStoreManager,
    private val key: String,
) : Flow<Float?> {
    /**
     * Every collect starts a new collection of the upstream flow. Each Preferences snapshot is
     * decrypted again for that collector, and no result is shared or cached.
     */
    override suspend fun collect(collector: FlowCollector<Float?>) {
        flow.collect(
            FloatSecureMapCollector(
                collector = collector,
                manager = manager,
                key = key
            )
        )
    }
}
