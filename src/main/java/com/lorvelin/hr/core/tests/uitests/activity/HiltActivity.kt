package com.lorvelin.hr.core.tests.uitests.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvelin.hr.core.tests.databinding.ActivityHiltBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Empty Hilt host for UI tests: its nav host container takes the fragment under test.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HiltActivity : Hilt_HiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityHiltBinding.inflate(layoutInflater).root)
    }
}
