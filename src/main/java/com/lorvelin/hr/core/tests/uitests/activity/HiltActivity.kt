package com.lorvelin.hr.core.tests.uitests.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvelin.hr.core.tests.databinding.ActivityHiltBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A bare Hilt activity holding one fragment container, the host for a screen shown on its own in
 * tests.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HiltActivity : Hilt_HiltActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityHiltBinding.inflate(layoutInflater).root)
    }
}
