/*
 * Draws a checkmark from fixed path data laid out in a 40-unit square. The path is parsed once and
 * cached in a file-level variable. drawCheckmark scales that square to the requested size and
 * centers it in the draw scope.
 */
package ru.torbetra.kite.checkbox

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.PathParser

private const val PATH_SIZE = 40f
private const val PATH_DATA: String = "M7.14307 18.8977L17.2111 31.4286C17.2111 31.4286 21.3269 24.5884 26.0039 18.5529C30.6809 12.5174 33.6366 9.15472 33.6366 9.15472L31.7658 7.14288C31.7658 7.14288 27.0688 11.3246 23.1401 15.5495C19.2114 19.7743 16.4606 23.1801 16.4606 23.1801L8.82679 16.4835L7.14307 18.8977Z"

private var _path: Path? = null

/**
 * Parses the path on first access and stores the result in _path, so later reads reuse the same
 * Path.
 */
private val path: Path get() {
    if (_path != null) {
        return _path!!
    }

    return PathParser()
        .parsePathString(PATH_DATA)
        .toPath()
        .also { _path = it }
}

// Draws the checkmark path scaled to [size] and centered in the draw scope.
internal fun DrawScope.drawCheckmark(
    size: Float,
    color: Color,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) {
    // For a 16f checkmark in a 20×20 scope, scale is 0.4 and the half-size is 8. Both translations
    // are then 10 − 8 = 2, which centers the square.
    val scale = size / PATH_SIZE
    val center = size / 2
    val translateY = this@drawCheckmark.center.y - center
    val translateX = this@drawCheckmark.center.x - center

    // This translation happens before canvas.save, so canvas.restore does not undo it. The outer
    // finally reverses it, so later drawing in this scope is not shifted even if drawPath throws.
    drawContext.transform.translate(translateX, translateY)

    try {
        val pivot = Offset.Zero
        with(drawContext) {
            val previousSize = this.size
            canvas.save()
            try {
                transform.scale(scale, scale, pivot)
                drawPath(
                    path = path,
                    color = color,
                    alpha = alpha,
                    colorFilter = colorFilter,
                    blendMode = blendMode,
                )
            } finally {
                canvas.restore()
                this.size = previousSize
            }
        }
    } finally {
        drawContext.transform.translate(-translateX, -translateY)
    }
}
