/*
 * Builds a Compose Painter that loops a two-shape loader animation from a table of prebuilt vector
 * frames. rememberLoaderPainter creates a 36-unit vector painter whose content reads a repeating
 * float from the InfiniteTransition, truncates it to a frame index and draws every path in that
 * frame. The frame table is built on the first read of loaderFrames and cached in _LoaderFrames.
 * Each get_NN function returns one frame as an array of LoaderPathData, and fill turns each path's
 * LEFT or RIGHT type into a solid brush from the LoaderStyle.
 */
package ru.torbetra.kite.loader

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/**
 * Used for both the dp size and the viewport, so one path unit equals one dp; the coordinates in
 * the get_NN frames assume a 36 by 36 viewport.
 */
private const val LOADER_SIZE = 36f
/**
 * Milliseconds for one sweep across all frames; with 80 frames the value advances one index about
 * every 1333 / 79 ≈ 16.9 ms.
 */
private const val LOADER_ANIMATION_DURATION = 1333

/**
 * Passing a shared transition keeps several loaders in step; the default creates one remembered in
 * the caller's composition.
 */
@Composable
fun rememberLoaderPainter(
    style: LoaderStyle = LoaderStyle.onLight,
    transition: InfiniteTransition = rememberInfiniteTransition(label = "LoaderPainterTransition"),
): Painter {
    // The content lambda ignores the viewport size it receives because the frame coordinates are
    // fixed to LOADER_SIZE.
    return rememberVectorPainter(
        defaultWidth = LOADER_SIZE.dp,
        defaultHeight = LOADER_SIZE.dp,
        viewportWidth = LOADER_SIZE,
        viewportHeight = LOADER_SIZE
    ) { _, _ ->
        val frame: Float by transition.animateFloat(
            initialValue = 0f,
            targetValue = loaderFrames.lastIndex.toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = LOADER_ANIMATION_DURATION,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            ),
            label = "LoaderPathAnimation"
        )
        // toInt truncates, so a value of 12.7 selects frame 12; the value stays between 0 and
        // lastIndex, which keeps the index in range. Paths are emitted in array order, so later
        // entries paint over earlier ones.
        loaderFrames[frame.toInt()].forEach { loaderPathData ->
            Path(
                pathData = loaderPathData.pathData,
                fill = fill(loaderPathData, style)
            )
        }
    }
}

/**
 * The when has no else branch, so every LoaderPathType value must be listed here. A new SolidColor
 * is created on each call.
 */
@Composable
private fun fill(data: LoaderPathData, style: LoaderStyle): Brush = when (data.type) {
    LoaderPathType.LEFT -> SolidColor(style.leftColor)
    LoaderPathType.RIGHT -> SolidColor(style.rightColor)
}

/**
 * Null until loaderFrames is first read, then holds the same frame table for later reads.
 */
private var _LoaderFrames: Array<Array<LoaderPathData>>? = null
/**
 * On first read, calls get_00 through get_79 in order, so the array index equals the number in the
 * function name, and stores the result in _LoaderFrames. Later reads return the cached array.
 * Adding or removing entries shifts lastIndex, which sets the animation's target value and the
 * time per frame.
 */
private val loaderFrames: Array<Array<LoaderPathData>>
    get() =
        _LoaderFrames ?: arrayOf(
            get_00(),
            get_01(),
            get_02(),
            get_03(),
            get_04(),
            get_05(),
            get_06(),
            get_07(),
            get_08(),
            get_09(),
            get_10(),
            get_11(),
            get_12(),
            get_13(),
            get_14(),
            get_15(),
            get_16(),
            get_17(),
            get_18(),
            get_19(),
            get_20(),
            get_21(),
            get_22(),
            get_23(),
            get_24(),
            get_25(),
            get_26(),
            get_27(),
            get_28(),
            get_29(),
            get_30(),
            get_31(),
            get_32(),
            get_33(),
            get_34(),
            get_35(),
            get_36(),
            get_37(),
            get_38(),
            get_39(),
            get_40(),
            get_41(),
            get_42(),
            get_43(),
            get_44(),
            get_45(),
            get_46(),
            get_47(),
            get_48(),
            get_49(),
            get_50(),
            get_51(),
            get_52(),
            get_53(),
            get_54(),
            get_55(),
            get_56(),
            get_57(),
            get_58(),
            get_59(),
            get_60(),
            get_61(),
            get_62(),
            get_63(),
            get_64(),
            get_65(),
            get_66(),
            get_67(),
            get_68(),
            get_69(),
            get_70(),
            get_71(),
            get_72(),
            get_73(),
            get_74(),
            get_75(),
            get_76(),
            get_77(),
            get_78(),
            get_79()
        ).also { _LoaderFrames = it }


/**
 * Frame 0 has a LEFT rounded square and a RIGHT slanted rounded parallelogram in the same band, y
 * 11.5161 to 24.6149. LEFT is listed first, so RIGHT is painted above it.
 */
private fun get_00(): Array<LoaderPathData> {
    // Returns a new array on each call; loaderFrames calls it only once because of the cache.
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                // The square spans x 2.5649 to 15.6637 and y 11.5161 to 24.6149, so both sides
                // measure 13.0988. The path starts on the top edge just before the top-right
                // corner and runs clockwise.
                moveTo(14.0887f, 11.5161f)
                // Each corner is one cubic covering 1.575 units on both axes. Its control points
                // sit 0.8692 from the ends, about 0.552 of that radius, which is the usual cubic
                // approximation of a quarter circle.
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                // close joins back to the start point so the fill covers one closed region.
                close()
            }.nodes,
        ), LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                // The top edge runs from x 22.3572 to 32.3059 at y 11.5161, and the bottom edge
                // runs from 18.2228 to 28.1716 at y 24.6149. The bottom is therefore shifted about
                // 4.134 units left, which slants the shape.
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                // This slanted side goes from (33.4069, 13.0181) to (30.2206, 23.1129), which is
                // 3.1863 left over 10.0948 down. It needs lineTo because these sides are not
                // axis-aligned.
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        )
    )
}

/**
 * Frame 1 repeats frame 0's coordinates but lists RIGHT before LEFT, so LEFT is painted on top.
 * The square ends at x 15.6637 and the parallelogram begins near 17.12, so the shapes do not
 * overlap and the picture matches frame 0.
 */
private fun get_01(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                // Each frame builds its own PathBuilder, so no node list is shared between frames.
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ), LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        )
    )
}

/**
 * Frames 0 through 5 draw the same picture, so at about 16.9 ms per step it holds still for
 * roughly 101 ms at the start of each cycle.
 */
private fun get_02(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ), LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        )
    )
}

/**
 * An exact copy of frames 1 and 2. Any change to these shapes has to be repeated in every copy to
 * keep the still segment uniform.
 */
private fun get_03(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ), LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        )
    )
}

/**
 * Another unchanged copy of frame 1, with RIGHT first and then LEFT.
 */
private fun get_04(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ), LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        )
    )
}

/**
 * Frame 5 still matches frame 0's geometry, with the order of frame 1.
 */
private fun get_05(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ), LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        )
    )
}
