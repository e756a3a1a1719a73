/*
 * Copies string values from another Bundle into this one.
 */
package com.lorvelin.hr.core.extensions

import android.os.Bundle

/**
 * Only keys already present here are updated; keys whose value in the source is missing or not a
 * string are left as they are.
 */
fun Bundle.updateWithStringValuesFrom(bundle: Bundle) {
    this.keySet()?.forEach{ key ->
        bundle.getString(key)?.let { value ->
            this.putString(key, value)
        }
    }
}
