/*
 * Carries the comment screen's navigation arguments (an optional comment text, a comment id and an
 * optional source screen name). It converts them to and from a Bundle or a SavedStateHandle under
 * the keys "comment", "commentId" and "sourceScreen". When a key is missing, reading falls back to
 * the constructor defaults: null for the strings and -1 for the id.
 */
package com.lorvelin.hr.core.ui.screens.requestcomment.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestCommentFragmentArgs(
    val comment: String? = null,
    val commentId: Int = -1,
    val sourceScreen: String? = null,
) : NavArgs {
  /**
   * Writes every field, including nulls, so fromBundle later finds each key present.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("comment", this.comment)
    result.putInt("commentId", this.commentId)
    result.putString("sourceScreen", this.sourceScreen)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("comment", this.comment)
    result.set("commentId", this.commentId)
    result.set("sourceScreen", this.sourceScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestCommentFragmentArgs {
      // Sets the class loader before any read so the bundle can unparcel its contents.
      bundle.classLoader = RequestCommentFragmentArgs::class.java.classLoader
      val __comment : String?
      if (bundle.containsKey("comment")) {
        __comment = bundle.getString("comment")
      } else {
        __comment = null
      }
      val __commentId : Int
      if (bundle.containsKey("commentId")) {
        __commentId = bundle.getInt("commentId")
      } else {
        __commentId = -1
      }
      val __sourceScreen : String?
      if (bundle.containsKey("sourceScreen")) {
        __sourceScreen = bundle.getString("sourceScreen")
      } else {
        __sourceScreen = null
      }
      return RequestCommentFragmentArgs(__comment, __commentId, __sourceScreen)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RequestCommentFragmentArgs {
      val __comment : String?
      if (savedStateHandle.contains("comment")) {
        __comment = savedStateHandle["comment"]
      } else {
        __comment = null
      }
      // This is nullable because a handle can hold null under the key. A null stored under a
      // present key is rejected below, whereas an absent key defaults to -1.
      val __commentId : Int?
      if (savedStateHandle.contains("commentId")) {
        __commentId = savedStateHandle["commentId"]
        if (__commentId == null) {
          throw IllegalArgumentException("Argument \"commentId\" of type integer does not support null values")
        }
      } else {
        __commentId = -1
      }
      val __sourceScreen : String?
      if (savedStateHandle.contains("sourceScreen")) {
        __sourceScreen = savedStateHandle["sourceScreen"]
      } else {
        __sourceScreen = null
      }
      return RequestCommentFragmentArgs(__comment, __commentId, __sourceScreen)
    }
  }
}
