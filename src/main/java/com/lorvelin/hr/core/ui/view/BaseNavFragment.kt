package com.lorvelin.hr.core.ui.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.core.ui.model.ErrorModel
import kotlinx.coroutines.cancelChildren

/**
 * Fragment with navigation, toolbar menu and error helpers. Back handling is opt-in through
 * backPressedEnabled.
 */
abstract class BaseNavFragment(@LayoutRes contentLayoutId: Int) : CoreFragment(contentLayoutId) {

    private var menuProvider: MenuProvider? = null
    private var menuPair: Pair<Menu, MenuInflater>? = null
    private var onCreateMenu: ((Menu, MenuInflater) -> Unit)? = null
    private var onMenuItemSelected: ((MenuItem) -> Unit)? = null

    /**
     * This is read in onCreate, so an override must have its value at construction time. Later
     * changes are not seen.
     */
    open val backPressedEnabled = false

    /**
     * Resolved on first access, which needs the fragment to be hosted by a navigation host.
     */
    val navController: NavController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (backPressedEnabled) setUpOnBackPressCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels coroutines started in lifecycleScope when the view goes, even though the
        // fragment itself may stay on the back stack.
        lifecycleScope.coroutineContext.cancelChildren()
        // Removed so that a recreated view does not add a second provider to the activity.
        menuProvider?.let { requireActivity().removeMenuProvider(it) }
    }

    open fun onBackPress() {
        navController.popBackStack()
    }

    protected fun setUpToolbar(
        toolbar: Toolbar,
        navigateUpEnabled: Boolean = true,
        showTitle: Boolean = true,
        hasMenu: Boolean = false,
        @DrawableRes navigateUpIndicator: Int? = null,
        customTitle: String? = null,
        onNavigateUp: (() -> Unit)? = null
    ) {
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(navigateUpEnabled)
                setHomeAsUpIndicator(navigateUpIndicator ?: R.drawable.ic_back_arrow)
                setDisplayShowTitleEnabled(showTitle)
                customTitle?.let { title = it }
            }
        }

        // With neither up navigation nor a menu, no menu provider is registered at all.
        if (navigateUpEnabled.not() && hasMenu.not()) return

        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                if (menu is MenuBuilder) {
                    menu.setOptionalIconsVisible(true)
                }
                // Cached so createToolbarMenu can rebuild the menu whether it is called before or
                // after the activity creates it.
                menuPair = Pair(menu, menuInflater)
                invokeOnCreateMenu()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    if (navigateUpEnabled) {
                        if (onNavigateUp != null) onNavigateUp.invoke()
                        else navController.navigateUp()
                    }
                } else if (hasMenu) {
                    onMenuItemSelected?.invoke(menuItem)
                }
                // Every item counts as handled, including home when up navigation is off.
                return true
            }
        }
        requireActivity().addMenuProvider(menuProvider!!)
    }

    protected fun createToolbarMenu(
        onCreate: (Menu, MenuInflater) -> Unit,
        onItemSelected: (MenuItem) -> Unit
    ) {
        onCreateMenu = onCreate
        onMenuItemSelected = onItemSelected
        // Does nothing until the activity has created the menu. onCreateMenu then runs the stored
        // callback.
        invokeOnCreateMenu()
    }

    protected fun toggleToolbarTitleVisibility(isVisible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(isVisible)
    }

    protected fun showError(
        type: ErrorAlertType,
        error: ErrorModel,
        positiveBtn: () -> Unit = {},
        negativeBtn: (() -> Unit)? = null
    ) {
        var errorModel = error.copy(firstBtnAction = positiveBtn, secondBtnAction = negativeBtn)
        if (error.isNonSpecifiedError) {
            errorModel = errorModel.copy(
                reloadResId = R.string.android_retry,
                negativeBtnResId = R.string.android_go_back
            )
        }
        when (type) {
            // Errors already handled by the interceptor get no full screen, and nothing else is
            // shown for them.
            ErrorAlertType.FULL_SCREEN -> if (error.handledByErrorInterceptor.not()) navigateToErrorFragment(errorModel)
            ErrorAlertType.POP_UP -> showModalAlert(errorModel)
        }
    }

    private fun setUpOnBackPressCallback() {
        // Tied to this fragment's lifecycle, so it only intercepts back while the fragment is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(backPressedEnabled) {
                override fun handleOnBackPressed() {
                    onBackPress()
                }
            })
    }

    private fun invokeOnCreateMenu() {
        menuPair?.let { (menu, inflater) ->
            menu.clear()
            onCreateMenu?.invoke(menu, inflater)
        }
    }

    private fun navigateToErrorFragment(errorModel: ErrorModel) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.from_right)
            .setExitAnim(R.anim.fade_out_zoom_out_1_percent)
            .setPopEnterAnim(R.anim.fade_in_zoom_in_1_percent)
            .setPopExitAnim(R.anim.to_right)
            .build()
        navController.navigate(
            resId = R.id.base_error_flow,
            args = bundleOf("errorModel" to errorModel),
            navOptions = navOptions
        )
    }

    private fun showModalAlert(error: ErrorModel) {
        showAlert(
            title = getString(error.titleId),
            message = getString(error.descriptionId),
            positiveButton = AlertButton(
                title = getString(error.reloadResId),
                action = { error.firstBtnAction.invoke() })
        )
    }
}
