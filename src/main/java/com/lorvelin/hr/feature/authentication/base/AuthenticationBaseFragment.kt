/*
 * Base for the authentication fragments: on creation it calls the window's
 * setHasLightStatusBars(false) extension and, below Android 11, has the window resize for the soft
 * keyboard.
 */
package com.lorvelin.hr.feature.authentication.base

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.lorvelin.hr.core.ui.extensions.setHasLightStatusBars
import com.lorvelin.hr.core.ui.view.BaseNavFragment

abstract class AuthenticationBaseFragment(contentLayoutId: Int) : BaseNavFragment(contentLayoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.let {
            it.setHasLightStatusBars(false)
        }

        // On R and above this deprecated soft-input call is skipped entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            )
        }
    }

    companion object {

        /**
         * Shared bounds of a 0 to 100 progress scale, matching the values
         * AuthenticationProgressMapper returns.
         */
        const val MIN_PROGRESS = 0
        const val MAX_PROGRESS = 100

        const val VALIDATION_INTERVAL = 1000L
    }
}
