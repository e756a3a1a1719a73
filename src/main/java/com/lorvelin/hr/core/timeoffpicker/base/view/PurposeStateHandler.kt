/*
 * Maps each supported-types-and-size state onto the purpose picker, showing the dots while loading
 * and then moving on to the upload step.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import android.view.View

internal class PurposeStateHandler(private val fragment: TimeOffPickerFragment) :
    suspend (SupportedTypesAndSizeViewState) -> Unit {

    override suspend fun invoke(state: SupportedTypesAndSizeViewState) {
        val hasResult = state is SupportedTypesAndSizeViewState.Result
        val hasError = state is SupportedTypesAndSizeViewState.Error
        val isLoading = state is SupportedTypesAndSizeViewState.Loading
        // INVISIBLE, unlike GONE, keeps the layout space of the dots reserved.
        fragment.binding.purposePickerView.progressDotsPurposeView.visibility =
            if (isLoading) View.VISIBLE else View.INVISIBLE
        // Error advances just like Result, while other states only toggle the dots.
        if (hasResult || hasError) {
            fragment.proceedFromPurposeToUploadDocument()
        }
    }
}
