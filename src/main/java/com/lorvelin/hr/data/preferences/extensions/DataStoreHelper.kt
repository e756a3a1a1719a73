package com.lorvelin.hr.data.preferences.extensions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.hrDataStore: DataStore<Preferences> by preferencesDataStore(name = "hr_data_store")

/**
 * The app's one preferences DataStore; the delegate keeps a single instance per process.
 */
fun Context.getDataStore(): DataStore<Preferences> = applicationContext.hrDataStore
