/*
 * Each create call gives a new drawable whose shader factory rebuilds the horizontal gradient
 * whenever the drawable is sized.
 */
package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.core.content.ContextCompat
import ru.torbetra.checkout.solution.R

/**
 * Builds the upsale banner's background: a left-to-right gradient through the banner colours, one
 * colour for each given offset (0..1), with rounded corners.
 */
internal object UpsaleGradientBannerBackgroundFactory {

    private val gradientColors = listOf(
        R.color.cosn_upsale_banner_background_gradient_1,
        R.color.cosn_upsale_banner_background_gradient_2,
        R.color.cosn_upsale_banner_background_gradient_3,
        R.color.cosn_upsale_banner_background_gradient_4,
    )

    fun create(context: Context, colorOffsets: List<Float>): Drawable {
        // Example: offsets 0, 0.4, 1 take the first three colours; six offsets still give four, as
        // take stops at the list's end.
        val colors = gradientColors.take(colorOffsets.size).map { ContextCompat.getColor(context, it) }.toIntArray()
        // Offsets are cut to the colour count so both arrays match in length, which LinearGradient
        // requires; fewer than two colours make it throw.
        val positions = colorOffsets.take(colors.size).toFloatArray()
        return PaintDrawable().apply {
            shape = RectShape()
            // setCornerRadius with a positive radius replaces the shape with a rounded one, so it
            // has to come after the RectShape line.
            setCornerRadius(context.resources.getDimension(R.dimen.cosn_bg_upsale_gradient_banner_radius))
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                override fun resize(width: Int, height: Int): Shader =
                    LinearGradient(0f, 0f, width.toFloat(), 0f, colors, positions, Shader.TileMode.CLAMP)
            }
        }
    }
}
