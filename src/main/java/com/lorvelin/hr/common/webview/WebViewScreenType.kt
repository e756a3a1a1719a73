/*
 * Lists the web pages the app can open, each pairing a URL string resource, a screen name and a
 * title resource. The enum is Parcelable so a value can be passed between components. UNKNOWN has
 * no URL resource and an empty screen name.
 */
package com.lorvelin.hr.common.webview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.lorvelin.hr.common.R

enum class WebViewScreenType(
    @StringRes val url: Int,
    val screenName: String,
    @StringRes val screenTitle: Int
) : Parcelable {
    PRIVACY_POLICY(
        url = R.string.url_privacy_policy,
        screenName = "privacyPolicyScreen",
        screenTitle = R.string.android_user_settings_privacy_policy
    ),
    TERMS_AND_CONDITIONS(
        url = R.string.url_terms_and_conditions,
        screenName = "termsAndConditionsScreen",
        screenTitle = R.string.android_user_settings_terms_of_service
    ),
    FAQ(
        url = R.string.url_faq,
        screenName = "faqScreen",
        screenTitle = R.string.android_user_settings_faq
    ),
    DPA(
        url = R.string.url_dpa,
        screenName = "dpaScreen",
        screenTitle = R.string.android_user_settings_data_processing_agreement
    ),
    UNKNOWN(
        url = -1,
        screenName = "",
        screenTitle = R.string.android_unknown
    );

    override fun describeContents() = 0

    /**
     * Writes only the constant's name, which createFromParcel reads back with valueOf. Renaming a
     * constant therefore changes what is written and read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@WebViewScreenType.name)
    }

    companion object CREATOR : Parcelable.Creator<WebViewScreenType> {
        /**
         * valueOf throws if the name is absent or matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): WebViewScreenType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<WebViewScreenType?> =
            arrayOfNulls(size)
    }
}
