package com.lorvelin.hr.data.network.extensions

import com.google.gson.Gson

/**
 * Parses JSON into the reified type with a default Gson; malformed input throws.
 */
inline fun <reified T: JSONConvertable> String.toObject(): T = Gson().fromJson(this, T::class.java)
