package com.lorvelin.hr.start

import com.lorvelin.hr.R
import com.lorvelin.hr.feature.authentication.landing.LandingFragment
import com.lorvelin.hr.testing.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun `with no stored user the start checks the version and reaches the landing screen`() {
        launchApp()
        waitUntil(message = { "the landing screen; calls: ${backend.calls}" }) { currentFragment is LandingFragment }
        assertTrue(backend.calls.any { it.startsWith("GET /report/supported-version/ANDROID/") })
        view<android.view.View>(R.id.logInButton)
        println("Start screen:\n" + screenText())
    }
}
