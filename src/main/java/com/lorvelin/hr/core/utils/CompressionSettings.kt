package com.lorvelin.hr.core.utils

/** Class accumulating settings needed for calculating of image compression */
data class CompressionSettings(
    val minimumResolution: Int = 0,
    val maximumResolution: Int,
    val minimumCompressionLevel: Int,
    val maximumCompressionLevel: Int,
)
