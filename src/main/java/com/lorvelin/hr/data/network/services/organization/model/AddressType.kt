/*
 * Lists the address kinds, each pairing a wire string with a string resource that supplies its
 * localized display text.
 */
package com.lorvelin.hr.data.network.services.organization.model

import android.content.Context
import com.lorvelin.hr.core.ui.R

enum class AddressType(
    val value: String,
    private val resourceId: Int
) {
    OFFICIAL(value = "Official", R.string.android_address_type_official),
    HOME(value = "Home", R.string.android_address_type_home),
    BILLING(value = "Billing", R.string.android_address_type_billing),
    UNKNOWN(value = "Unknown", R.string.android_unknown);

    fun getLocalizedValue(context: Context): String = context.getString(resourceId)

    companion object {
        // AddressType(text) returns the constant whose value matches exactly and case-sensitively,
        // or null otherwise. UNKNOWN comes back only for the literal "Unknown".
        operator fun invoke(value: String) = values().firstOrNull { it.value == value }
    }
}
