/*
 * Fixed set of settings-screen entries, each binding a drawable icon resource to a string title
 * resource from the core UI module. SettingsOptionItem wraps one entry so it can be shown as a
 * row.
 */
package com.lorvelin.hr.feature.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvelin.hr.core.ui.R

/**
 * Both arguments are resource ids rather than values, so they must be resolved through Android
 * resources before display.
 */
enum class SettingsOption(@DrawableRes val icon: Int, @StringRes val title: Int) {
    PRIVACY_POLICY(
        R.drawable.ic_privacy_policy,
        R.string.android_user_settings_privacy_policy
    ),
    TERMS_AND_CONDITIONS(
        R.drawable.ic_terms_and_conditions,
        R.string.android_user_settings_terms_conditions
    ),
    DPA(
        R.drawable.ic_dpa,
        R.string.android_user_settings_data_processing_agreement
    ),
    CUSTOMER_SUPPORT(
        R.drawable.ic_customer_support,
        R.string.android_user_settings_customer_support
    ),
    FAQ(R.drawable.ic_faq, R.string.android_user_settings_faq),
    SWITCH_COMPANY(
        R.drawable.ic_switch_company,
        R.string.android_user_settings_switch_company
    ),
    LOG_OUT(R.drawable.ic_log_out, R.string.android_user_acc_settings_logout)
}
