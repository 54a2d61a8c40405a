/*
 * Helpers for Context, View and TypedArray: visibility, colours, drawables, touch forwarding and a
 * gradient drawable. The resource lookups treat id 0 as absent and return null. The gradient
 * drawable rebuilds its shader on every resize from colour resources and positions.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.setVisible(value: Boolean) {
    // Hiding uses GONE, so isVisible is false for both INVISIBLE and GONE.
    visibility = if (value) View.VISIBLE else View.GONE
}

fun Context.createRainbowRectangle(
    gradientPoints: Array<ColorWithPosition>,
    alpha: Float = 1.0f,
    cornerRadius: Float = resources.getDimension(R.dimen.tutu_default_button_corner_radius)
): Drawable {
    // RoundRectShape takes an x and a y radius for each of the four corners, so the array holds
    // eight values. The null arguments give a solid shape.
    val outerR = floatArrayOf(
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius
    )
    val r = RoundRectShape(outerR, null, null)
    val drawableRectangle = ShapeDrawable(r)
    drawableRectangle.shaderFactory = object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader {

            val widthAsFloat = width.toFloat()
            // The gradient line ends at y = (height/width)·width, which is the height. For 200x50
            // it runs from (0,0) to (200,50).
            val coefficientBetweenWidthAndHeight = height / widthAsFloat

            // Each colour's alpha is replaced by alpha·255, truncated, so 0.5 gives 127. Colours
            // and positions come from the same array, so their counts match.
            val colorList: List<Int> = gradientPoints
                .map { it.colorRes }
                .map { this@createRainbowRectangle.getColorCompat(it) }
                .map { ColorUtils.setAlphaComponent(it, (alpha * 255).toInt()) }

            val positions: List<Float> = gradientPoints
                .map { it.position }


            return LinearGradient(
                0.0f, 0.0f, widthAsFloat, coefficientBetweenWidthAndHeight * widthAsFloat,
                colorList.toIntArray(), positions.toFloatArray(), Shader.TileMode.CLAMP
            )
        }
    }
    return drawableRectangle
}

/**
 * Returning true consumes each event, so the RecyclerView's own onTouchEvent is skipped and the
 * parent handles the touch.
 */
fun RecyclerView.fixClicks(parent: ViewGroup) = setOnTouchListener { _, event ->
    parent.onTouchEvent(event)
    return@setOnTouchListener true
}

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList? {
    // Id 0 gives null rather than reaching ContextCompat, as in getDrawableCompat.
    return if (id != 0) ContextCompat.getColorStateList(this, id) else null
}

fun TypedArray.getResourceIdOrNull(@StyleableRes index: Int): Int? =
    getResourceId(index, 0).takeIf { it != 0 }

/**
 * Извлекает цвет атрибута темы [attribute] или, если он там не described, устанавливает из [defaultColor]
 *
 * Убедитесь, что тема содержит его!
 */
@ColorInt
fun Context.getThemeColor(@AttrRes attribute: Int, @ColorRes defaultColor: Int = R.color.tutu_blackberry): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, data holds the resolved value and is read as a colour int.
    // defaultColor is used only when the theme lacks the attribute.
    val hasAttr = theme.resolveAttribute(attribute, typedValue, true)
    return if (hasAttr) {
        typedValue.data
    } else {
        getColorCompat(defaultColor)
    }
}

/**
 * Извлекает цвет кликабельного тектств с фоном из темы
 *
 * Убедитесь, что тема содержит его!
 */
@ColorInt
fun Context.getLinkColor(): Int = getThemeColor(R.attr.colorLink, R.color.curacao_500)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    if (id == 0) return null
    else return ContextCompat.getDrawable(this, id)
}

/** One colour stop of a gradient: a colour resource and its position from 0 to 1. */
data class ColorWithPosition(
    @ColorRes val colorRes: Int,
    val position: Float,
)

/** The colour with its alpha set to [alpha] percent (0 to 100). */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha * 255 / 100)
