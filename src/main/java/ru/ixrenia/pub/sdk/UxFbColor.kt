/*
 * Holds a color as an Android int that can also be read or set as a string; the private
 * no-argument constructor leaves creation to the companion factories and the TypedArray
 * constructor.
 */
package ru.ixrenia.pub.sdk

import android.content.res.TypedArray
import android.graphics.Color

import xyz.n.a.o1

class UxFbColor private constructor() {

    var intValue = 0
    
    var hexString: String
        get() = o1.a(intValue)
        set(value) {
            // If Color.parseColor rejects the string, the exception is swallowed and intValue
            // keeps its old value.
            try {
                intValue = Color.parseColor(value)
            } catch (t: Exception) {}
        }

    constructor(arrayStyle: TypedArray, resId: Int, defaultColor: Int): this() {
        intValue = arrayStyle.getColor(resId, defaultColor)
    }

    companion object {

        fun fromInt(intValue: Int): UxFbColor {
            val result = UxFbColor()
            result.intValue = intValue
            return result
        }

        fun fromHex(hexString: String): UxFbColor {
            val result = UxFbColor()
            result.hexString = hexString
            return result
        }
    }
}
