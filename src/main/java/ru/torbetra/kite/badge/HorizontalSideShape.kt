/*
 * Builds a Compose shape from a left-edge outline given as path data and scales it to the layout
 * height. It rotates a copy by 180 degrees to form the right edge and fills the rectangle between
 * the two edges. The parsed path, both matrices and both side paths are created lazily and then
 * reused by every `createOutline` call, so each call must clear them before use. Equality and
 * hashing use only the three constructor values, so two instances with the same data compare equal
 * whatever their caches hold.
 */
package ru.torbetra.kite.badge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.PathParser

internal class HorizontalSideShape(
    private val pathWidth: Float,
    private val pathHeight: Float,
    private val leftSidePathData: String,
) : Shape {
    /**
     * Width-to-height ratio of the source path, kept so each side keeps its proportions. For
     * example, a 8×24 path drawn at height 48 gives sides 16 wide.
     */
    private val aspectRatio = pathWidth / pathHeight

    /**
     * Parsed once, on first read through `path`, and never rebuilt afterwards.
     */
    private var _path: Path? = null

    /**
     * These four backing fields are filled on first access by the getters below and then shared by
     * every later outline.
     */
    private var _leftSideMatrix: Matrix? = null
    private var _leftSidePath: Path? = null
    private var _rightSideMatrix: Matrix? = null
    private var _rightSidePath: Path? = null

    private val path: Path
        get() = _path
            ?: PathParser.createPathFromPathData(leftSidePathData).asComposePath().also {
                _path = it
            }

    private val leftSideMatrix: Matrix
        get() = _leftSideMatrix ?: Matrix().also { _leftSideMatrix = it }

    private val rightSideMatrix: Matrix
        get() = _rightSideMatrix ?: Matrix().also { _rightSideMatrix = it }

    private val leftSidePath: Path
        get() = _leftSidePath ?: Path().also { _leftSidePath = it }

    private val rightSidePath: Path
        get() = _rightSidePath ?: Path().also { _rightSidePath = it }

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The matrices and side paths are shared between calls, so they are cleared first; without
        // this, scales and subpaths would pile up from earlier sizes.
        leftSideMatrix.reset()
        rightSideMatrix.reset()
        leftSidePath.rewind()
        rightSidePath.rewind()

        val sideHeight = size.height
        val ratio = sideHeight / pathHeight
        val sideWidth = sideHeight * aspectRatio
        // Since `sideWidth` is `sideHeight * aspectRatio`, `sx` comes out equal to `ratio`, so the
        // scale is uniform.
        leftSideMatrix.scale(x = sideWidth / pathWidth, y = ratio)

        leftSidePath.addPath(path)
        leftSidePath.transform(leftSideMatrix)

        // Scaling by -1 and translating by (-sideWidth, -sideHeight) maps (x, y) to (sideWidth -
        // x, sideHeight - y), a 180-degree turn inside the same box; for example, (0, 0) goes to
        // (sideWidth, sideHeight).
        rightSideMatrix.apply {
            scale(x = -1f, y = -1f)
            translate(x = -sideWidth, y = -sideHeight)
        }

        rightSidePath.addPath(leftSidePath)
        rightSidePath.transform(rightSideMatrix)

        // Right side starts `sideWidth` before the right edge; clamped so a width narrower than
        // one side never gives a negative offset.
        val rightSideOffset = (size.width - sideWidth).coerceAtLeast(0f)

        val path = Path()
        path.addPath(leftSidePath)
        path.addPath(rightSidePath, Offset.Zero.copy(x = rightSideOffset))

        // Rectangle spanning the gap between the left side's right edge and the right side's
        // start, at full height.
        path.apply {
            moveTo(x = sideWidth, y = 0f)
            lineTo(x = rightSideOffset, y = 0f)
            lineTo(x = rightSideOffset, y = sideHeight)
            lineTo(x = sideWidth, y = sideHeight)
            close()
        }

        return Outline.Generic(path)
    }

    /**
     * Compares only the constructor inputs; the cached paths and matrices are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HorizontalSideShape

        if (pathWidth != other.pathWidth) return false
        if (pathHeight != other.pathHeight) return false
        if (leftSidePathData != other.leftSidePathData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pathWidth.hashCode()
        result = 31 * result + pathHeight.hashCode()
        result = 31 * result + leftSidePathData.hashCode()

        return result
    }

    override fun toString(): String =
        "HorizontalSideShape(pathWidth=$pathWidth, pathHeight=$pathHeight, leftSidePathData='$leftSidePathData')"
}
