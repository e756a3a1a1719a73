/*
 * Carries one required integer, numberOfPeople, between navigation destinations. It is written
 * under the key "numberOfPeople" to a Bundle or SavedStateHandle and read back from either. Both
 * readers throw IllegalArgumentException when the key is absent, because the argument has no
 * default.
 */
package com.lorvelin.hr.organizationalchart.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrgChartFragmentArgs(
    val numberOfPeople: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("numberOfPeople", this.numberOfPeople)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("numberOfPeople", this.numberOfPeople)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrgChartFragmentArgs {
            // The bundle's class loader is set before any value is read, so unparcelling uses this
            // class's loader.
            bundle.classLoader = OrgChartFragmentArgs::class.java.classLoader
            val __numberOfPeople : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // would look the same as a real count of zero.
            if (bundle.containsKey("numberOfPeople")) {
                __numberOfPeople = bundle.getInt("numberOfPeople")
            } else {
                throw IllegalArgumentException("Required argument \"numberOfPeople\" is missing and does not have an android:defaultValue")
            }
            return OrgChartFragmentArgs(__numberOfPeople)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrgChartFragmentArgs {
            val __numberOfPeople : Int?
            if (savedStateHandle.contains("numberOfPeople")) {
                __numberOfPeople = savedStateHandle["numberOfPeople"]
                // A present key can still map to null, because the handle's getter returns a
                // nullable value; this check rejects that case before construction.
                if (__numberOfPeople == null) {
                    throw IllegalArgumentException("Argument \"numberOfPeople\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numberOfPeople\" is missing and does not have an android:defaultValue")
            }
            return OrgChartFragmentArgs(__numberOfPeople)
        }
    }
}
