/*
 * Models the edit-contact-info screen as a sealed set of five states, each holding the
 * contact-info UI model and an optional wrapped destination. Because both are abstract on the
 * parent, any state renders the same way, and a `when` over the subclasses can be exhaustive.
 */
package com.lorvelin.hr.profile.edit.viewstate

import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoDestination
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoUiModel

sealed class EditProfilePersonalInfoViewState {
    abstract val uiModel: EditProfileContactInfoUiModel
    /**
     * Null, the default in every subclass, means no destination came with this state.
     */
    abstract val destination: Consumable<EditProfileContactInfoDestination>?

    data class Content(
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfilePersonalInfoViewState()

    /**
     * Error is the only state with extra data: the HRException sits beside the UI model, so the
     * fields can stay shown with the failure.
     */
    data class Error(
        val exception: HRException,
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfilePersonalInfoViewState()

    data class Initial(
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfilePersonalInfoViewState()

    data class Loading(
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfilePersonalInfoViewState()

    /**
     * Typing has the same fields as Content, Initial and Loading, so only the subclass type tells
     * these four apart.
     */
    data class Typing(
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfilePersonalInfoViewState()
}
