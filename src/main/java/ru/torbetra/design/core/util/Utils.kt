/*
 * Exposes the package-level setupBars as a static member, so Java code can call it. Both bars
 * default to light and both colors default to transparent.
 */
package ru.torbetra.design.core.util

import android.app.Activity
import androidx.annotation.ColorRes
import ru.torbetra.design.core.R

object Utils {
    @JvmStatic
    fun setupBars(
        activity: Activity,
        isLightNavigationBar: Boolean = true,
        isLightStatusBar: Boolean = true,
        @ColorRes statusColorRes: Int = R.color.transparent,
        @ColorRes navigationColorRes: Int = R.color.transparent
    ) = ru.torbetra.design.core.util.setupBars(
        activity,
        isLightNavigationBar,
        isLightStatusBar,
        statusColorRes,
        navigationColorRes
    )
}
