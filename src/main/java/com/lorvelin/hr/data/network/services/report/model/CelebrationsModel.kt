/*
 * Wraps a list of celebration entries in one content field.
 */
package com.lorvelin.hr.data.network.services.report.model

data class CelebrationsModel(
    val content: List<CelebrationModel>
)
