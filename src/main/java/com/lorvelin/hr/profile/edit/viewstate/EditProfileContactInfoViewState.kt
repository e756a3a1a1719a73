/*
 * Models the contact-info edit screen as one of five states, each carrying the current form UI
 * model and an optional destination wrapped in Consumable. Because every subclass overrides both
 * abstract properties, a renderer can read uiModel and destination without first matching on the
 * state. Only Error adds a field of its own. Data classes give value equality and copy, so a state
 * of the same kind can be rebuilt with a changed field.
 */
package com.lorvelin.hr.profile.edit.viewstate

import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoDestination
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoUiModel

sealed class EditProfileContactInfoViewState {
    /**
     * Every subclass defaults this to null, so a state with no navigation can be built from the UI
     * model alone.
     */
    abstract val destination: Consumable<EditProfileContactInfoDestination>?
    abstract val uiModel: EditProfileContactInfoUiModel

    data class Initial(
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfileContactInfoViewState()

    data class Content(
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfileContactInfoViewState()

    data class Loading(
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfileContactInfoViewState()

    data class Typing(
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfileContactInfoViewState()

    /**
     * Keeps the HRException alongside the UI model, so the screen can show the failure without
     * losing the entered data.
     */
    data class Error(
        val exception: HRException,
        override val uiModel: EditProfileContactInfoUiModel,
        override val destination: Consumable<EditProfileContactInfoDestination>? = null
    ) : EditProfileContactInfoViewState()

}
