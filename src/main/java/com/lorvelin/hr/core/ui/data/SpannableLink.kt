/*
 * Pairs a literal string with the action run when it is clicked.
 */
package com.lorvelin.hr.core.ui.data

class SpannableLink(
    val string: String,
    val click: () -> Unit
)
