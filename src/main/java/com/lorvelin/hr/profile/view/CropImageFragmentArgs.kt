/*
 * Carries the three values the crop image screen needs (an employee id string, a temporary image
 * Uri and a camera flag) between navigation and saved state. toBundle and toSavedStateHandle write
 * them under the keys "employeeUuid", "temporaryUri" and "isCameraUsed", and fromBundle and
 * fromSavedStateHandle read those same keys back, so a key renamed on one side must be renamed on
 * the other. The readers check the keys in that order and throw IllegalArgumentException at the
 * first one that is missing or holds null.
 */
package com.lorvelin.hr.profile.view

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CropImageFragmentArgs(
	val employeeUuid: String,
	val temporaryUri: Uri,
	val isCameraUsed: Boolean
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("employeeUuid", this.employeeUuid)
		// android.net.Uri implements Parcelable, so this first branch is the one taken and the Uri
		// is stored with putParcelable.
		if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
			result.putParcelable("temporaryUri", this.temporaryUri as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
			result.putSerializable("temporaryUri", this.temporaryUri as Serializable)
		} else {
			throw UnsupportedOperationException(Uri::class.java.name +
				" must implement Parcelable or Serializable or must be an Enum.")
		}

		result.putBoolean("isCameraUsed", this.isCameraUsed)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		// Same keys and the same Uri branch as toBundle, so a handle built here reads back through
		// fromSavedStateHandle.
		result.set("employeeUuid", this.employeeUuid)
		if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
			result.set("temporaryUri", this.temporaryUri as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
			result.set("temporaryUri", this.temporaryUri as Serializable)
		} else {
			throw UnsupportedOperationException(Uri::class.java.name +
				" must implement Parcelable or Serializable or must be an Enum.")
		}

		result.set("isCameraUsed", this.isCameraUsed)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
			// Set before the first read so that any Parcelable value in the bundle is unmarshalled
			// with this class's loader.
			bundle.classLoader = CropImageFragmentArgs::class.java.classLoader
			if (!bundle.containsKey("employeeUuid")) {
				throw IllegalArgumentException(
					"Required argument \"employeeUuid\" is missing and does not have an android:defaultValue"
				)
			} else {
				// containsKey only proves the key exists, and a key stored with a null value
				// passes it, so the null case needs its own check.
				val employeeUuid = bundle.getString("employeeUuid")
				if (employeeUuid == null) {
					throw IllegalArgumentException(
						"Argument \"employeeUuid\" is marked as non-null but was passed a null value."
					)
				} else if (!bundle.containsKey("temporaryUri")) {
					throw IllegalArgumentException(
						"Required argument \"temporaryUri\" is missing and does not have an android:defaultValue"
					)
				} else {
					val temporaryUri: Uri?
					if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
						|| Serializable::class.java.isAssignableFrom(Uri::class.java)) {
						// A value of another type under this key makes the cast throw
						// ClassCastException rather than IllegalArgumentException.
						temporaryUri = bundle.get("temporaryUri") as Uri?
						if (temporaryUri == null) {
							throw IllegalArgumentException(
								"Argument \"temporaryUri\" is marked as non-null but was passed a null value."
							)
						} else if (!bundle.containsKey("isCameraUsed")) {
							throw IllegalArgumentException(
								"Required argument \"isCameraUsed\" is missing and does not have an android:defaultValue"
							)
						} else {
							// getBoolean returns its default of false when the stored value is
							// null or not a Boolean, so on this path such a value becomes false
							// instead of an error.
							val isCameraUsed = bundle.getBoolean("isCameraUsed")
							return CropImageFragmentArgs(employeeUuid, temporaryUri, isCameraUsed)
						}
					} else {
						throw UnsupportedOperationException(
							Uri::class.java.name
								+ " must implement Parcelable or Serializable or must be an Enum."
						)
					}
				}
			}
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CropImageFragmentArgs {
			if (!savedStateHandle.contains("employeeUuid")) {
				throw IllegalArgumentException(
					"Required argument \"employeeUuid\" is missing and does not have an android:defaultValue"
				)
			} else {
				val employeeUuid = savedStateHandle["employeeUuid"] as String?
				if (employeeUuid == null) {
					throw IllegalArgumentException(
						"Argument \"employeeUuid\" is marked as non-null but was passed a null value"
					)
				} else if (!savedStateHandle.contains("temporaryUri")) {
					throw IllegalArgumentException(
						"Required argument \"temporaryUri\" is missing and does not have an android:defaultValue"
					)
				} else {
					val temporaryUri: Uri?
					if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
						|| Serializable::class.java.isAssignableFrom(Uri::class.java)) {
						temporaryUri = savedStateHandle["temporaryUri"] as Uri?
						if (temporaryUri == null) {
							throw IllegalArgumentException(
								"Argument \"temporaryUri\" is marked as non-null but was passed a null value"
							)
						} else if (!savedStateHandle.contains("isCameraUsed")) {
							throw IllegalArgumentException(
								"Required argument \"isCameraUsed\" is missing and does not have an android:defaultValue"
							)
						} else {
							// Here a stored null throws below, where the Bundle path would give
							// false: a handle holding isCameraUsed = null fails, while a bundle
							// holding it yields false.
							val isCameraUsed = savedStateHandle["isCameraUsed"] as Boolean?
							return if (isCameraUsed == null) {
								throw IllegalArgumentException(
									"Argument \"isCameraUsed\" of type boolean does not support null values"
								)
							} else {
								CropImageFragmentArgs(employeeUuid, temporaryUri, isCameraUsed)
							}
						}
					} else {
						throw UnsupportedOperationException(
							Uri::class.java.name
								+ " must implement Parcelable or Serializable or must be an Enum."
						)
					}
				}
			}
		}
	}
}
