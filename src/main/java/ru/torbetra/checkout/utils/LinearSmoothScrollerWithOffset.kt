/*
 * Smooth scroller that stops with the target item's start offset pixels past the list start.
 */
package ru.torbetra.checkout.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class LinearSmoothScrollerWithOffset(context: Context) : LinearSmoothScroller(context) {

    var offset: Int = 0

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    /**
     * Example: viewStart 300, boxStart 0 and offset 20 give -280, which leaves the item at 20 px.
     */
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int = boxStart - viewStart + offset

}
