/*
 * Finds a URL's endpoint by matching its path against each Endpoint object's regex pattern, and
 * rebuilds Uris with an added boolean query parameter.
 */
package com.lorvelin.hr.data.network.extensions

import android.net.Uri

import com.lorvelin.hr.data.network.common.endpoint.Endpoint

import java.net.URL
import java.util.regex.Pattern

val URL.endpointPath: String
    get() {
        with(Endpoint::class) {
            // Patterns are checked in sealedSubclasses order, so the first match wins; a path that
            // matches nothing comes back unchanged.
            sealedSubclasses.map { it.objectInstance as Endpoint }.forEach { endpoint ->
                if (path == endpoint.pattern) return path
                if (Pattern.compile(endpoint.pattern).matcher(path).matches()) {
                    // Returns the endpoint's own path, so every concrete path that matches one
                    // pattern maps to the same value.
                    return endpoint.path
                }
            }
        }
        return path
    }

val URL.endpoint: Endpoint?
    get() {
        with(Endpoint::class) {
            sealedSubclasses.forEach { endpoint ->
                val instance = endpoint.objectInstance
                if (path == instance?.pattern) return instance
                if (Pattern.compile(instance?.pattern ?: "").matcher(path).matches()) {
                    return instance
                }
            }
        }
        return null
    }

fun Uri.appendParameter(
    key: String,
    shouldClearQuery: Boolean = false,
    queryValue: Boolean
): Uri {
    val builder = buildUpon()
    // Without clearing, earlier parameters are kept, so a repeated key appears twice.
    if (shouldClearQuery) builder.clearQuery()
    return builder
        .appendQueryParameter(key, queryValue.toString()).build()
}
