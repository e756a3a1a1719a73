/*
 * Holds the page a web view screen shows. Assigning screenType also sets url and screenName,
 * resolving the type's url through stringProvider and copying its screenName. url and screenName
 * stay uninitialized until screenType is explicitly assigned, and reading them earlier throws.
 */
package com.lorvelin.hr.common.webview.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvelin.hr.common.webview.WebViewScreenType
import com.lorvelin.hr.core.resource.StringProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val stringProvider: StringProvider
) : ViewModel() {

    lateinit var url: String
    lateinit var screenName: String

    /**
     * The UNKNOWN initializer writes the backing field directly and skips this setter, so it does
     * not fill url or screenName.
     */
    var screenType: WebViewScreenType = WebViewScreenType.UNKNOWN
        set(value) {
            field = value
            setScreenInfo(value)
        }

    private fun setScreenInfo(screenType: WebViewScreenType) {
        url = stringProvider.getString(screenType.url)
        screenName = screenType.screenName
    }
}
