/*
 * Provides static helpers for Java and Kotlin callers: dp-to-pixel conversion through the
 * platform's TypedValue, layout inflation without attaching, and creation of the bundled sans
 * typeface at a chosen weight.
 */
package ru.torbetra.design.core.util

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import ru.torbetra.kite.fonts.R

object UiUtils {

    @Deprecated(message = "Don't use it. Wrong calculations!", ReplaceWith("convertDpToPx(...)"))
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        context.resources.displayMetrics.densityDpi / 160 * dp

    @Deprecated(message = "Don't use it. Wrong calculations!", ReplaceWith("convertDpToPx(...)"))
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        context.resources.displayMetrics.densityDpi / 160 * dp

    @JvmStatic
    fun convertDpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )

    /**
     * The float result is truncated toward zero. For example, 10 dp at a density of 2.75 gives
     * 27.5 and then returns 27.
     */
    @JvmStatic
    fun convertDpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    @JvmStatic
    fun inflate(@LayoutRes layoutId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    /**
     * Creates the bundled sans typeface with the weight of the given [font].
     * @param context context of current screen or app
     * @param font entry from [Font] that defines the weight
     * @return initialized Typeface instance
     */
    @JvmStatic
    fun getFont(context: Context, font: Font): Typeface {
        // The weight is applied to the bundled sans family rather than to Roboto, and italic is
        // always off.
        return TypefaceCompat.create(
            context,
            ResourcesCompat.getFont(context, R.font.tutu_sans),
            font.weight,
            false
        )
    }

    /**
     * Each entry carries a numeric font weight on the 100–900 scale that TypefaceCompat.create
     * accepts.
     */
    enum class Font constructor(internal val weight: Int) {
        ROBOTO_MEDIUM(600)
    }
}
