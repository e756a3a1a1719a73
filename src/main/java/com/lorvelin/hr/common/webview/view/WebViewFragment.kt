/*
 * Shows a web page in an embedded WebView with a toolbar and a progress bar, and picks the page
 * from a screen type passed in as a navigation argument. onViewCreated gives that type to the view
 * model before setUpView reads the view model's url and before the screen name is tracked, so this
 * order must be kept. The binding exists only between onCreateView and onDestroyView. The chrome
 * client reads the binding, so it is detached before the binding is cleared. The hardware back key
 * and the toolbar both navigate back, each tagged with its own source.
 */
package com.lorvelin.hr.common.webview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.R
import com.lorvelin.hr.common.databinding.FragmentWebViewBinding
import com.lorvelin.hr.common.webview.viewmodel.WebViewViewModel
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class WebViewFragment : Hilt_WebViewFragment(R.layout.fragment_web_view) {

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    companion object {
        const val PROGRESS_TOTAL = 100
    }

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!
    override val hasTransparentNavigation: Boolean = false

    private val viewModel by viewModels<WebViewViewModel>()
    private val args by navArgs<WebViewFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The progress callback reads binding through the getter, so a callback arriving after
        // _binding is null would throw; detaching the client first prevents that.
        binding.webViewer.webChromeClient = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first, so the view model has its type before its url and screenName are
        // read below.
        viewModel.screenType = args.webViewScreenType
        setUpView()
        analyticHelper.track(TrackingScreenEvent(viewModel.screenName))
    }

    override fun onBackPress() {
        // Hardware back is tagged PHYSICAL, while the toolbar's navigation click in setUpView is
        // tagged SCREEN.
        BackPressedSource.PHYSICAL.navigateBack(navController)
    }

    private fun setUpView() {
        with(binding.webViewer) {
            offsetBottomByBottomSystemInsets()
        }
        with(binding.webViewToolbar) {
            setUpToolbar(this) { BackPressedSource.SCREEN.navigateBack(navController) }
        }
        binding.webViewToolbar.title = resources.getString(args.webViewScreenType.screenTitle)
        binding.webViewer.settings.javaScriptEnabled = true
        // The bar is shown only here and hidden only by the callback below, so later loads in the
        // same WebView do not show it again.
        binding.progressBar.visibility = View.VISIBLE
        binding.webViewer.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) { //progress is between 0 and 100
                // Only an exact 100 hides the bar: a report of 80 leaves it visible, and the next
                // report of 100 hides it.
                if (progress == PROGRESS_TOTAL) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        // The load starts after the chrome client is attached, so that client receives this load's
        // progress reports.
        binding.webViewer.loadUrl(viewModel.url)
    }
}
