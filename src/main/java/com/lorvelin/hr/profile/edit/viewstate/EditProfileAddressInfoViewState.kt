/*
 * Represents the view state as a closed set of five variants, each holding the same contact-info
 * UI model and an optional Consumable destination. Only Error adds a field, an HRException.
 */
package com.lorvelin.hr.profile.edit.viewstate

import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoDestination
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoUiModel

/**
 * Being sealed, a `when` over these states can be exhaustive, so adding a variant forces every
 * such `when` to handle it.
 */
sealed class EditProfileAddressInfoViewState {
        abstract val uiModel: EditProfileContactInfoUiModel
        /**
         * Nullable, and each variant defaults it to null, so a state built without one carries no
         * destination.
         */
        abstract val destination: Consumable<EditProfileContactInfoDestination>?

        data class Initial(
                override val uiModel: EditProfileContactInfoUiModel,
                override val destination: Consumable<EditProfileContactInfoDestination>? = null
        ) : EditProfileAddressInfoViewState()

        data class Typing(
                override val uiModel: EditProfileContactInfoUiModel,
                override val destination: Consumable<EditProfileContactInfoDestination>? = null
        ) : EditProfileAddressInfoViewState()

        data class Loading(
                override val uiModel: EditProfileContactInfoUiModel,
                override val destination: Consumable<EditProfileContactInfoDestination>? = null
        ) : EditProfileAddressInfoViewState()

        data class Content(
                override val uiModel: EditProfileContactInfoUiModel,
                override val destination: Consumable<EditProfileContactInfoDestination>? = null
        ) : EditProfileAddressInfoViewState()

        /**
         * Error keeps the uiModel next to the exception, so the current form data stays available
         * while the error is shown.
         */
        data class Error(
                val exception: HRException,
                override val uiModel: EditProfileContactInfoUiModel,
                override val destination: Consumable<EditProfileContactInfoDestination>? = null
        ) : EditProfileAddressInfoViewState()
}
