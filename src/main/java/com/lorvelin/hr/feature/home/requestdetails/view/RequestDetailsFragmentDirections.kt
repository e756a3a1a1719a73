/*
 * Provides the one navigation action from the request details screen to the comment screen as a
 * NavDirections value. Its arguments bundle carries an optional comment, a comment id and an
 * optional source screen. The private constructor leaves the companion factory as the only entry
 * point.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.home.R

class RequestDetailsFragmentDirections private constructor() {
    /**
     * Private, so callers obtain it only through the factory. Being a data class, two actions with
     * the same three values are equal.
     */
    private data class RequestDetailsFragmentToRequestCommentFragment(
        val comment: String? = null,
        val commentId: Int = -1,
        val sourceScreen: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.requestDetailsFragmentToRequestCommentFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("comment", this.comment)
                // commentId is always written, with -1 as the default, so an Int is always present
                // under this key.
                result.putInt("commentId", this.commentId)
                result.putString("sourceScreen", this.sourceScreen)
                return result
            }
    }
    companion object {
        fun requestDetailsFragmentToRequestCommentFragment(
            comment: String? = null,
            commentId: Int = -1,
            sourceScreen: String? = null
        ): NavDirections =
                RequestDetailsFragmentToRequestCommentFragment(comment, commentId, sourceScreen)
    }
}
