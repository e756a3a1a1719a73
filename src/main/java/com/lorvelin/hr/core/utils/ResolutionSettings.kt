package com.lorvelin.hr.core.utils

/** Class accumulating image resolution settings */
data class ResolutionSettings(
    val originalResolution: Int,
    val targetResolution: Int,
    val isWidthLonger: Boolean
)
