/*
 * Supplies the fragment's arguments bundle for argument parsing, and throws IllegalStateException
 * when the fragment was created without arguments.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
