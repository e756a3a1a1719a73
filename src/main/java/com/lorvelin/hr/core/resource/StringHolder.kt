/*
 * Holds text that is resolved later against a Context: a literal string or a string or plural
 * resource id with format arguments, plus appended pieces. getValue resolves the main text, then
 * concatenates the appended pieces in order, resolving nested holders recursively.
 */
package com.lorvelin.hr.core.resource

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class StringHolder() : Parcelable {
    /**
     * Either a String or an Int resource id; getStringValue branches on which one it is.
     */
    private var value: Any = ""
    private var args: Array<out Any> = arrayOf()
    private var additionalStrings: MutableList<Any> = mutableListOf()
    /**
     * Set only by the plural constructor; when non-null it selects getQuantityString over
     * getString.
     */
    private var quantity: Int? = null

    constructor(string: String) : this() {
        value = string
        args = arrayOf()
        quantity = null
    }

    constructor(@StringRes stringRes: Int, vararg formatArgs: Any) : this() {
        value = stringRes
        args = formatArgs
        quantity = null
    }

    constructor(@PluralsRes stringRes: Int, quantity: Int, vararg formatArgs: Any) : this() {
        value = stringRes
        args = formatArgs
        this.quantity = quantity
    }

    /**
     * Mutates this holder and returns it, so a + b also changes a; increments keep their order.
     */
    operator fun plus(increment: Any): StringHolder {
        additionalStrings.add(increment)
        return this
    }

    /**
     * Only value and args take part in equality; quantity and appended pieces are ignored, and
     * hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? StringHolder)?.let {
            it.value == value && it.args.contentEquals(args)
        } ?: false
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + args.contentHashCode()
        return result
    }

    val rawValue: Any
        get() = value

    fun getValue(context: Context?): String = getStringValue(context).let {
        var result = it

        for (item in additionalStrings) {
            // A nested holder resolves with the same context; anything else uses toString, so 5
            // appends "5".
            val toAppend = ((item as? StringHolder))?.getValue(context) ?: item.toString()

            result += toAppend
        }

        result
    }

    private fun getStringValue(context: Context?): String = (value as? Int)?.let { stringId ->
        val formatArguments = args.map { argument ->
            (argument as? StringHolder)?.getValue(context) ?: argument
        }.toTypedArray()

        // With a quantity, the plural form is chosen for that count and the same resolved
        // arguments are formatted in.
        quantity?.let { quantity ->
            context?.resources?.getQuantityString(stringId, quantity, *formatArguments)
        } ?: context?.getString(stringId, *formatArguments)
    } ?: value as String


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // fixme mapping
    }

    class Creator : Parcelable.Creator<StringHolder> {
        override fun createFromParcel(parcel: Parcel): StringHolder {
            parcel.readInt() // fixme mapping
            return StringHolder()
        }

        override fun newArray(size: Int): Array<StringHolder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringHolder> = Creator()
    }
}
