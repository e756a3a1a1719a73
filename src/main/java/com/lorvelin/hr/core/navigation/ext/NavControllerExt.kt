/*
 * Adds guarded navigation helpers to NavController. Deep links are followed only when the graph
 * matches them, and directions only when the current destination defines the action. The raw-value
 * path matches the URI itself, then navigates by destination id.
 */
package com.lorvelin.hr.core.navigation.ext

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import com.lorvelin.hr.core.extensions.getRawQueryParameters
import com.lorvelin.hr.core.extensions.toBundle
import com.lorvelin.hr.core.extensions.updateWithStringValuesFrom

fun NavController.safeNavigateToDeepLink(uri: Uri) {
    if (graph.hasDeepLink(uri)) {
        // A URI the graph does not match is dropped silently, so navigate never sees it and never
        // throws.
        navigate(uri, keepRawParamValues = true)
    }
}

fun NavController.navigate(deepLink: Uri, keepRawParamValues: Boolean = false) {
    if (keepRawParamValues) {
        navigateKeepingRawParamValues(deepLink)
    } else {
        navigate(deepLink)
    }
}

// Navigates to the matched destination, overriding the matched arguments with the raw query parameter values.
private fun NavController.navigateKeepingRawParamValues(deepLink: Uri) {
    val request = NavDeepLinkRequest.Builder.fromUri(deepLink).build()
    val deepLinkMatch = graph.matchDeepLink(request)
    if (deepLinkMatch != null) {
        val destination = deepLinkMatch.destination
        val matchingArgs = deepLinkMatch.matchingArgs
        val rawParamValues = deepLink.getRawQueryParameters().toBundle()
        // Matched values are overwritten with the unparsed query strings. A null match bundle
        // skips this and ends up as defaults or an empty Bundle.
        matchingArgs?.updateWithStringValuesFrom(rawParamValues)
        val args = destination.addInDefaultArgs(matchingArgs) ?: Bundle()
        val id = deepLinkMatch.destination.id
        val deepLinkIntent = Intent().apply {
            setDataAndType(request.uri, request.mimeType)
            action = request.action
        }
        // This puts the originating intent in the arguments, as a normal deep-link navigation
        // does.
        args.putParcelable(NavController.KEY_DEEP_LINK_INTENT, deepLinkIntent)
        navigate(id, args)
    }
}

fun NavController.safeNavigate(direction: NavDirections) {
    // An action id the current destination lacks does nothing rather than throwing.
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

/**
 * getBackStackEntry throws when the id is absent, so any exception reads as false.
 */
fun NavController.isFragmentOnBackStack(destinationId: Int) = try {
    getBackStackEntry(destinationId)
    true
} catch (e: Exception) {
    false
}
