/*
 * Shows a full-screen error in place of a report that could not be built, using an ErrorBundle
 * passed in as a navigation argument. The view binding is created in onCreateView, filled by
 * setupView from onViewCreated and cleared in onDestroyView, so it may only be touched between
 * those calls. setupView first sets the title and description from the bundle's resource ids, then
 * a per-code helper sets the illustration and may replace those texts and the button label. Back
 * press and the action button return to the reports screen, except for a missing establish date,
 * where the button opens company info instead.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentReportErrorBinding
import com.lorvelin.hr.common.model.companyinfo.Source
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseNavFragment::class)
class FragmentReportError : Hilt_FragmentReportError(R.layout.fragment_report_error) {

    /**
     * Holds the binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentReportErrorBinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime, for example from a
     * callback that fires after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Parsed lazily from the fragment's arguments on first access; parsing throws if "errorBundle"
     * is missing or null.
     */
    private val navArgs: FragmentReportErrorArgs by navArgs()
    override val backPressedEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentReportErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onBackPress() {
        super.onBackPress()
        // With inclusive false, every destination above reportsFragment is popped and
        // reportsFragment stays on top; if it is not on the back stack, nothing is popped.
        navController.popBackStack(R.id.reportsFragment, false)
    }

    private fun setupView() {
        with(binding) {
            title.text = getString(navArgs.errorBundle.titleResId)
            description.text = getString(navArgs.errorBundle.descriptionResId)

            // The helpers run after the generic title and description are set, so any text they
            // set wins; an unrecognised code falls through to setupNoReports.
            when (navArgs.errorBundle.code) {
                ErrorCode.CompanyDoesNotHaveEstablishDate.code -> setupNoEstablishDate()
                ErrorCode.NoHireDatesInCompany.code -> setupNoHireDate()
                ErrorCode.JobTitlesAreNotSet.code -> setupNoJobTitles()
                ErrorCode.NoSickLeaveOrVacationApproved.code -> setupNoVacationOrSickLeave()
                else -> setupNoReports()
            }

            // A missing establish date is fixed in company info; every other error returns to the reports list.
            action.setOnClickListener {
                // The code is read again at click time; it comes from the same arguments as in the
                // when above, so both choices agree.
                if (navArgs.errorBundle.code == ErrorCode.CompanyDoesNotHaveEstablishDate.code) {
                    navController.safeNavigate(FragmentReportErrorDirections.toCompanyInfo(source = Source.REPORT))
                } else {
                    navController.popBackStack(R.id.reportsFragment, false)
                }
            }
        }
    }

    private fun setupNoEstablishDate() {
        with(binding) {
            illustration.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_illustration_establish_date,
                )
            )
            // Only this case and the two below that set it change the button label; the other
            // cases keep the layout's default text.
            action.text = getString(R.string.android_continue)
        }
    }

    /**
     * Changes only the illustration, so the title and description from the bundle stay as set.
     */
    private fun setupNoHireDate() {
        with(binding) {
            illustration.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_illustration_hire_date,
                )
            )
        }
    }

    private fun setupNoReports() {
        with(binding) {
            illustration.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_illustration_no_reports,
                )
            )
        }
    }

    private fun setupNoJobTitles() {
        with(binding) {
            illustration.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_illustration_job_titles,
                )
            )
            title.text = getString(R.string.error_noJobTitles)
            description.text = getString(R.string.error_noJobTitles_description)
            action.text = getString(R.string.android_go_back)
        }
    }

    /**
     * Reuses the hire-date illustration and replaces both texts with the request-specific strings.
     */
    private fun setupNoVacationOrSickLeave() {
        with(binding) {
            illustration.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_illustration_hire_date,
                )
            )
            title.text = getString(R.string.error_noRequest)
            description.text = getString(R.string.error_noRequest_description)
            action.text = getString(R.string.android_go_back)
        }
    }
}
