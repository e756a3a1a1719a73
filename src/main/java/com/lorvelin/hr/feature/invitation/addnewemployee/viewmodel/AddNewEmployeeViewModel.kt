/*
 * Backs the add-new-employee form: three validators keep each field's text and verdict in a single
 * state flow, and inviteEmployee sends the form to the server. getContactsList loads the company's
 * invited employees into a private list, which validateEmail then searches to decide whether
 * submission resends an existing invitation or creates a new employee. That decision is held in
 * shouldResendInvitation and invitedEmployeeUuid, so the list must be loaded and the email
 * validated before inviteEmployee runs. Every network result ends in one of the state's Success,
 * Error or ErrorGettingInvitedEmployees variants, and failures are also tracked as analytics
 * events.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.validation.UIValidationService
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.core.ui.validation.ValidationType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.dispatch.request.CreateEmployeeRequest
import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.report.model.InvitedEmployeeModel
import com.lorvelin.hr.data.network.services.user.interactor.ResendInvitationInteractor
import com.lorvelin.hr.data.network.services.user.request.EmailRequest
import com.lorvelin.hr.data.network.services.user.request.EmployeeRequest
import com.lorvelin.hr.data.network.services.user.request.ResendInvitationRequest
import com.lorvelin.hr.data.network.services.user.uimodel.CreateEmployeeUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.ResendInvitationModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.feature.invitation.addnewemployee.model.AddNewEmployeeUiModel
import com.lorvelin.hr.feature.invitation.addnewemployee.model.AddNewEmployeeValidationState
import com.lorvelin.hr.feature.invitation.addnewemployee.model.FieldValidationResultType
import com.lorvelin.hr.feature.invitation.addnewemployee.view.viewstates.AddNewEmployeeViewState
import com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor.InvitationInteractor
import com.lorvelin.hr.feature.invitation.invitefromcontacts.interactor.InvitedEmployeesInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddNewEmployeeViewModel @Inject constructor(
    private val invitationInteractor: InvitationInteractor,
    private val resendInvitationInteractor: ResendInvitationInteractor,
    private val invitedEmployeesInteractor: InvitedEmployeesInteractor,
    private val userStorageManager: UserStorageManager,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {

	/**
	 * Written only by validateEmail; when true, inviteEmployee resends to invitedEmployeeUuid
	 * instead of creating an employee.
	 */
	var shouldResendInvitation = false

	// used when resending invitation
	var invitedEmployeeUuid: String = ""

	var prefilledFirstName = ""
	var prefilledLastName = ""
	var prefilledEmail = ""

	/**
	 * Stays empty until getContactsList succeeds, so before that no email matches an invited
	 * employee and shouldResendInvitation ends up false.
	 */
	private var companyInvitedEmployeesList: List<InvitedEmployeeModel> = listOf()

	/**
	 * Starts as Content with a default model; every later state carries a uiModel, which the
	 * update lambdas read through it.uiModel.
	 */
	private val _state = MutableStateFlow<AddNewEmployeeViewState>(
		AddNewEmployeeViewState.Content(
			uiModel = AddNewEmployeeUiModel()
		)
	)
	val state: StateFlow<AddNewEmployeeViewState> get() = _state

	/**
	 * Shows Loading while keeping the form's model, then picks a path from shouldResendInvitation.
	 * On the resend path the email and names passed in are not sent; only the company name and the
	 * stored uuid go out. Both paths send failures to handleException.
	 */
	fun inviteEmployee(email: String, firstName: String, lastName: String) {
		_state.update {
			AddNewEmployeeViewState.Loading(uiModel = it.uiModel)
		}
		viewModelScope.launch {
			if (shouldResendInvitation) {
				viewModelScope.launch {
					resendInvitationInteractor.resendInvitation(
						invitationRequest = ResendInvitationRequest(
							userStorageManager.getCompanyName(),
							listOf(invitedEmployeeUuid)
						)
					).either(::handleException, ::handleResendInvitationResponse)
				}
			} else {
				viewModelScope.launch {
					invitationInteractor.createEmployee(
						createEmployeeRequest = createEmployeeRequest(email, firstName, lastName),
					).either(::handleException, ::handleResponse)
				}
			}
		}
	}

	/**
	 * Sets Loading and, on success, stores the list and then runs action; this method does not
	 * move the state out of Loading on success, so that is left to action or a later validation
	 * call.
	 */
	fun getContactsList(action: () -> Unit) {
		_state.update {
			AddNewEmployeeViewState.Loading(uiModel = it.uiModel)
		}
		viewModelScope.launch {
			invitedEmployeesInteractor.getInvitedEmployees().either(
				fnL = ::handleInvitedEmployeesException,
				fnR = { handleInvitedEmployeesResponse(it, action) }
			)
		}
	}

	@VisibleForTesting
	internal fun handleInvitedEmployeesException(exception: HRException) {
		// Uses the same screen name as handleException, so both failure kinds are tracked under
		// one screen.
		analyticHelper.track(TrackingErrorEvent("addNewEmployeeDataScreen", exception))
		_state.update {
			// A separate variant from Error, so the view can tell a failed list load apart from a
			// failed invitation.
			AddNewEmployeeViewState.ErrorGettingInvitedEmployees(it.uiModel, exception)
		}
	}

	private fun handleInvitedEmployeesResponse(
		result: List<InvitedEmployeeModel>,
		action: () -> Unit
	) {
		companyInvitedEmployeesList = result
		action()
	}

	@VisibleForTesting
	internal fun handleResendInvitationResponse(resendInvitationModel: ResendInvitationModel) {
		// An empty list of sent invitations is reported as a generic APIError, even though the
		// call itself succeeded.
		if (resendInvitationModel.successfullySentInvitations.isNotEmpty()) {
			_state.update {
				AddNewEmployeeViewState.Success(
					uiModel = it.uiModel,
					invitationResent = true
				)
			}
		} else {
			_state.update {
				AddNewEmployeeViewState.Error(
					uiModel = it.uiModel,
					exception = HRException.APIError()
				)
			}
		}
	}

	@VisibleForTesting
	internal fun createEmployeeRequest(
		email: String,
		firstName: String,
		lastName: String
	): CreateEmployeeRequest {
		return CreateEmployeeRequest(
			employees = mutableListOf<EmployeeRequest>(
				EmployeeRequest(
					emails = listOf(
						EmailRequest(
							emailType = EmailType.BUSINESS,
							email = email.lowercase(),
							loginEnabled = true
						)
					),
					firstName = firstName,
					lastName = lastName
				)
			)
		)
	}

	@VisibleForTesting
	internal fun handleException(exception: HRException) {
		analyticHelper.track(TrackingErrorEvent("addNewEmployeeDataScreen", exception))

		_state.update {
			AddNewEmployeeViewState.Error(uiModel = it.uiModel, exception = exception)
		}
	}

	@VisibleForTesting
	internal fun handleResponse(addNewEmployeeUIModel: CreateEmployeeUIModel) {
		// Succeeds only when the server reports no unsaved and no already-saved employees; an
		// employee that already exists therefore shows as an APIError, not as success.
		if (addNewEmployeeUIModel.notSavedEmployees.isEmpty() && addNewEmployeeUIModel.alreadySavedEmployees.isEmpty()) {
			_state.update {
				AddNewEmployeeViewState.Success(uiModel = it.uiModel)
			}
		} else {
			_state.update {
				AddNewEmployeeViewState.Error(
					uiModel = it.uiModel,
					exception = HRException.APIError()
				)
			}
		}
	}

	fun validateEmail(email: String) {
		// Marks the field Empty with the new text first, clearing the previous verdict before the
		// check runs.
		_state.update {
			updateEmailViewState(it, email, FieldValidationResultType.Empty)
		}

		val validation = UIValidationService.validateEmail(email)

		_state.update {
			when (validation) {
				is ValidationResult.Empty -> updateEmailViewState(
					it,
					email,
					FieldValidationResultType.Empty
				)
				is ValidationResult.Error -> updateEmailViewState(
					it,
					email,
					FieldValidationResultType.Invalid(validation.message)
				)
				else -> {
					// The typed email is lowercased, but the stored address is compared as it is,
					// so only stored addresses with no uppercase letters can match.
					val invitedEmployeeModel =
						companyInvitedEmployeesList.firstOrNull { employee -> email.lowercase() == employee.email }
					// Three outcomes: an invited employee whose status has an error message makes
					// the field Invalid with that message; an invited employee without one stores
					// the uuid and switches to resend; no match turns resend off. Empty or Error
					// results leave shouldResendInvitation and the uuid as they were.
					invitedEmployeeModel?.invitationStatus?.statusErrorMessage?.let { errorMessage ->
						shouldResendInvitation = false
						updateEmailViewState(
							it,
							email,
							FieldValidationResultType.Invalid(StringHolder(errorMessage))
						)
					} ?: invitedEmployeeModel?.let { invitedEmployee ->
						invitedEmployeeUuid = invitedEmployee.employeeUuid
						shouldResendInvitation = true
						updateEmailViewState(
							it,
							email,
							FieldValidationResultType.Valid
						)
					}
					?: run {
						shouldResendInvitation = false
						updateEmailViewState(
							it,
							email,
							FieldValidationResultType.Valid
						)
					}
				}
			}
		}
	}

	/**
	 * Same two-step update as validateEmail, with NameValidation rules and no invited-employee
	 * lookup.
	 */
	fun validateFirstName(firstName: String) {
		_state.update {
			updateFirstNameViewState(it, firstName, FieldValidationResultType.Empty)
		}

		val validation = UIValidationService.validate(
			value = firstName,
			validationType = ValidationType.NameValidation,
		)

		_state.update {
			when (validation) {
				is ValidationResult.Empty -> updateFirstNameViewState(
					it,
					firstName,
					FieldValidationResultType.Empty
				)
				is ValidationResult.Error -> updateFirstNameViewState(
					it,
					firstName,
					FieldValidationResultType.Invalid(validation.message)
				)
				else -> updateFirstNameViewState(
					it,
					firstName,
					FieldValidationResultType.Valid
				)
			}
		}
	}

	/**
	 * Mirrors validateFirstName for the last-name field.
	 */
	fun validateLastName(lastName: String) {
		_state.update {
			updateLastNameViewState(it, lastName, FieldValidationResultType.Empty)
		}

		val validation = UIValidationService.validate(
			value = lastName,
			validationType = ValidationType.NameValidation,
		)

		_state.update {
			when (validation) {
				is ValidationResult.Empty -> updateLastNameViewState(
					it,
					lastName,
					FieldValidationResultType.Empty
				)
				is ValidationResult.Error -> updateLastNameViewState(
					it,
					lastName,
					FieldValidationResultType.Invalid(validation.message)
				)
				else -> updateLastNameViewState(it, lastName, FieldValidationResultType.Valid)
			}
		}

	}

	/**
	 * Always returns Content, so any field edit replaces a Loading, Success or Error state. Only
	 * validationState is carried over from the old model, with just this field's text and verdict
	 * changed; any other AddNewEmployeeUiModel property takes its default.
	 */
	private fun updateLastNameViewState(
		viewState: AddNewEmployeeViewState,
		lastName: String,
		validationType: FieldValidationResultType,
	) = AddNewEmployeeViewState.Content(
		AddNewEmployeeUiModel(
			validationState =
			viewState.uiModel.validationState.copy(
				lastName = lastName,
				lastNameValidationType = validationType,
			)
		)
	)

	/**
	 * Same construction as updateLastNameViewState, changing only the first-name pair.
	 */
	private fun updateFirstNameViewState(
		viewState: AddNewEmployeeViewState,
		firstName: String,
		validationType: FieldValidationResultType,
	) = AddNewEmployeeViewState.Content(
		AddNewEmployeeUiModel(
			validationState =
			viewState.uiModel.validationState.copy(
				firstName = firstName,
				firstNameValidationType = validationType,
			)
		)
	)

	/**
	 * Same construction, changing only the email pair; shouldResendInvitation is set by the
	 * caller, not here.
	 */
	private fun updateEmailViewState(
		viewState: AddNewEmployeeViewState,
		email: String,
		validationType: FieldValidationResultType,
	) = AddNewEmployeeViewState.Content(
		AddNewEmployeeUiModel(
			validationState =
			viewState.uiModel.validationState.copy(
				email = email,
				emailValidationType = validationType,
			)
		)
	)
}
