package com.lorvelin.hr.data.network.extensions

import com.google.gson.Gson

/**
 * Serializes implementers with a default Gson, which ignores the module's date format.
 */
interface JSONConvertable {
    fun toJSON(): String = Gson().toJson(this)
}
