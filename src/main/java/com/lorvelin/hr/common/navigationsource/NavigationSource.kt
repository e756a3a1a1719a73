/*
 * Defines a closed set of markers naming the screen a navigation came from, some carrying the data
 * that screen had gathered (sign-up requests, a company name, an invite type). Because each case
 * is Parcelable, a value can travel in a Bundle and be rebuilt on the receiving screen.
 */
package com.lorvelin.hr.common.navigationsource

import android.os.Parcelable
import com.lorvelin.hr.common.genericsuccess.model.ProfileInviteUpdatedType
import com.lorvelin.hr.data.network.services.dispatch.request.InvitationSignUpRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SignUpRequest
import kotlinx.parcelize.Parcelize

// This class is used to identify the source of navigation for the fragment.
sealed class NavigationSource : Parcelable {
    /**
     * invitationResent defaults to null, so a receiver can tell "not given" apart from an explicit
     * true or false.
     */
    @Parcelize
    data class AddNewEmployeeDataFragment(val invitationResent: Boolean? = null) : NavigationSource()

    @Parcelize
    object GenericSuccessFragment : NavigationSource()

    @Parcelize
    object LoginResetPasswordFragment : NavigationSource()

    /**
     * Nothing here ties isInvitationFlow to which request is set, so a reader of either request
     * must handle null.
     */
    @Parcelize
    data class TermsAndConditionsFragment(
        val isInvitationFlow: Boolean = false,
        val signUpRequest: SignUpRequest? = null,
        val invitationSignUpRequest: InvitationSignUpRequest? = null
    ) : NavigationSource()

    @Parcelize
    data class PasswordFragment(val signUpRequest: SignUpRequest? = null) : NavigationSource()

    /**
     * Unlike PasswordFragment, this case requires a non-null request.
     */
    @Parcelize
    data class InvitationCreatePasswordFragment(val invitationSignUpRequest: InvitationSignUpRequest) : NavigationSource()

    @Parcelize
    data class InvitationTypePasswordFragment(val companyName: String) : NavigationSource()

    @Parcelize
    data class DeepLinkSwitchCompany(val companyName: String) : NavigationSource()

    @Parcelize
    data class ProfileFragment(val invitationType: ProfileInviteUpdatedType) : NavigationSource()
}
