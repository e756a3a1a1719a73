/*
 * Records a splash-screen analytics event, then immediately opens MainActivity with the same
 * extras and closes itself, so this activity never shows content of its own.
 */
package com.lorvelin.hr.splashscreen

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.mainactivity.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects analyticHelper during super.onCreate, so this call must come before the
        // tracking call below.
        super.onCreate(savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("splashScreen"))
        val mainError = Intent(this, MainActivity::class.java)
        // Copies the launching intent's extras so any data delivered to the splash screen still
        // reaches MainActivity.
        mainError.putExtras(intent)
        startActivity(mainError)
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish()
    }

}
