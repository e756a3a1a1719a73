/*
 * Stand-in for Firebase Dynamic Links: no short links can be resolved here, so a link is the
 * intent's own data URI (a direct app link); an intent without data carries no link.
 */
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PendingDynamicLinkData(val link: Uri?)

class FirebaseDynamicLinks private constructor() {
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent?.data?.let { PendingDynamicLinkData(it) })

    companion object {
        private val instance = FirebaseDynamicLinks()
        @JvmStatic fun getInstance(): FirebaseDynamicLinks = instance
    }
}
