/*
 * Holds the string and drawable resource ids, button settings and click callbacks for an error
 * display, and makes them Parcelable through a hand-written Parceler. The write method puts
 * thirteen ints into the parcel in a fixed order, and create reads them back in that same order.
 * The three lambdas are never written. A model rebuilt from a parcel therefore has an empty
 * firstBtnAction and null secondBtnAction and systemBackBtnAction, whatever the original held.
 */
package com.lorvelin.hr.core.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvelin.hr.core.ui.R
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

const val ERROR_MODEL_KEY = "errorModel"

@Parcelize
data class ErrorModel(
    @StringRes
    val titleId: Int,
    @StringRes
    val descriptionId: Int,
    @DrawableRes
    val illustration: Int? = null,
    @DrawableRes
    val inverseIllustration: Int? = null,
    @StringRes
    val reloadResId: Int = R.string.android_reload,
    @StringRes
    val positiveBtnResId: Int? = null,
    @StringRes
    val negativeBtnResId: Int? = null,
    val errorCode: Int = 0,
    val btnCount: Int = 1,
    val firstBtnShouldPopFragment: Boolean = true,
    val secondBtnShouldPopFragment: Boolean = true,
    val handledByErrorInterceptor: Boolean = false,
    val isNonSpecifiedError: Boolean = false,
    val firstBtnAction: () -> Unit = {},
    val secondBtnAction: (() -> Unit)? = null,
    val systemBackBtnAction: (() -> Unit)? = null
) : Parcelable {
    // Because the companion implements Parceler, the code that @Parcelize generates hands writing
    // and reading to write and create here instead of writing each property itself.
    companion object : Parceler<ErrorModel> {
        override fun ErrorModel.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleId)
            parcel.writeInt(descriptionId)
            // A null optional id is stored as -1, and create maps -1 back to null. For example,
            // illustration = null is written as -1 and read back as null, so an id that really
            // equals -1 would also come back as null.
            parcel.writeInt(illustration ?: -1)
            parcel.writeInt(inverseIllustration ?: -1)
            parcel.writeInt(reloadResId)
            parcel.writeInt(positiveBtnResId ?: -1)
            parcel.writeInt(negativeBtnResId ?: -1)
            parcel.writeInt(errorCode)
            parcel.writeInt(btnCount)
            // Booleans travel as 1 or 0, and create treats only 1 as true.
            parcel.writeInt(if (firstBtnShouldPopFragment) 1 else 0)
            parcel.writeInt(if (secondBtnShouldPopFragment) 1 else 0)
            parcel.writeInt(if (handledByErrorInterceptor) 1 else 0)
            parcel.writeInt(if (isNonSpecifiedError) 1 else 0)
        }

        /**
         * The reads must follow write's order exactly. A field added or moved in one method but
         * not the other shifts every later value, such as errorCode being read into btnCount.
         */
        override fun create(parcel: Parcel): ErrorModel {
            val titleId = parcel.readInt()
            val descriptionId = parcel.readInt()
            val illustration = parcel.readInt().takeIf { it != -1 }
            val inverseIllustration = parcel.readInt().takeIf { it != -1 }
            val reloadResId = parcel.readInt()
            val positiveBtnResId = parcel.readInt().takeIf { it != -1 }
            val negativeBtnResId = parcel.readInt().takeIf { it != -1 }
            val errorCode = parcel.readInt()
            val btnCount = parcel.readInt()
            val firstBtnShouldPopFragment = parcel.readInt() == 1
            val secondBtnShouldPopFragment = parcel.readInt() == 1
            val handledByErrorInterceptor = parcel.readInt() == 1
            val isNonSpecifiedError = parcel.readInt() == 1

            // The callbacks are left out here, so the constructor defaults take their place.
            return ErrorModel(
                titleId = titleId,
                descriptionId = descriptionId,
                illustration = illustration,
                inverseIllustration = inverseIllustration,
                reloadResId = reloadResId,
                positiveBtnResId = positiveBtnResId,
                negativeBtnResId = negativeBtnResId,
                errorCode = errorCode,
                btnCount = btnCount,
                firstBtnShouldPopFragment = firstBtnShouldPopFragment,
                secondBtnShouldPopFragment = secondBtnShouldPopFragment,
                handledByErrorInterceptor = handledByErrorInterceptor,
                isNonSpecifiedError = isNonSpecifiedError
            )
        }
    }
}
