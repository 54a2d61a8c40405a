/*
 * A shader factory for ShapeDrawable: a linear gradient through the given colour stops (position
 * from 0 to 1 and colour), laid across the shape at the given angle in degrees (0 runs left to
 * right, positive angles turn clockwise).
 */
package ru.torbetra.design.drawable

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class LinearGradientShaderFactory(
    private val colors: Array<Pair<Float, Int>>,
    private val angle: Float = 0f,
) : ShapeDrawable.ShaderFactory() {

    override fun resize(width: Int, height: Int): Shader {
        val radians = Math.toRadians(angle.toDouble())
        val dx = cos(radians).toFloat()
        val dy = sin(radians).toFloat()
        // Half the extent of the bounds along the gradient's direction, from the centre.
        val half = (abs(dx) * width + abs(dy) * height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        return LinearGradient(
            cx - dx * half, cy - dy * half,
            cx + dx * half, cy + dy * half,
            colors.map { it.second }.toIntArray(),
            colors.map { it.first }.toFloatArray(),
            Shader.TileMode.CLAMP,
        )
    }
}
