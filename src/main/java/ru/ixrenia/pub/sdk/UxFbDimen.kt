/*
 * Holds a size as a whole dp count and converts it to and from pixels with the system display
 * density; the pixel setter, the factories and the TypedArray constructor all store through
 * dpValue.
 */
package ru.ixrenia.pub.sdk

import android.content.res.Resources
import android.content.res.TypedArray

import xyz.n.a.q1

class UxFbDimen private constructor() {

    var dpValue: Int = q1.c(Int.Companion)
    
    /**
     * Setting pixels truncates: at density 2.0, 33px becomes 16 dp and reads back as 32px.
     */
    var pxValue: Float
        get() = dpValue * Resources.getSystem().displayMetrics.density
        set(value) { dpValue = (value / Resources.getSystem().displayMetrics.density).toInt() }

    constructor(arrayStyle: TypedArray, resId: Int, defaultPx: Float): this() {
        pxValue = arrayStyle.getDimension(resId, defaultPx)
    }

    companion object {

        fun fromDp(dpValue: Int): UxFbDimen {
            val result = UxFbDimen()
            result.dpValue = dpValue
            return result
        }

        fun fromPx(pxValue: Float): UxFbDimen {
            val result = UxFbDimen()
            result.pxValue = pxValue
            return result
        }
    }
}
