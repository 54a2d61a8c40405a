/*
 * A Coil Transformation that rotates each loaded Bitmap by the fixed degree given in the
 * constructor, whatever size is requested.
 */
package ru.torbetra.story.presentation.details.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import coil.size.Size
import coil.transform.Transformation

internal class RotateTransformation(
    private val degree: Float
) : Transformation {
    override val cacheKey: String = "rotate"

    override suspend fun transform(
        input: Bitmap,
        size: Size
    ): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        // Produces a new bitmap sized to the rotated bounds, so 90 degrees turns a 200x100 input
        // into 100x200.
        val bitmap = Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
        return bitmap
    }
}
