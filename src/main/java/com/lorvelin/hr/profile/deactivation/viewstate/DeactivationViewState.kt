/*
 * Represents the deactivation screen as initial, content or error; every variant carries a
 * DeactivationItemUiModel, so a renderer can read uiModel without matching on the variant.
 */
package com.lorvelin.hr.profile.deactivation.viewstate

import com.lorvelin.hr.profile.deactivation.model.DeactivationItemUiModel

sealed class DeactivationViewState {
    abstract val uiModel: DeactivationItemUiModel

    data class Initial(
        override val uiModel: DeactivationItemUiModel,
    ) : DeactivationViewState()

    data class Content(
        override val uiModel: DeactivationItemUiModel,
    ) : DeactivationViewState()

    data class Error(
        override val uiModel: DeactivationItemUiModel,
    ) : DeactivationViewState()
}
