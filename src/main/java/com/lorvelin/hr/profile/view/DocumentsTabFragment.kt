/*
 * Shows an employee's documents as a list inside a parent profile screen, and shares
 * DocumentsTabViewModel and ProfileViewModel with that parent fragment. The first items come from
 * the arguments bundle and are rendered in onViewCreated. Later refreshes arrive through
 * getDocumentsState after onResume sees shouldRefreshDocuments set. Tapping an item deletes the
 * previously downloaded file and starts a new download. The state flow then drives the loading
 * overlay, opening the preview, error alerts and a Play Store prompt when the document could not
 * be opened.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentDocumentsTabBinding
import com.lorvelin.hr.profile.adapter.DocumentsTabAdapter
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.view.viewmodel.DocumentsTabViewModel
import com.lorvelin.hr.profile.view.viewmodel.ProfileViewModel
import com.lorvelin.hr.profile.view.viewstates.DocumentsDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorvelin.hr.core.timeoffpicker.R as TimeOffPickerR

@AndroidEntryPoint(BaseProfileTabFragment::class)
class DocumentsTabFragment :
    Hilt_DocumentsTabFragment(R.layout.fragment_documents_tab) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is used
     * outside that window.
     */
    private var _binding: FragmentDocumentsTabBinding? = null
    private lateinit var adapter: DocumentsTabAdapter
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override val hasTransparentNavigation = false

    /**
     * Both view models are owned by the parent fragment, so their state outlives this tab's view
     * and is shared with the parent.
     */
    internal val viewModel: DocumentsTabViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private val profileViewModel: ProfileViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    companion object {
        private const val DOCUMENTS_PROFILE_ITEMS_KEY =
            "DOCUMENTS_PROFILE_ITEMS_KEY"

        fun newInstance(data: List<ProfileRvItemModel>): DocumentsTabFragment {
            val fragment = DocumentsTabFragment()
            val bundle = Bundle().apply {
                // The cast requires callers to pass an ArrayList; any other List implementation
                // throws ClassCastException here.
                putParcelableArrayList(
                    DOCUMENTS_PROFILE_ITEMS_KEY,
                    data as ArrayList<ProfileRvItemModel>,
                )
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDocumentsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindFromViewModel()
        setUpViews()
    }

    override fun onDestroy() {
        // Runs in onDestroy rather than onDestroyView, so the cached file survives view recreation
        // while the fragment itself lives.
        viewModel.deleteDocumentFromCache()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Resetting the flag after one fetch keeps later resumes from reloading until the profile
        // view model sets it again.
        if (profileViewModel.shouldRefreshDocuments) {
            viewModel.getDocuments(
                employeeUuid = profileViewModel.getEmployeeUUID(),
                isOwnProfile = profileViewModel.isOwnProfile,
            )
            profileViewModel.shouldRefreshDocuments = false
        }
    }

    private fun bindFromViewModel() {
        // This collector and the one below both write progressBarFrame visibility, so whichever
        // emits last decides whether the overlay shows.
        lifecycleScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collect { state ->
                binding.progressBarFrame.visibility =
                    if (state.isLoading) View.VISIBLE else View.GONE

                state.destination?.get()?.let { destination ->
                    when (destination) {
                        DocumentsDestination.DocumentPreview -> viewModel.openDocumentFile()
                    }
                }

                state.exception?.get()?.let {
                    showAlert(
                        resources.getString(it.titleResId),
                        resources.getString(it.descriptionResId),
                        AlertButton(resources.getString(R.string.android_ok_caps)),
                    )
                }

                // The comparison with true treats a null result the same as false, so the alert
                // appears only for an explicit true.
                if (state.couldNotOpenDocument?.get() == true) {
                    showCannotOpenFileErrorAlert()
                }
            }
        }

        // Each loaded model is wrapped as a single DocumentsSection and passed through setUpRv,
        // the same path the argument list takes.
        lifecycleScope.launchWhenCreated {
            viewModel.getDocumentsState.collect { viewState ->
                binding.progressBarFrame.visibility =
                    if (viewState.isLoading) View.VISIBLE else View.GONE

                viewState.model?.let {
                    setUpRv(listOf(ProfileRvItemModel.DocumentsSection(it)))
                }
            }
        }
    }

    internal fun setUpRv(itemModels: List<ProfileRvItemModel>) {
        // A new adapter is built on every call, so each refresh replaces the list rather than
        // diffing it against the previous items.
        adapter = DocumentsTabAdapter {
            // Drop the previously downloaded file before fetching the selected one
            viewModel.state.value.document?.delete()
            viewModel.downloadDocument(it)
        }
        binding.documentsDataRv.adapter = adapter

        val rvItems: List<DocumentsTabTypeUiItem> = viewModel.getRvItems(itemModels)

        // When getRvItems yields nothing, the placeholder is shown and the fresh adapter stays
        // empty, which clears any earlier rows.
        if (rvItems.isEmpty()) {
            binding.noDocumentsView.visibility = View.VISIBLE
        } else {
            binding.noDocumentsView.visibility = View.GONE
            adapter.submitList(rvItems)
        }
    }

    private fun setUpViews() {
        // Arguments must come from newInstance; if they or the list are missing, the cast of null
        // to a non-null List throws.
        val documents = arguments?.getParcelableArrayList<ProfileRvItemModel>(
            DOCUMENTS_PROFILE_ITEMS_KEY,
        ) as List<ProfileRvItemModel>
        setUpRv(documents)
        view?.rootView?.offsetBottomByBottomSystemInsets()
    }

    internal fun showCannotOpenFileErrorAlert() {
        // OK hands off to openPlayStore, while Cancel is built with no action.
        showAlert(
            getString(TimeOffPickerR.string.android_documents_appNotFound_title),
            getString(TimeOffPickerR.string.android_documents_appNotFound_description),
            AlertButton(
                getString(TimeOffPickerR.string.android_ok_caps),
                action = { viewModel.openPlayStore() },
            ),
            AlertButton(getString(TimeOffPickerR.string.android_cancel)),
        )
    }
}
