package com.lorvelin.hr.data.preferences.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for [Long?] values in DataStore.Preferences.
 *
 * @param flow The underlying [Flow] of [Preferences].
 * @property manager [EncryptedDataStoreManager] instance for decryption.
 * @property key The preference key for [Long] value.
 */
class LongSecureMapFlow(
    private val flow: Flow<Preferences>,
    private val manager: EncryptedDataStoreManager,
    private val key: String
) : Flow<Long?> {

    /**
     * Each collect call subscribes to the upstream flow again. Every Preferences snapshot is
     * decrypted per collector, with nothing cached.
     */
    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(
            LongSecureMapCollector(
                collector = collector,
                manager = manager,
                key = key
            )
        )
    }
}
