/*
 * Carries one required navigation argument, a WebViewScreenType, to and from a Bundle or a
 * SavedStateHandle under the key "webViewScreenType". Each write checks at runtime whether the
 * type is Parcelable or Serializable and stores the value that way. It throws
 * UnsupportedOperationException if the type is neither. Each read requires the key to be present
 * with a non-null value and throws IllegalArgumentException otherwise. The writers and readers
 * depend on the same key string, so changing it on one side alone breaks the round trip.
 */
package com.lorvelin.hr.common.webview.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.common.webview.WebViewScreenType
import java.io.Serializable

data class WebViewFragmentArgs(
  val webViewScreenType: WebViewScreenType,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable. A Kotlin enum is Serializable through java.lang.Enum, so it takes the second
    // branch.
    if (Parcelable::class.java.isAssignableFrom(WebViewScreenType::class.java)) {
      result.putParcelable("webViewScreenType", this.webViewScreenType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebViewScreenType::class.java)) {
      result.putSerializable("webViewScreenType", this.webViewScreenType as Serializable)
    } else {
      throw UnsupportedOperationException(WebViewScreenType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same checks, order and key as toBundle, but stores the value in a new
   * SavedStateHandle instead.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WebViewScreenType::class.java)) {
      result.set("webViewScreenType", this.webViewScreenType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebViewScreenType::class.java)) {
      result.set("webViewScreenType", this.webViewScreenType as Serializable)
    } else {
      throw UnsupportedOperationException(WebViewScreenType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the class loader the bundle uses to resolve the stored value's class when it is
      // unparceled.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __webViewScreenType : WebViewScreenType?
      if (bundle.containsKey("webViewScreenType")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewScreenType::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewScreenType::class.java)) {
          // The stored value is fetched untyped and cast, so a value of some other type under this
          // key throws ClassCastException here.
          __webViewScreenType = bundle.get("webViewScreenType") as WebViewScreenType?
        } else {
          throw UnsupportedOperationException(WebViewScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__webViewScreenType == null) {
          throw IllegalArgumentException("Argument \"webViewScreenType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key always fails instead of falling back.
        throw IllegalArgumentException("Required argument \"webViewScreenType\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__webViewScreenType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      // No class loader is set on this path, and the value is read with a typed get instead of a
      // cast.
      val __webViewScreenType : WebViewScreenType?
      if (savedStateHandle.contains("webViewScreenType")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewScreenType::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewScreenType::class.java)) {
          __webViewScreenType = savedStateHandle.get<WebViewScreenType?>("webViewScreenType")
        } else {
          throw UnsupportedOperationException(WebViewScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__webViewScreenType == null) {
          throw IllegalArgumentException("Argument \"webViewScreenType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webViewScreenType\" is missing and does not have an android:defaultValue")
      }
      // By this point every other branch has thrown, so the value is known to be non-null.
      return WebViewFragmentArgs(__webViewScreenType)
    }
  }
}
