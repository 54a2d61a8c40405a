/*
 * Extension that adds the height of a bottom tab bar to a view's bottom padding.
 */
@file:JvmName("BasePassengersFragmentKt")

package ru.torbetra.passengers.list.presentation

import android.util.TypedValue
import android.view.View

private const val TabHeightDp = 60f

fun View.withTabBottomPadding(): View {
    val bottomPaddingPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        TabHeightDp,
        resources.displayMetrics
    ).toInt()
    // Adds to the current padding instead of replacing it. At density 2.0, 60dp becomes 120px on
    // top of whatever is already there.
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bottomPaddingPx)
    return this
}
