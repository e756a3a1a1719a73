package com.lorvelin.hr.data.preferences.manager

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for [Boolean?] values in DataStore.Preferences.
 *
 * @param flow The underlying [Flow] of [Preferences].
 * @property manager [EncryptedDataStoreManager] instance for decryption.
 * @property key The preference key for [Boolean] value.
 */
class BooleanSecureMapFlow(
    private val flow: Flow<Preferences>,
    private val manager: EncryptedDataStoreManager,
    private val key: String
) : Flow<Boolean?> {

    /**
     * Every collect starts a new collection of the upstream flow. Each Preferences snapshot is
     * decoded again for that collector, and nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(
            BooleanSecureMapCollector(
                collector = collector,
                manager = manager,
                key = key
            )
        )
    }
}
