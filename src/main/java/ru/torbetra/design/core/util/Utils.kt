/*
 * Exposes the package-level setupBars as a static member, so Java code can call it. Both bars
 * default to light and both colors default to transparent.
 */
package ru.torbetra.design.core.util

import android.app.Activity
import androidx.annotation.ColorRes
import ru.torbetra.design.core.R
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat

object Utils {
    @JvmStatic
    fun setupBars(
        activity: Activity,
        isLightNavigationBar: Boolean = true,
        isLightStatusBar: Boolean = true,
        @ColorRes statusColorRes: Int = R.color.transparent,
        @ColorRes navigationColorRes: Int = R.color.transparent
    ) = activity.setupBars(
        isLightNavigationBar,
        isLightStatusBar,
        statusColorRes,
        navigationColorRes
    )
}

/*
 * Small Android helpers: read system bar heights from platform dimension resources, append a
 * trailing space to a nullable string, wrap text in a whole-length typeface span, debounce view
 * clicks, and set up an Activity window for edge-to-edge drawing with chosen bar colours and icon
 * tones. Each function is a standalone extension with no shared state.
 */
/**
 * If the platform has no such dimen, getIdentifier returns 0 and getDimensionPixelSize then throws
 * Resources.NotFoundException; the navigation-bar variant below behaves the same.
 */
fun Resources.getStatusBarHeight(): Int = getDimensionPixelSize(
    getIdentifier("status_bar_height", "dimen", "android")
)

fun Resources.getNavBarHeight(): Int = getDimensionPixelSize(
    getIdentifier("navigation_bar_height", "dimen", "android")
)

/**
 * Null stays null; "abc" becomes "abc ".
 */
fun String?.appendWhitespace(): String? = this?.let { "%s ".format(this) }

fun CharSequence?.getCustomTypefaceSpan(typeface: Typeface?): CharSequence? {
    return if (this != null) {
        SpannableString(this)
            .apply {
                // The span covers the whole copy, from 0 to its length, and is exclusive at both
                // ends, so text inserted later at either edge is not covered.
                setSpan(
                    CustomTypefaceSpan(typeface),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    } else {
        null
    }
}

/**
 * Ignores clicks that come sooner than [debounceTime] ms after the last handled one.
 */
fun View.setOnClickListenerWithDebounce(
    debounceTime: Long = 1500L,
    action: () -> Unit
) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // lastClickTime is set only after a handled click, once action returns; with the 1500
            // default, a click handled at 10000 ms makes one at 11000 ignored (1000 < 1500) and
            // one at 11600 pass.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun Activity.setupBars(
    isLightNavigationBar: Boolean = true,
    isLightStatusBar: Boolean = true,
    @ColorRes statusColorRes: Int = R.color.transparent,
    @ColorRes navigationColorRes: Int = R.color.transparent
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Assigning rather than or-ing drops any visibility flags set earlier, so the light flags,
        // which give dark bar icons, must be added after this line.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (isLightNavigationBar) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        if (isLightStatusBar) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.apply {
            // statusBarColor takes effect only with translucent status cleared and system-bar
            // background drawing enabled, so these flags come before the colours.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@setupBars, statusColorRes)
            navigationBarColor = ContextCompat.getColor(this@setupBars, navigationColorRes)
        }
    } else {
        // Below O, the navigation-bar light flag and colour are not applied, so
        // isLightNavigationBar and navigationColorRes have no effect here.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (isLightStatusBar) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@setupBars, statusColorRes)
        }
    }
}
