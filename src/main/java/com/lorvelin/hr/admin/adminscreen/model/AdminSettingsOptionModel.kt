/*
 * Pairs an option with mutable display text; value starts null.
 */
package com.lorvelin.hr.admin.adminscreen.model

data class AdminSettingsOptionModel(val option: AdminSettingsOption, var value: String? = null)
