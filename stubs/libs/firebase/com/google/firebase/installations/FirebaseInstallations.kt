/*
 * Stand-in for Firebase installations: deleting the installation only completes locally.
 */
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseInstallations private constructor() {
    fun delete(): Task<Void> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseInstallations()
        @JvmStatic fun getInstance(): FirebaseInstallations = instance
    }
}
