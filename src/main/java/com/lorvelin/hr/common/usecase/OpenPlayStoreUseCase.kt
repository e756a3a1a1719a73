package com.lorvelin.hr.common.usecase

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Opens the store's search for an app that views files, offered when no installed app can open a
 * document. Falls back to the store's web page when no store app is installed.
 */
class OpenPlayStoreUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke() {
        val query = Uri.encode("file viewer")
        try {
            context.startActivity(viewIntent("market://search?q=$query&c=apps"))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(viewIntent("https://play.google.com/store/search?q=$query&c=apps"))
        }
    }

    private fun viewIntent(uri: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
