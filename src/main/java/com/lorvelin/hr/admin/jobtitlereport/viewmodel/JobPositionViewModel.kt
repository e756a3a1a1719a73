/*
 * Keeps a job title report model in a Hilt-provided view model, which survives configuration
 * changes. The model is null until a caller assigns it.
 */
package com.lorvelin.hr.admin.jobtitlereport.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportsModel
import javax.inject.Inject

@HiltViewModel
class JobPositionViewModel @Inject constructor(
) : ViewModel() {
    var model: JobTitleReportsModel? = null
}
