/*
 * A colour for the UI: a colour resource or a hex string such as "#RRGGBB" or "#AARRGGBB" from the
 * back end, resolved where it is shown.
 */
package ru.torbetra.foundation.presentation.model

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize

sealed interface ColorUiModel : Parcelable

@Parcelize
data class ColorResource(@ColorRes val id: Int) : ColorUiModel

/** [value] must parse with android.graphics.Color.parseColor */
@Parcelize
data class PlainColor(val value: String) : ColorUiModel

/** Null when [hex] is missing or isn't a colour */
fun PlainColorOrNull(hex: String?): ColorUiModel? =
    hex?.takeIf { runCatching { android.graphics.Color.parseColor(it) }.isSuccess }?.let(::PlainColor)

/** The resource [default] when [hex] is missing or isn't a colour */
fun PlainColorOrDefault(hex: String?, @ColorRes default: Int): ColorUiModel =
    PlainColorOrNull(hex) ?: ColorResource(default)

@ColorInt
fun ColorUiModel.resolve(context: Context): Int = when (this) {
    is ColorResource -> ContextCompat.getColor(context, id)
    is PlainColor -> android.graphics.Color.parseColor(value)
}

@ColorInt
fun Context.resolve(color: ColorUiModel): Int = color.resolve(this)

@ColorInt
@JvmName("resolveColor")
fun resolve(context: Context, color: ColorUiModel): Int = color.resolve(context)

@ColorInt
fun android.view.View.resolve(color: ColorUiModel): Int = color.resolve(context)

@Composable
fun ColorUiModel.resolve(): Color = Color(resolve(LocalContext.current))

fun ColorUiModel.resolveAsColorStateList(context: Context): ColorStateList = when (this) {
    is ColorResource -> ContextCompat.getColorStateList(context, id) ?: ColorStateList.valueOf(resolve(context))
    is PlainColor -> ColorStateList.valueOf(resolve(context))
}

fun ColorUiModel.resolveAsColorStateList(view: android.view.View): ColorStateList =
    resolveAsColorStateList(view.context)

fun TextView.setTextColor(color: ColorUiModel) {
    setTextColor(color.resolveAsColorStateList(context))
}
