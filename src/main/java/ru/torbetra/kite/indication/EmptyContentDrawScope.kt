/*
 * A ContentDrawScope that draws through the current frame's scope but whose drawContent does
 * nothing, so an indication (a ripple) drawn through it paints only itself and the node draws its
 * content once, afterwards.
 */
package ru.torbetra.kite.indication

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * The wrapper keeps no drawing state of its own. Every property and draw call reads the scope
 * field at the moment it is called, so one instance can serve many frames as long as
 * setCurrentScope is given the frame's scope before anything draws through it.
 */
internal class EmptyContentDrawScope(private var scope: ContentDrawScope) : ContentDrawScope {

    /**
     * This is the only way to change the target after construction. Call it at the start of each
     * draw pass that uses this wrapper, so drawing goes to that pass's scope and not to the one
     * kept from an earlier call.
     */
    fun setCurrentScope(scope: ContentDrawScope) {
        this.scope = scope
    }

    /**
     * An indication that calls drawContent before painting itself would otherwise draw the node's
     * content a second time under its ripple. Doing nothing here leaves the content to be drawn
     * once, by the node.
     */
    override fun drawContent() = Unit

    /**
     * Forwarding drawContext also forwards its canvas, transform and size. Helpers such as
     * translate or clipRect, which act through drawContext, therefore change the real frame's
     * canvas, and the indication sees the node's real size.
     */
    override val drawContext: DrawContext get() = scope.drawContext
    override val layoutDirection: LayoutDirection get() = scope.layoutDirection
    /**
     * Density and font scale come from the current scope, so any dp or sp to pixel conversion
     * inside the indication matches the node it decorates.
     */
    override val density: Float get() = scope.density
    override val fontScale: Float get() = scope.fontScale

    /**
     * This and each draw override below pass every argument to the current scope unchanged and in
     * the same order. The caller's defaults are already filled in, so none are added here.
     */
    override fun drawLine(brush: Brush, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)

    override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)

    override fun drawRect(brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)

    override fun drawRect(color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)

    override fun drawImage(image: ImageBitmap, topLeft: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawImage(image, topLeft, alpha, style, colorFilter, blendMode)

    /**
     * This hidden overload has no filter quality argument, so it passes FilterQuality.Low to the
     * overload that takes one. It is overridden only because ContentDrawScope declares it.
     */
    @Deprecated("Prefer usage of drawImage that consumes an optional FilterQuality parameter", level = DeprecationLevel.HIDDEN)
    override fun drawImage(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, FilterQuality.Low)

    override fun drawImage(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode, filterQuality: FilterQuality) =
        scope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality)

    override fun drawRoundRect(brush: Brush, topLeft: Offset, size: Size, cornerRadius: CornerRadius, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode)

    /**
     * In this colour overload style comes before alpha, unlike the brush overload above. The
     * forwarded call keeps that order, so swapping the two arguments here would pass a DrawStyle
     * where alpha is expected and fail to compile.
     */
    override fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode)

    override fun drawCircle(brush: Brush, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode)

    override fun drawCircle(color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)

    override fun drawOval(brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawOval(brush, topLeft, size, alpha, style, colorFilter, blendMode)

    override fun drawOval(color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawOval(color, topLeft, size, alpha, style, colorFilter, blendMode)

    override fun drawArc(brush: Brush, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawArc(brush, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode)

    override fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode)

    /**
     * The path object is handed over as is, so what is drawn is whatever the path holds when the
     * scope draws it.
     */
    override fun drawPath(path: Path, color: Color, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawPath(path, color, alpha, style, colorFilter, blendMode)

    override fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawPath(path, brush, alpha, style, colorFilter, blendMode)

    /**
     * The points list is passed without copying or checking. How it is read, for example as
     * separate points, segments or a polygon, depends on pointMode in the current scope.
     */
    override fun drawPoints(points: List<Offset>, pointMode: PointMode, color: Color, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawPoints(points, pointMode, color, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)

    override fun drawPoints(points: List<Offset>, pointMode: PointMode, brush: Brush, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        scope.drawPoints(points, pointMode, brush, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)
}
