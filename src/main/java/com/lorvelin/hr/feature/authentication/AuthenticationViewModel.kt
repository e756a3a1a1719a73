/*
 * Holds the sign-up form being filled in and the sign-in password across the authentication
 * screens, plus two password-validity flags that callers set and read back. The request is
 * immutable and is replaced by copy on each change, so readers always see a whole snapshot.
 * updateSignUpRequest merges partial input field by field, while setSignUpRequest replaces it
 * outright; refreshSignUpRequest returns the form to a blank state.
 */
package com.lorvelin.hr.feature.authentication

import androidx.lifecycle.ViewModel
import com.lorvelin.hr.data.network.services.dispatch.request.SignUpRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthenticationViewModel @Inject constructor() : ViewModel() {

    var signUpRequest: SignUpRequest = SignUpRequest()
        private set
    var signInRequestPassword = ""
        private set

    private var isSignUpPasswordValid: Boolean = false
    private var isSignInPasswordValid: Boolean = false

    fun setSignUpRequest(signUpRequest: SignUpRequest) {
        this.signUpRequest = signUpRequest
    }

    fun setSignInRequestPassword(signInRequestPassword: String) {
        this.signInRequestPassword = signInRequestPassword
    }

    fun isSignUpPasswordValid(): Boolean = isSignUpPasswordValid

    fun setSignUpPasswordValid(signUpPasswordValid: Boolean) {
        this.isSignUpPasswordValid = signUpPasswordValid
    }

    fun isSignInPasswordValid(): Boolean = isSignInPasswordValid

    fun setSignInPasswordValid(signInPasswordValid: Boolean) {
        this.isSignInPasswordValid = signInPasswordValid
    }

    /**
     * Each non-null argument replaces only its own field, so a screen can call
     * updateSignUpRequest(email = "x") and keep the other fields; an empty string is not null and
     * does overwrite the field.
     */
    fun updateSignUpRequest(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        password: String? = null,
        companyName: String? = null
    ) {
        firstName?.let {
            signUpRequest = signUpRequest.copy(firstName = it)
        }
        lastName?.let {
            signUpRequest = signUpRequest.copy(lastName = it)
        }
        email?.let {
            signUpRequest = signUpRequest.copy(email = it)
        }
        password?.let {
            signUpRequest = signUpRequest.copy(password = it)
        }
        companyName?.let {
            signUpRequest = signUpRequest.copy(companyName = it)
        }
    }

    /**
     * isSignInPasswordValid is not reset here, so it keeps whatever value was last set.
     */
    fun refreshSignUpRequest() {
        signUpRequest = SignUpRequest()
        isSignUpPasswordValid = false
        signInRequestPassword = ""
    }
}
