/*
 * Pairs each invitation outcome with its title and subtitle string resources. CANCELED and DELETED
 * share one title and differ only by subtitle, while RESENT uses its own congratulation strings.
 */
package com.lorvelin.hr.common.genericsuccess.model

import androidx.annotation.StringRes
import com.lorvelin.hr.common.R

enum class ProfileInviteUpdatedType(@StringRes val title: Int, @StringRes val subtitle: Int) {
    CANCELED(R.string.android_invitationCanceledDeleted_title, R.string.android_invitationCanceled_description),
    DELETED(R.string.android_invitationCanceledDeleted_title, R.string.android_invitationDeleted_description),
    RESENT(R.string.android_congratulations, R.string.android_invitation_resent_success_message),
}
