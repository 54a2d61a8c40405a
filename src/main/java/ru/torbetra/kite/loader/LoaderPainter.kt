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
import ru.torbetra.kite.loader.LoaderPathType.LEFT
import ru.torbetra.kite.loader.LoaderPathType.RIGHT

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
    style: LoaderStyle = LoaderStyle.OnLight,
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
        loaderFrames[frame.toInt()].filterNotNull().forEach { loaderPathData ->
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
private var _LoaderFrames: Array<out Array<out LoaderPathData?>>? = null
/**
 * On first read, calls get_00 through get_79 in order, so the array index equals the number in the
 * function name, and stores the result in _LoaderFrames. Later reads return the cached array.
 * Adding or removing entries shifts lastIndex, which sets the animation's target value and the
 * time per frame.
 */
private val loaderFrames: Array<out Array<out LoaderPathData?>>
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

/*
 * Builds fixed vector outlines with Compose's PathBuilder, pairing two closed shapes per helper.
 * One is a rounded parallelogram and one is a rounded square. Each helper returns a fresh
 * Array<LoaderPathData?> of size 2. Both slots are always filled, but the element type stays
 * nullable because arrayOfNulls creates it. The numbered variants share the same node sequence and
 * differ only in coordinates. Both shapes in a pair span exactly the same vertical band, roughly
 * centred on y ≈ 18.07, so they line up top and bottom. The helpers share no state, and each call
 * allocates new builders and node lists.
 */

// Each get_NN helper builds a two-element array of path data: the RIGHT shape
// followed by the LEFT shape.
private fun get_06() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The RIGHT outline starts at the right end of its flat top edge and runs clockwise:
            // corner, slanted side, corner, bottom edge, corner, slanted side, corner, then back
            // along the top.
            moveTo(32.3059f, 11.5161f)
            // Each rounded corner is one cubic whose first control point lies on the incoming edge
            // and whose second lies on the outgoing edge. This keeps the joins tangent and smooth.
            curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
            // This slanted side drops 10.0948 in y while moving 3.1863 to the left. The shape
            // therefore leans right, and the opposite side has the same slope.
            lineTo(30.2206f, 23.1129f)
            curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
            // The bottom edge runs from 28.1716 to 18.2228, a length of 9.9488. This matches the
            // top edge, 32.3059 − 22.3572 = 9.9487, so the outline is a parallelogram.
            horizontalLineTo(18.2228f)
            curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
            lineTo(20.3081f, 13.0181f)
            curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
            horizontalLineTo(32.3059f)
            // close() ends the subpath so that fills and strokes join at the start point. Without
            // it, only the last horizontalLineTo would bring the pen back, with no joined corner.
            close()
        }.nodes
    )
    // The LEFT outline also starts at the right end of its top edge and runs clockwise,
    // alternating corner curves with straight vertical and horizontal edges.
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.0887f, 11.5161f)
            // The corner radius is 15.6637 − 14.0887 = 1.575 along both axes. Every corner of this
            // square uses the same offset, so the rounding is uniform.
            curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
            verticalLineTo(23.0399f)
            curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
            horizontalLineTo(4.1399f)
            curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
            verticalLineTo(13.0911f)
            curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
            // This returns to the start x on the top edge, so close() adds a zero-length segment.
            horizontalLineTo(14.0887f)
            close()
        }.nodes
    )
}

/**
 * This variant's band runs from 11.5315 to 24.5994, giving a square side of 13.0679 (x 2.6016 to
 * 15.6695) with corner radius 1.5713. Both are slightly smaller than in get_06.
 */
private fun get_07() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.273f, 11.5315f)
            curveTo(33.1402f, 11.5315f, 33.6324f, 12.2029f, 33.3713f, 13.0299f)
            lineTo(30.1926f, 23.101f)
            curveTo(29.9316f, 23.928f, 29.0155f, 24.5994f, 28.1483f, 24.5994f)
            horizontalLineTo(18.223f)
            curveTo(17.3558f, 24.5994f, 16.8636f, 23.928f, 17.1246f, 23.101f)
            lineTo(20.3034f, 13.0299f)
            curveTo(20.5644f, 12.2029f, 21.4804f, 11.5315f, 22.3476f, 11.5315f)
            horizontalLineTo(32.273f)
            close()
        }.nodes
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.0982f, 11.5315f)
            curveTo(14.9654f, 11.5315f, 15.6695f, 12.2356f, 15.6695f, 13.1028f)
            verticalLineTo(23.0281f)
            curveTo(15.6695f, 23.8953f, 14.9654f, 24.5994f, 14.0982f, 24.5994f)
            horizontalLineTo(4.1729f)
            curveTo(3.3057f, 24.5994f, 2.6016f, 23.8953f, 2.6016f, 23.0281f)
            verticalLineTo(13.1028f)
            curveTo(2.6016f, 12.2356f, 3.3057f, 11.5315f, 4.1729f, 11.5315f)
            horizontalLineTo(14.0982f)
            close()
        }.nodes
    )
}

/**
 * Here the side is 12.9944, from y 11.5679 to 24.5623 and x 2.688 to 15.6824. The square's right
 * edge stays near x 15.68 while its left edge moves right.
 */
private fun get_08() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.1922f, 11.5679f)
            curveTo(33.0546f, 11.5679f, 33.544f, 12.2355f, 33.2844f, 13.0579f)
            lineTo(30.1235f, 23.0723f)
            curveTo(29.864f, 23.8946f, 28.9531f, 24.5623f, 28.0908f, 24.5623f)
            horizontalLineTo(18.2213f)
            curveTo(17.359f, 24.5623f, 16.8696f, 23.8946f, 17.1291f, 23.0723f)
            lineTo(20.29f, 13.0579f)
            curveTo(20.5495f, 12.2355f, 21.4604f, 11.5679f, 22.3227f, 11.5679f)
            horizontalLineTo(32.1922f)
            close()
        }.nodes
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.1199f, 11.5679f)
            curveTo(14.9823f, 11.5679f, 15.6824f, 12.268f, 15.6824f, 13.1303f)
            verticalLineTo(22.9998f)
            curveTo(15.6824f, 23.8621f, 14.9823f, 24.5623f, 14.1199f, 24.5623f)
            horizontalLineTo(4.2504f)
            curveTo(3.3881f, 24.5623f, 2.688f, 23.8621f, 2.688f, 22.9998f)
            verticalLineTo(13.1303f)
            curveTo(2.688f, 12.268f, 3.3881f, 11.5679f, 4.2504f, 11.5679f)
            horizontalLineTo(14.1199f)
            close()
        }.nodes
    )
}

/**
 * The side shrinks to 12.9064, from y 11.6113 to 24.5177. The RIGHT shape's top edge shortens to
 * 32.0965 − 22.2939 = 9.8026.
 */
private fun get_09() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.0965f, 11.6113f)
            curveTo(32.953f, 11.6113f, 33.4391f, 12.2745f, 33.1813f, 13.0912f)
            lineTo(30.0419f, 23.0378f)
            curveTo(29.7841f, 23.8545f, 28.8794f, 24.5177f, 28.0229f, 24.5177f)
            horizontalLineTo(18.2203f)
            curveTo(17.3638f, 24.5177f, 16.8777f, 23.8545f, 17.1355f, 23.0378f)
            lineTo(20.2749f, 13.0912f)
            curveTo(20.5327f, 12.2745f, 21.4374f, 11.6113f, 22.2939f, 11.6113f)
            horizontalLineTo(32.0965f)
            close()
        }.nodes
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.1465f, 11.6113f)
            curveTo(15.003f, 11.6113f, 15.6984f, 12.3067f, 15.6984f, 13.1632f)
            verticalLineTo(22.9658f)
            curveTo(15.6984f, 23.8223f, 15.003f, 24.5177f, 14.1465f, 24.5177f)
            horizontalLineTo(4.3439f)
            curveTo(3.4874f, 24.5177f, 2.792f, 23.8223f, 2.792f, 22.9658f)
            verticalLineTo(13.1632f)
            curveTo(2.792f, 12.3067f, 3.4874f, 11.6113f, 4.3439f, 11.6113f)
            horizontalLineTo(14.1465f)
            close()
        }.nodes
    )
}

/**
 * The side is 12.832, with the band running from 11.6484 to 24.4804. The vertical midpoint stays
 * near 18.064.
 */
private fun get_10() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.0148f, 11.6484f)
            curveTo(32.8663f, 11.6484f, 33.3496f, 12.3078f, 33.0933f, 13.1198f)
            lineTo(29.9719f, 23.009f)
            curveTo(29.7156f, 23.8211f, 28.8161f, 24.4804f, 27.9646f, 24.4804f)
            horizontalLineTo(18.2185f)
            curveTo(17.367f, 24.4804f, 16.8837f, 23.8211f, 17.14f, 23.009f)
            lineTo(20.2613f, 13.1198f)
            curveTo(20.5176f, 12.3078f, 21.4171f, 11.6484f, 22.2687f, 11.6484f)
            horizontalLineTo(32.0148f)
            close()
        }.nodes
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.1684f, 11.6484f)
            curveTo(15.02f, 11.6484f, 15.7113f, 12.3398f, 15.7113f, 13.1914f)
            verticalLineTo(22.9375f)
            curveTo(15.7113f, 23.789f, 15.02f, 24.4804f, 14.1684f, 24.4804f)
            horizontalLineTo(4.4223f)
            curveTo(3.5708f, 24.4804f, 2.8794f, 23.789f, 2.8794f, 22.9375f)
            verticalLineTo(13.1914f)
            curveTo(2.8794f, 12.3398f, 3.5708f, 11.6484f, 4.4223f, 11.6484f)
            horizontalLineTo(14.1684f)
            close()
        }.nodes
    )
}

/**
 * This is the smallest pair in the set. The square side is 24.4639 − 11.6646 = 12.7993, and the
 * RIGHT top edge is 31.9792 − 22.2579 = 9.7213.
 */
private fun get_11() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(31.9792f, 11.6646f)
            curveTo(32.8286f, 11.6646f, 33.3106f, 12.3222f, 33.055f, 13.1322f)
            lineTo(29.9416f, 22.9963f)
            curveTo(29.6859f, 23.8062f, 28.7887f, 24.4639f, 27.9393f, 24.4639f)
            horizontalLineTo(18.218f)
            curveTo(17.3686f, 24.4639f, 16.8866f, 23.8062f, 17.1422f, 22.9963f)
            lineTo(20.2557f, 13.1322f)
            curveTo(20.5113f, 12.3222f, 21.4085f, 11.6646f, 22.2579f, 11.6646f)
            horizontalLineTo(31.9792f)
            close()
        }.nodes
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.1783f, 11.6646f)
            curveTo(15.0277f, 11.6646f, 15.7173f, 12.3542f, 15.7173f, 13.2035f)
            verticalLineTo(22.9249f)
            curveTo(15.7173f, 23.7743f, 15.0277f, 24.4639f, 14.1783f, 24.4639f)
            horizontalLineTo(4.457f)
            curveTo(3.6076f, 24.4639f, 2.918f, 23.7743f, 2.918f, 22.9249f)
            verticalLineTo(13.2035f)
            curveTo(2.918f, 12.3542f, 3.6076f, 11.6646f, 4.457f, 11.6646f)
            horizontalLineTo(14.1783f)
            close()
        }.nodes
    )
}

/**
 * The side grows slightly again to 12.8368, from y 11.646 to 24.4828, almost matching get_10.
 */
private fun get_12() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.0204f, 11.646f)
            curveTo(32.8722f, 11.646f, 33.3557f, 12.3056f, 33.0993f, 13.1179f)
            lineTo(29.9768f, 23.0108f)
            curveTo(29.7204f, 23.8232f, 28.8206f, 24.4828f, 27.9687f, 24.4828f)
            horizontalLineTo(18.2189f)
            curveTo(17.3671f, 24.4828f, 16.8836f, 23.8232f, 17.14f, 23.0108f)
            lineTo(20.2625f, 13.1179f)
            curveTo(20.5189f, 12.3056f, 21.4187f, 11.646f, 22.2706f, 11.646f)
            horizontalLineTo(32.0204f)
            close()
        }.nodes
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.1673f, 11.646f)
            curveTo(15.0192f, 11.646f, 15.7108f, 12.3376f, 15.7108f, 13.1895f)
            verticalLineTo(22.9393f)
            curveTo(15.7108f, 23.7911f, 15.0192f, 24.4828f, 14.1673f, 24.4828f)
            horizontalLineTo(4.4175f)
            curveTo(3.5657f, 24.4828f, 2.874f, 23.7911f, 2.874f, 22.9393f)
            verticalLineTo(13.1895f)
            curveTo(2.874f, 12.3376f, 3.5657f, 11.646f, 4.4175f, 11.646f)
            horizontalLineTo(14.1673f)
            close()
        }.nodes
    )
}

/**
 * The side is 13.0254, from y 11.5525 to 24.5779, close to the get_07 size.
 */
private fun get_13() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.2264f, 11.5525f)
            curveTo(33.0908f, 11.5525f, 33.5814f, 12.2218f, 33.3212f, 13.046f)
            lineTo(30.1528f, 23.0844f)
            curveTo(29.8926f, 23.9087f, 28.9796f, 24.5779f, 28.1152f, 24.5779f)
            horizontalLineTo(18.2221f)
            curveTo(17.3577f, 24.5779f, 16.8672f, 23.9087f, 17.1273f, 23.0844f)
            lineTo(20.2958f, 13.046f)
            curveTo(20.5559f, 12.2218f, 21.469f, 11.5525f, 22.3334f, 11.5525f)
            horizontalLineTo(32.2264f)
            close()
        }.nodes
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.1106f, 11.5525f)
            curveTo(14.975f, 11.5525f, 15.6768f, 12.2543f, 15.6768f, 13.1187f)
            verticalLineTo(23.0118f)
            curveTo(15.6768f, 23.8761f, 14.975f, 24.5779f, 14.1106f, 24.5779f)
            horizontalLineTo(4.2175f)
            curveTo(3.3532f, 24.5779f, 2.6514f, 23.8761f, 2.6514f, 23.0118f)
            verticalLineTo(13.1187f)
            curveTo(2.6514f, 12.2543f, 3.3532f, 11.5525f, 4.2175f, 11.5525f)
            horizontalLineTo(14.1106f)
            close()
        }.nodes
    )
}

/**
 * The side grows to 13.3568, from y 11.3887 to 24.7455. The square's left edge moves out to x
 * 2.2607.
 */
private fun get_14() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.5879f, 11.3887f)
            curveTo(33.4742f, 11.3887f, 33.9773f, 12.075f, 33.7105f, 12.9202f)
            lineTo(30.4615f, 23.2139f)
            curveTo(30.1947f, 24.0592f, 29.2584f, 24.7455f, 28.3721f, 24.7455f)
            horizontalLineTo(18.2273f)
            curveTo(17.341f, 24.7455f, 16.8379f, 24.0592f, 17.1047f, 23.2139f)
            lineTo(20.3537f, 12.9202f)
            curveTo(20.6205f, 12.075f, 21.5568f, 11.3887f, 22.4431f, 11.3887f)
            horizontalLineTo(32.5879f)
            close()
        }.nodes
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.0115f, 11.3887f)
            curveTo(14.8979f, 11.3887f, 15.6175f, 12.1083f, 15.6175f, 12.9947f)
            verticalLineTo(23.1394f)
            curveTo(15.6175f, 24.0258f, 14.8979f, 24.7455f, 14.0115f, 24.7455f)
            horizontalLineTo(3.8668f)
            curveTo(2.9804f, 24.7455f, 2.2607f, 24.0258f, 2.2607f, 23.1394f)
            verticalLineTo(12.9947f)
            curveTo(2.2607f, 12.1083f, 2.9804f, 11.3887f, 3.8668f, 11.3887f)
            horizontalLineTo(14.0115f)
            close()
        }.nodes
    )
}

/**
 * This is the largest pair here. The square side is 24.9313 − 11.2065 = 13.7248, from x 1.8271 to
 * 15.5519. The RIGHT top edge is 32.99 − 22.5658 = 10.4242. Across all variants, the RIGHT
 * bottom-left start stays near x 18.22.
 */
private fun get_15() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.99f, 11.2065f)
            // The slanted side here drops from y 12.7803 to 23.3575 while x moves from 34.1435 to
            // 30.805. The lean keeps the same direction as in every other variant.
            curveTo(33.9008f, 11.2065f, 34.4177f, 11.9117f, 34.1435f, 12.7803f)
            lineTo(30.805f, 23.3575f)
            curveTo(30.5309f, 24.2261f, 29.5688f, 24.9313f, 28.658f, 24.9313f)
            horizontalLineTo(18.2339f)
            curveTo(17.3231f, 24.9313f, 16.8062f, 24.2261f, 17.0803f, 23.3575f)
            lineTo(20.4188f, 12.7803f)
            curveTo(20.693f, 11.9117f, 21.655f, 11.2065f, 22.5658f, 11.2065f)
            horizontalLineTo(32.99f)
            close()
        }.nodes
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The corner radius is 15.5519 − 13.9016 = 1.6503, which is larger than the 1.575 in
            // get_06. This tracks the larger side.
            moveTo(13.9016f, 11.2065f)
            curveTo(14.8124f, 11.2065f, 15.5519f, 11.946f, 15.5519f, 12.8568f)
            verticalLineTo(23.281f)
            curveTo(15.5519f, 24.1918f, 14.8124f, 24.9313f, 13.9016f, 24.9313f)
            horizontalLineTo(3.4774f)
            curveTo(2.5666f, 24.9313f, 1.8271f, 24.1918f, 1.8271f, 23.281f)
            verticalLineTo(12.8568f)
            curveTo(1.8271f, 11.946f, 2.5666f, 11.2065f, 3.4774f, 11.2065f)
            horizontalLineTo(13.9016f)
            close()
        }.nodes
    )
}

/*
 * Builds a pair of closed vector outlines, as Compose path nodes, for each of nine loader
 * animation frames. Each private property is a computed getter, so every read allocates a new
 * two-slot array and runs two fresh PathBuilder sequences; nothing is cached or shared between
 * reads. Slot 0 always holds the LoaderPathType.LEFT outline and slot 1 the LoaderPathType.RIGHT
 * one. Both slots are filled before the array is returned, so either index can be read without
 * meeting a null despite the nullable element type. Every outline follows the same recipe: a
 * four-sided shape with rounded corners, traced clockwise on screen from its top-right corner,
 * whose corner points shift from frame to frame.
 */

// Path data for loader frames 25 to 33, each holding a left and a right path.

private fun get_25(): Array<LoaderPathData?> {
        // arrayOfNulls gives a fixed size of two with both entries null; apply fills them in place
        // and returns that same array, so the getter yields the filled array and not the value of
        // the last assignment.
        return arrayOfNulls<LoaderPathData>(2).apply {
            // Each LoaderPathData pairs a type tag with the node list read from a throwaway
            // PathBuilder; the builder itself is dropped once its nodes property has been taken.
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                pathData = PathBuilder().apply {
                    // The trace starts at the top-right point where the straight top edge ends, at
                    // y 11.5161; the closing horizontalLineTo returns to this same x on the same
                    // y, so the top edge stays level.
                    moveTo(25.7973f, 11.5161f)
                    // A cubic Bézier to the start of the right edge; its first control point sits
                    // 0.8693 units further right on the top line (26.6666 minus 25.7973), which
                    // rounds this corner by about that amount.
                    curveTo(26.6666f, 11.5161f, 27.4236f, 12.22f, 27.4867f, 13.087f)
                    // The right edge runs down from y 13.087 to 23.044 while x grows from 27.4867
                    // to 28.2119, so in this frame the outline leans right toward its bottom.
                    lineTo(28.2119f, 23.044f)
                    curveTo(28.275f, 23.911f, 27.6205f, 24.6149f, 26.7513f, 24.6149f)
                    // The bottom edge at y 24.6149 runs left to 16.8026. The top edge spans
                    // 15.8486 to 25.7973, a width of 9.9487, and the LEFT outline keeps about that
                    // width in every frame.
                    horizontalLineTo(16.8026f)
                    // The bottom-left and top-left corners use the same roughly 0.869 control
                    // offset, so all four corners round alike.
                    curveTo(15.9333f, 24.6149f, 15.1763f, 23.911f, 15.1132f, 23.044f)
                    lineTo(14.388f, 13.087f)
                    curveTo(14.3249f, 12.22f, 14.9794f, 11.5161f, 15.8486f, 11.5161f)
                    horizontalLineTo(25.7973f)
                    // The point before close already equals the moveTo start, so closing ends the
                    // subpath without adding a visible segment.
                    close()
                }.nodes
            )

            // In this frame the RIGHT outline's top edge spans x 4.9135 to 10.5041, only 5.5906
            // wide. Its top y is 11.4932 here and creeps down to 11.5161 by frame 32.
            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                pathData = PathBuilder().apply {
                    // This follows the same corner-and-edge order as the LEFT outline, so both
                    // node lists have the same length and command sequence in every frame.
                    moveTo(10.5041f, 11.4932f)
                    curveTo(11.3733f, 11.4932f, 12.1435f, 12.196f, 12.2228f, 13.0616f)
                    lineTo(13.138f, 23.0464f)
                    curveTo(13.2174f, 23.912f, 12.576f, 24.6149f, 11.7068f, 24.6149f)
                    horizontalLineTo(6.1162f)
                    curveTo(5.247f, 24.6149f, 4.4768f, 23.912f, 4.3974f, 23.0464f)
                    lineTo(3.4822f, 13.0616f)
                    curveTo(3.4029f, 12.196f, 4.0442f, 11.4932f, 4.9135f, 11.4932f)
                    horizontalLineTo(10.5041f)
                    close()
                }.nodes
            )
        }
    }

/**
 * Like every property here, each read rebuilds both paths, so repeated reads of one frame give
 * distinct arrays with equal coordinates.
 */
private fun get_26(): Array<LoaderPathData?> {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                pathData = PathBuilder().apply {
                    // The LEFT outline moved right by 1.6162 (27.4135 minus 25.7973). Its right
                    // edge is now almost vertical: x 28.9913 at the top against 29.0089 at the
                    // bottom.
                    moveTo(27.4135f, 11.5164f)
                    curveTo(28.2828f, 11.5164f, 28.9898f, 12.2221f, 28.9913f, 13.0914f)
                    lineTo(29.0089f, 23.0401f)
                    curveTo(29.0104f, 23.9094f, 28.3059f, 24.6151f, 27.4367f, 24.6151f)
                    horizontalLineTo(17.4879f)
                    curveTo(16.6187f, 24.6151f, 15.9117f, 23.9094f, 15.9101f, 23.0401f)
                    lineTo(15.8926f, 13.0914f)
                    curveTo(15.891f, 12.2221f, 16.5956f, 11.5164f, 17.4648f, 11.5164f)
                    horizontalLineTo(27.4135f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                pathData = PathBuilder().apply {
                    // The RIGHT top edge now spans 5.4075 to 11.6615, a width of 6.254, up from
                    // 5.5906.
                    moveTo(11.6615f, 11.4968f)
                    curveTo(12.5308f, 11.4968f, 13.2822f, 12.2011f, 13.3386f, 13.0685f)
                    lineTo(13.9863f, 23.0433f)
                    curveTo(14.0426f, 23.9107f, 13.3826f, 24.615f, 12.5133f, 24.615f)
                    horizontalLineTo(6.2593f)
                    curveTo(5.39f, 24.615f, 4.6385f, 23.9107f, 4.5822f, 23.0433f)
                    lineTo(3.9345f, 13.0685f)
                    curveTo(3.8782f, 12.2011f, 4.5382f, 11.4968f, 5.4075f, 11.4968f)
                    horizontalLineTo(11.6615f)
                    close()
                }.nodes
            )
        }
    }

private fun get_27(): Array<LoaderPathData?> {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                pathData = PathBuilder().apply {
                    // The LEFT right edge now leans the other way, with x falling from 30.3638
                    // near the top to 29.5426 near the bottom, while the top-edge start advances
                    // to 28.9182.
                    moveTo(28.9182f, 11.5161f)
                    curveTo(29.7875f, 11.5161f, 30.4352f, 12.2195f, 30.3638f, 13.0858f)
                    lineTo(29.5426f, 23.0452f)
                    curveTo(29.4712f, 23.9115f, 28.7074f, 24.6149f, 27.8382f, 24.6149f)
                    horizontalLineTo(17.8894f)
                    curveTo(17.0202f, 24.6149f, 16.3724f, 23.9115f, 16.4439f, 23.0452f)
                    lineTo(17.265f, 13.0858f)
                    curveTo(17.3365f, 12.2195f, 18.1002f, 11.5161f, 18.9695f, 11.5161f)
                    horizontalLineTo(28.9182f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                pathData = PathBuilder().apply {
                    // The RIGHT width grows to 7.0404 (12.6221 minus 5.5817), and its right edge
                    // still leans outward, from 14.2495 to 14.5807.
                    moveTo(12.6221f, 11.501f)
                    curveTo(13.4914f, 11.501f, 14.2206f, 12.2063f, 14.2495f, 13.0751f)
                    lineTo(14.5807f, 23.0409f)
                    curveTo(14.6095f, 23.9097f, 13.9272f, 24.615f, 13.058f, 24.615f)
                    horizontalLineTo(6.0175f)
                    curveTo(5.1483f, 24.615f, 4.4191f, 23.9097f, 4.3902f, 23.0409f)
                    lineTo(4.059f, 13.0751f)
                    curveTo(4.0301f, 12.2063f, 4.7124f, 11.501f, 5.5817f, 11.501f)
                    horizontalLineTo(12.6221f)
                    close()
                }.nodes
            )
        }
    }

private fun get_28(): Array<LoaderPathData?> {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                pathData = PathBuilder().apply {
                    // The lean grows: the LEFT right edge drops from x 31.5729 to 29.8634, a
                    // horizontal shift of 1.7095 over its height.
                    moveTo(30.2634f, 11.5161f)
                    curveTo(31.1327f, 11.5161f, 31.7194f, 12.2118f, 31.5729f, 13.0686f)
                    lineTo(29.8634f, 23.0624f)
                    curveTo(29.7168f, 23.9192f, 28.8921f, 24.6149f, 28.0228f, 24.6149f)
                    horizontalLineTo(18.0741f)
                    curveTo(17.2048f, 24.6149f, 16.6181f, 23.9192f, 16.7646f, 23.0624f)
                    lineTo(18.4741f, 13.0686f)
                    curveTo(18.6207f, 12.2118f, 19.4454f, 11.5161f, 20.3147f, 11.5161f)
                    horizontalLineTo(30.2634f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                pathData = PathBuilder().apply {
                    // The RIGHT outline's right edge is close to vertical here, x 14.969 above and
                    // 14.9676 below, and its width reaches 7.8679.
                    moveTo(13.3942f, 11.5054f)
                    curveTo(14.2635f, 11.5054f, 14.9691f, 12.2111f, 14.969f, 13.0804f)
                    lineTo(14.9676f, 23.0401f)
                    curveTo(14.9675f, 23.9093f, 14.2616f, 24.6151f, 13.3924f, 24.6151f)
                    horizontalLineTo(5.5245f)
                    curveTo(4.6552f, 24.6151f, 3.9496f, 23.9093f, 3.9497f, 23.0401f)
                    lineTo(3.9511f, 13.0804f)
                    curveTo(3.9512f, 12.2111f, 4.6571f, 11.5054f, 5.5263f, 11.5054f)
                    horizontalLineTo(13.3942f)
                    close()
                }.nodes
            )
        }
    }

private fun get_29(): Array<LoaderPathData?> {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                pathData = PathBuilder().apply {
                    // The LEFT right-edge shift grows to 2.5647 (32.5847 to 30.02), while the
                    // top-edge start moves only to 31.3992.
                    moveTo(31.3992f, 11.5164f)
                    curveTo(32.2685f, 11.5164f, 32.7997f, 12.2002f, 32.5847f, 13.0424f)
                    lineTo(30.02f, 23.089f)
                    curveTo(29.805f, 23.9313f, 28.9247f, 24.6151f, 28.0555f, 24.6151f)
                    horizontalLineTo(18.1067f)
                    curveTo(17.2375f, 24.6151f, 16.7063f, 23.9313f, 16.9213f, 23.089f)
                    lineTo(19.4859f, 13.0424f)
                    curveTo(19.7009f, 12.2002f, 20.5812f, 11.5164f, 21.4505f, 11.5164f)
                    horizontalLineTo(31.3992f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                pathData = PathBuilder().apply {
                    // The RIGHT outline now narrows toward its bottom on that side, with x going
                    // from 15.5105 to 15.193; its width is 8.6545.
                    moveTo(13.9857f, 11.5095f)
                    curveTo(14.8549f, 11.5095f, 15.5382f, 12.2149f, 15.5105f, 13.0837f)
                    lineTo(15.193f, 23.0409f)
                    curveTo(15.1653f, 23.9097f, 14.437f, 24.6151f, 13.5678f, 24.6151f)
                    horizontalLineTo(4.9133f)
                    curveTo(4.0441f, 24.6151f, 3.3608f, 23.9097f, 3.3885f, 23.0409f)
                    lineTo(3.706f, 13.0837f)
                    curveTo(3.7337f, 12.2149f, 4.462f, 11.5095f, 5.3312f, 11.5095f)
                    horizontalLineTo(13.9857f)
                    close()
                }.nodes
            )
        }
    }

private fun get_30(): Array<LoaderPathData?> {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                pathData = PathBuilder().apply {
                    // The LEFT right-edge shift reaches 3.2974 (33.3621 to 30.0647), and the start
                    // moves to 32.2757.
                    moveTo(32.2757f, 11.5161f)
                    curveTo(33.1449f, 11.5161f, 33.6317f, 12.187f, 33.3621f, 13.0134f)
                    lineTo(30.0647f, 23.1176f)
                    curveTo(29.7951f, 23.9439f, 28.8703f, 24.6149f, 28.0011f, 24.6149f)
                    horizontalLineTo(18.0524f)
                    curveTo(17.1831f, 24.6149f, 16.6963f, 23.9439f, 16.966f, 23.1176f)
                    lineTo(20.2633f, 13.0134f)
                    curveTo(20.533f, 12.187f, 21.4577f, 11.5161f, 22.3269f, 11.5161f)
                    horizontalLineTo(32.2757f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                pathData = PathBuilder().apply {
                    // The RIGHT width is 9.3183 (14.4028 minus 5.0845), and its right edge runs
                    // from 15.8855 to 15.3011.
                    moveTo(14.4028f, 11.5129f)
                    curveTo(15.272f, 11.5129f, 15.9364f, 12.2175f, 15.8855f, 13.0852f)
                    lineTo(15.3011f, 23.0427f)
                    curveTo(15.2501f, 23.9105f, 14.503f, 24.615f, 13.6338f, 24.615f)
                    horizontalLineTo(4.3155f)
                    curveTo(3.4463f, 24.615f, 2.7819f, 23.9105f, 2.8328f, 23.0427f)
                    lineTo(3.4173f, 13.0852f)
                    curveTo(3.4682f, 12.2175f, 4.2153f, 11.5129f, 5.0845f, 11.5129f)
                    horizontalLineTo(14.4028f)
                    close()
                }.nodes
            )
        }
    }

private fun get_31(): Array<LoaderPathData?> {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                pathData = PathBuilder().apply {
                    // The LEFT right-edge shift is 3.8107 (33.8621 to 30.0514), and the start
                    // reaches 32.8407.
                    moveTo(32.8407f, 11.5161f)
                    curveTo(33.71f, 11.5161f, 34.1677f, 12.1768f, 33.8621f, 12.9906f)
                    lineTo(30.0514f, 23.1404f)
                    curveTo(29.7459f, 23.9541f, 28.7921f, 24.6149f, 27.9228f, 24.6149f)
                    horizontalLineTo(17.9741f)
                    curveTo(17.1048f, 24.6149f, 16.6471f, 23.9541f, 16.9527f, 23.1404f)
                    lineTo(20.7634f, 12.9906f)
                    curveTo(21.0689f, 12.1768f, 22.0227f, 11.5161f, 22.892f, 11.5161f)
                    horizontalLineTo(32.8407f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                pathData = PathBuilder().apply {
                    // The RIGHT width reaches 9.7772, and its left edge starts further left, at
                    // 3.2437 near the top.
                    moveTo(14.6502f, 11.5154f)
                    curveTo(15.5194f, 11.5154f, 16.1708f, 12.219f, 16.1039f, 13.0857f)
                    lineTo(15.3347f, 23.0447f)
                    curveTo(15.2678f, 23.9114f, 14.5077f, 24.615f, 13.6384f, 24.615f)
                    horizontalLineTo(3.8613f)
                    curveTo(2.992f, 24.615f, 2.3406f, 23.9114f, 2.4076f, 23.0447f)
                    lineTo(3.1767f, 13.0857f)
                    curveTo(3.2437f, 12.219f, 4.0038f, 11.5154f, 4.873f, 11.5154f)
                    horizontalLineTo(14.6502f)
                    close()
                }.nodes
            )
        }
    }

private fun get_32(): Array<LoaderPathData?> {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                pathData = PathBuilder().apply {
                    // The LEFT right-edge shift peaks at 4.004 (34.0394 to 30.0354), the largest
                    // among these frames, with the start at 33.0415.
                    moveTo(33.0415f, 11.5161f)
                    curveTo(33.9107f, 11.5161f, 34.3579f, 12.1728f, 34.0394f, 12.9816f)
                    lineTo(30.0354f, 23.1494f)
                    curveTo(29.7169f, 23.9582f, 28.7526f, 24.6149f, 27.8833f, 24.6149f)
                    horizontalLineTo(17.9346f)
                    curveTo(17.0654f, 24.6149f, 16.6182f, 23.9582f, 16.9367f, 23.1494f)
                    lineTo(20.9406f, 12.9816f)
                    curveTo(21.2591f, 12.1728f, 22.2235f, 11.5161f, 23.0927f, 11.5161f)
                    horizontalLineTo(33.0415f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                pathData = PathBuilder().apply {
                    // The RIGHT width reaches 9.9488, matching the LEFT width, and its top edge
                    // sits at y 11.5161, the same as the LEFT top edge.
                    moveTo(14.7322f, 11.5161f)
                    curveTo(15.6014f, 11.5161f, 16.248f, 12.2194f, 16.1751f, 13.0856f)
                    lineTo(15.3368f, 23.0454f)
                    curveTo(15.2639f, 23.9116f, 14.4989f, 24.6149f, 13.6297f, 24.6149f)
                    horizontalLineTo(3.6809f)
                    curveTo(2.8117f, 24.6149f, 2.1651f, 23.9116f, 2.238f, 23.0454f)
                    lineTo(3.0763f, 13.0856f)
                    curveTo(3.1492f, 12.2194f, 3.9142f, 11.5161f, 4.7834f, 11.5161f)
                    horizontalLineTo(14.7322f)
                    close()
                }.nodes
            )
        }
    }

private fun get_33(): Array<LoaderPathData?> {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                pathData = PathBuilder().apply {
                    // The LEFT shift eases back to 3.8819 (33.9279 to 30.046), and the start moves
                    // left to 32.9152. This is the first frame here where the start does not
                    // advance.
                    moveTo(32.9152f, 11.5164f)
                    curveTo(33.7844f, 11.5164f, 34.2382f, 12.1756f, 33.9279f, 12.9876f)
                    lineTo(30.046f, 23.1439f)
                    curveTo(29.7357f, 23.9559f, 28.778f, 24.6151f, 27.9087f, 24.6151f)
                    horizontalLineTo(17.96f)
                    curveTo(17.0907f, 24.6151f, 16.6369f, 23.9559f, 16.9473f, 23.1439f)
                    lineTo(20.8291f, 12.9876f)
                    curveTo(21.1395f, 12.1756f, 22.0972f, 11.5164f, 22.9664f, 11.5164f)
                    horizontalLineTo(32.9152f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                pathData = PathBuilder().apply {
                    // The RIGHT width stays 9.9488, while its start moves slightly left from
                    // 14.7322 to 14.6091, like the small step back of the LEFT outline.
                    moveTo(14.6091f, 11.5137f)
                    curveTo(15.4783f, 11.5137f, 16.1342f, 12.2177f, 16.0728f, 13.0847f)
                    lineTo(15.3674f, 23.0441f)
                    curveTo(15.306f, 23.9112f, 14.5504f, 24.6151f, 13.6811f, 24.6151f)
                    horizontalLineTo(3.7324f)
                    curveTo(2.8631f, 24.6151f, 2.2072f, 23.9112f, 2.2686f, 23.0441f)
                    lineTo(2.974f, 13.0847f)
                    curveTo(3.0354f, 12.2177f, 3.7911f, 11.5137f, 4.6603f, 11.5137f)
                    horizontalLineTo(14.6091f)
                    close()
                }.nodes
            )
        }
    }

/*
 * Builds the vector outlines for nine consecutive loader frames, 34 through 42, as private
 * functions that each return a new two-element array of LoaderPathData on every call. Each entry
 * pairs a LoaderPathType tag with the node list of a PathBuilder that has run a fixed command
 * sequence. Every outline is a four-sided shape with rounded corners, about 13.1 units tall. The
 * RIGHT-tagged outline lies roughly between x 2 and 16, and the LEFT-tagged one between x 17 and
 * 34. From frame to frame only the side edges change, tilting each shape, while the top and bottom
 * edges keep a constant length.
 */

// Path data pairs for loader frames 34 to 42, each holding a left and a right path.

private fun get_34() = arrayOf(
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    // With y growing downward, the outline goes clockwise. It starts at the right
                    // end of the top edge, rounds the top-right corner and runs down the right
                    // side. It then rounds the bottom-right corner, goes left along the bottom,
                    // rounds the bottom-left corner, climbs the left side, rounds the top-left
                    // corner and returns along the top.
                    moveTo(14.3164f, 11.5071f)
                    // The first control point sits 0.8692 past the start along the top edge
                    // (15.1856 − 14.3164). The same 0.8692 offset appears at every corner of every
                    // outline here, so the rounding never changes between frames.
                    curveTo(15.1856f, 11.5071f, 15.8638f, 12.2123f, 15.83f, 13.0809f)
                    // The right side is not vertical: x falls from 15.83 to 15.4413 while y grows
                    // by about 9.96. In this frame the top is therefore shifted right of the
                    // bottom, by 0.5115 at the outer ends (4.3676 against 3.8561).
                    lineTo(15.4413f, 23.0413f)
                    curveTo(15.4074f, 23.9098f, 14.6741f, 24.6151f, 13.8049f, 24.6151f)
                    // The bottom edge runs from 13.8049 back to 3.8561, a length of 9.9488. The
                    // top edge has the same length, and so does every top and bottom edge in these
                    // frames. Only the sides tilt.
                    horizontalLineTo(3.8561f)
                    curveTo(2.9869f, 24.6151f, 2.3086f, 23.9098f, 2.3425f, 23.0413f)
                    lineTo(2.7312f, 13.0809f)
                    curveTo(2.7651f, 12.2123f, 3.4984f, 11.5071f, 4.3676f, 11.5071f)
                    // This ends exactly at the starting point, so the closing segment has zero
                    // length and close() only marks the subpath as closed.
                    horizontalLineTo(14.3164f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    // The LEFT-tagged outline uses the same command sequence but leans much more.
                    // Its top spans 22.6674 to 32.6162 while its bottom spans 18.0222 to 27.971,
                    // an offset of 4.6452, so it is a parallelogram whose top is shifted right.
                    moveTo(32.6162f, 11.5161f)
                    curveTo(33.4854f, 11.5161f, 33.9553f, 12.1813f, 33.6648f, 13.0005f)
                    lineTo(30.0724f, 23.1304f)
                    curveTo(29.7819f, 23.9497f, 28.8402f, 24.6149f, 27.971f, 24.6149f)
                    // The bottom length is 27.971 − 18.0222 = 9.9488, the same as the top and as
                    // the RIGHT outline's edges.
                    horizontalLineTo(18.0222f)
                    curveTo(17.153f, 24.6149f, 16.6831f, 23.9497f, 16.9737f, 23.1304f)
                    lineTo(20.566f, 13.0005f)
                    curveTo(20.8566f, 12.1813f, 21.7982f, 11.5161f, 22.6674f, 11.5161f)
                    horizontalLineTo(32.6162f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 35 lists the LEFT entry first, while frames 34 and 42 list RIGHT first, so position in the
 * array does not tell which shape an entry is; only its LoaderPathType does. In this frame the
 * LEFT offset shrinks to 4.2142 (22.31 − 18.0958).
 */
private fun get_35() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.2587f, 11.5164f)
                    curveTo(33.128f, 11.5164f, 33.6176f, 12.1882f, 33.3514f, 13.0157f)
                    lineTo(30.1019f, 23.1158f)
                    curveTo(29.8357f, 23.9433f, 28.9138f, 24.6151f, 28.0446f, 24.6151f)
                    horizontalLineTo(18.0958f)
                    curveTo(17.2266f, 24.6151f, 16.737f, 23.9433f, 17.0032f, 23.1158f)
                    lineTo(20.2526f, 13.0157f)
                    curveTo(20.5189f, 12.1882f, 21.4408f, 11.5164f, 22.31f, 11.5164f)
                    horizontalLineTo(32.2587f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    // The RIGHT outline is almost upright here: its top-left x of 4.0184 is only
                    // 0.0145 right of its bottom-left x of 4.0039.
                    moveTo(13.9671f, 11.4993f)
                    curveTo(14.8364f, 11.4993f, 15.5414f, 12.205f, 15.5404f, 13.0743f)
                    lineTo(15.5294f, 23.04f)
                    curveTo(15.5285f, 23.9093f, 14.8219f, 24.615f, 13.9527f, 24.615f)
                    horizontalLineTo(4.0039f)
                    curveTo(3.1347f, 24.615f, 2.4297f, 23.9093f, 2.4307f, 23.04f)
                    lineTo(2.4416f, 13.0743f)
                    curveTo(2.4426f, 12.205f, 3.1491f, 11.4993f, 4.0184f, 11.4993f)
                    horizontalLineTo(13.9671f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 36 carries the change further. The LEFT offset drops to 3.8529 (22.0106 − 18.1577). The
 * RIGHT outline now leans the other way, with its bottom-left at 4.1271, 0.4023 right of its
 * top-left at 3.7248.
 */
private fun get_36() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(31.9594f, 11.5161f)
                    curveTo(32.8286f, 11.5161f, 33.3352f, 12.1932f, 33.0899f, 13.0271f)
                    lineTo(30.1259f, 23.1039f)
                    curveTo(29.8806f, 23.9378f, 28.9757f, 24.6149f, 28.1065f, 24.6149f)
                    horizontalLineTo(18.1577f)
                    curveTo(17.2885f, 24.6149f, 16.7819f, 23.9378f, 17.0272f, 23.1039f)
                    lineTo(19.9912f, 13.0271f)
                    curveTo(20.2364f, 12.1932f, 21.1414f, 11.5161f, 22.0106f, 11.5161f)
                    horizontalLineTo(31.9594f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(13.6735f, 11.4927f)
                    curveTo(14.5427f, 11.4927f, 15.2701f, 12.1981f, 15.2968f, 13.0669f)
                    lineTo(15.6025f, 23.0407f)
                    curveTo(15.6292f, 23.9095f, 14.945f, 24.6149f, 14.0758f, 24.6149f)
                    horizontalLineTo(4.1271f)
                    curveTo(3.2578f, 24.6149f, 2.5304f, 23.9095f, 2.5038f, 23.0407f)
                    lineTo(2.198f, 13.0669f)
                    curveTo(2.1714f, 12.1981f, 2.8555f, 11.4927f, 3.7248f, 11.4927f)
                    horizontalLineTo(13.6735f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 37 is the turning point of the swing. The LEFT offset reaches its smallest value in these
 * frames, 3.7013 (21.885 − 18.1837). The RIGHT outline's bottom leads its top by 0.5775 (4.1795 −
 * 3.602), its largest reverse lean.
 */
private fun get_37() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(31.8337f, 11.5161f)
                    curveTo(32.703f, 11.5161f, 33.2168f, 12.1953f, 32.9804f, 13.0318f)
                    lineTo(30.1357f, 23.0992f)
                    curveTo(29.8994f, 23.9357f, 29.0017f, 24.6149f, 28.1325f, 24.6149f)
                    horizontalLineTo(18.1837f)
                    curveTo(17.3145f, 24.6149f, 16.8006f, 23.9357f, 17.037f, 23.0992f)
                    lineTo(19.8817f, 13.0318f)
                    curveTo(20.1181f, 12.1953f, 21.0157f, 11.5161f, 21.885f, 11.5161f)
                    horizontalLineTo(31.8337f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(13.5508f, 11.49f)
                    curveTo(14.42f, 11.49f, 15.1568f, 12.1951f, 15.195f, 13.0635f)
                    lineTo(15.6341f, 23.0415f)
                    curveTo(15.6723f, 23.9099f, 14.9975f, 24.615f, 14.1283f, 24.615f)
                    horizontalLineTo(4.1795f)
                    curveTo(3.3103f, 24.615f, 2.5735f, 23.9099f, 2.5353f, 23.0415f)
                    lineTo(2.0963f, 13.0635f)
                    curveTo(2.0581f, 12.1951f, 2.7328f, 11.49f, 3.602f, 11.49f)
                    horizontalLineTo(13.5508f)
                    close()
                }.nodes
        ),
)
/**
 * The motion reverses here: the LEFT offset grows back to 3.8374 and the RIGHT reverse lean eases
 * to 0.4348 (4.1792 − 3.7444). From frame 37 on, both bottom edges stay near fixed x values, about
 * 18.18 for LEFT and 4.18 for RIGHT, so only the top edges move.
 */
private fun get_38() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(31.97f, 11.5164f)
                    curveTo(32.8392f, 11.5164f, 33.3466f, 12.1936f, 33.1022f, 13.0278f)
                    lineTo(30.1504f, 23.1036f)
                    curveTo(29.906f, 23.9378f, 29.0018f, 24.6151f, 28.1326f, 24.6151f)
                    horizontalLineTo(18.1838f)
                    curveTo(17.3146f, 24.6151f, 16.8072f, 23.9378f, 17.0516f, 23.1036f)
                    lineTo(20.0034f, 13.0278f)
                    curveTo(20.2478f, 12.1936f, 21.152f, 11.5164f, 22.0212f, 11.5164f)
                    horizontalLineTo(31.97f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(13.6932f, 11.4968f)
                    curveTo(14.5624f, 11.4968f, 15.2915f, 12.2022f, 15.3203f, 13.071f)
                    lineTo(15.6507f, 23.0409f)
                    curveTo(15.6795f, 23.9097f, 14.9972f, 24.615f, 14.1279f, 24.615f)
                    horizontalLineTo(4.1792f)
                    curveTo(3.3099f, 24.615f, 2.5808f, 23.9097f, 2.552f, 23.0409f)
                    lineTo(2.2216f, 13.071f)
                    curveTo(2.1928f, 12.2022f, 2.8752f, 11.4968f, 3.7444f, 11.4968f)
                    horizontalLineTo(13.6932f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 39 continues the return: the LEFT offset is 4.0902 (22.2738 − 18.1836) and the RIGHT
 * reverse lean is 0.1694 (4.1793 − 4.0099).
 */
private fun get_39() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.2225f, 11.5164f)
                    curveTo(33.0918f, 11.5164f, 33.5872f, 12.19f, 33.3281f, 13.0198f)
                    lineTo(30.1768f, 23.1117f)
                    curveTo(29.9177f, 23.9414f, 29.0016f, 24.6151f, 28.1324f, 24.6151f)
                    horizontalLineTo(18.1836f)
                    curveTo(17.3144f, 24.6151f, 16.819f, 23.9414f, 17.0781f, 23.1117f)
                    lineTo(20.2293f, 13.0198f)
                    curveTo(20.4884f, 12.19f, 21.4045f, 11.5164f, 22.2738f, 11.5164f)
                    horizontalLineTo(32.2225f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(13.9586f, 11.5095f)
                    curveTo(14.8278f, 11.5095f, 15.5427f, 12.2152f, 15.554f, 13.0844f)
                    lineTo(15.6827f, 23.0402f)
                    curveTo(15.6939f, 23.9094f, 14.9973f, 24.6151f, 14.128f, 24.6151f)
                    horizontalLineTo(4.1793f)
                    curveTo(3.31f, 24.6151f, 2.5952f, 23.9094f, 2.5839f, 23.0402f)
                    lineTo(2.4552f, 13.0844f)
                    curveTo(2.444f, 12.2152f, 3.1406f, 11.5095f, 4.0099f, 11.5095f)
                    horizontalLineTo(13.9586f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 40 settles both shapes. The LEFT offset is 4.2263 (22.4101 − 18.1838), and the RIGHT
 * outline is nearly upright at 0.0263 (4.1792 − 4.1529). Frames 41 and 42 repeat these exact
 * coordinates, so the outlines hold still over the last three frames.
 */
private fun get_40() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.3588f, 11.5161f)
                    curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
                    lineTo(30.1912f, 23.116f)
                    curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
                    horizontalLineTo(18.1838f)
                    curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
                    lineTo(20.3514f, 13.015f)
                    curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
                    horizontalLineTo(32.3588f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(14.1017f, 11.5161f)
                    curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
                    lineTo(15.6997f, 23.0399f)
                    curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
                    horizontalLineTo(4.1792f)
                    curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
                    lineTo(2.5811f, 13.0911f)
                    curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
                    horizontalLineTo(14.1017f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 41 matches frame 40 entry for entry, including the LEFT-then-RIGHT order. Editing one of
 * frames 40, 41 or 42 without the others would end that still hold.
 */
private fun get_41() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.3588f, 11.5161f)
                    curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
                    lineTo(30.1912f, 23.116f)
                    curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
                    horizontalLineTo(18.1838f)
                    curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
                    lineTo(20.3514f, 13.015f)
                    curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
                    horizontalLineTo(32.3588f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(14.1017f, 11.5161f)
                    curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
                    lineTo(15.6997f, 23.0399f)
                    curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
                    horizontalLineTo(4.1792f)
                    curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
                    lineTo(2.5811f, 13.0911f)
                    curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
                    horizontalLineTo(14.1017f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 42 has the same two outlines as frames 40 and 41, but lists RIGHT first, as frame 34 does.
 * Picking an entry by index would give a different shape here than in frame 41; only the type tag
 * stays consistent across these frames.
 */
private fun get_42() = arrayOf(
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(14.1017f, 11.5161f)
                    curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
                    lineTo(15.6997f, 23.0399f)
                    curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
                    horizontalLineTo(4.1792f)
                    curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
                    lineTo(2.5811f, 13.0911f)
                    curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
                    horizontalLineTo(14.1017f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.3588f, 11.5161f)
                    curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
                    lineTo(30.1912f, 23.116f)
                    curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
                    horizontalLineTo(18.1838f)
                    curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
                    lineTo(20.3514f, 13.015f)
                    curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
                    horizontalLineTo(32.3588f)
                    close()
                }.nodes
        ),
)

/*
 * Builds, as fresh vector-path node lists on every call, the two shapes drawn in each of a run of
 * loader frames; nothing is cached or shared between calls. Each frame function returns a
 * two-element array of LoaderPathData, one tagged LEFT and one tagged RIGHT, and each shape comes
 * from a new PathBuilder whose nodes are taken after the apply block. The LEFT-tagged shape is a
 * slanted rounded quadrilateral spanning roughly x 16.9 to 33.7. The RIGHT-tagged shape is an
 * axis-aligned rounded square spanning roughly x 2.6 to 15.7. Both start at the right end of their
 * top edge, run clockwise on screen, and always emit ten nodes in the same command order.
 */

// Each helper builds the pair of left and right path shapes used for one frame of the loader animation.

private fun get_43() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The start point is the right end of the flat top edge, at y 11.5161. The left and
            // right sides are sheared: the top edge starts at x 22.3572 but the bottom edge starts
            // at 18.2228, an offset of 4.1344 over a height of 13.0988.
            moveTo(32.3059f, 11.5161f)
            // curveTo is a cubic Bézier: two control points, then the end point. Each corner turns
            // from the horizontal edge onto the sheared side within about 1.5 units.
            curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
            lineTo(30.2206f, 23.1129f)
            curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
            // horizontalLineTo keeps the previous y, so the bottom edge stays flat at 24.6149. Its
            // length, 28.1716 - 18.2228 = 9.9488, matches the top edge, so the shape is a rounded
            // parallelogram.
            horizontalLineTo(18.2228f)
            curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
            lineTo(20.3081f, 13.0181f)
            curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
            horizontalLineTo(32.3059f)
            // The previous command already lands on the start point, so close adds no visible
            // segment. It ends the contour as closed, so a stroke joins the last and first edges.
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The sides run from 2.5649 to 15.6637 and from 11.5161 to 24.6149, both 13.0988 long,
            // so this is a square. Its corner radius is 15.6637 - 14.0887 = 1.575.
            moveTo(14.0887f, 11.5161f)
            // The control points sit 0.8692 along each tangent, about 0.552 of the 1.575 radius.
            // That is the usual cubic approximation of a quarter circle.
            curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
            verticalLineTo(23.0399f)
            curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
            horizontalLineTo(4.1399f)
            curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
            verticalLineTo(13.0911f)
            curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
            horizontalLineTo(14.0887f)
            close()
        }.nodes
    )
)

/**
 * Every coordinate here equals get_43, so this frame shows the same still pose.
 */
private fun get_44() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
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
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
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
        }.nodes
    )
)

/**
 * This is again identical to get_43 and get_44, giving three consecutive frames with the same
 * geometry before the shapes begin to change.
 */
private fun get_45() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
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
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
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
        }.nodes
    )
)

/**
 * From this frame on, both shapes shrink together. The square side drops from 13.0988 to 13.0679,
 * a factor of about 0.9976, and the corner radius 1.5713 shrinks by the same factor.
 */
private fun get_46() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The bottom-left end stays near x 18.22 while the top edge drops to 11.5315. The
            // shape therefore contracts mostly from the top and right.
            moveTo(32.273f, 11.5315f)
            curveTo(33.1402f, 11.5315f, 33.6324f, 12.2029f, 33.3713f, 13.0299f)
            lineTo(30.1926f, 23.101f)
            curveTo(29.9316f, 23.928f, 29.0155f, 24.5994f, 28.1483f, 24.5994f)
            horizontalLineTo(18.223f)
            curveTo(17.3558f, 24.5994f, 16.8636f, 23.928f, 17.1246f, 23.101f)
            lineTo(20.3034f, 13.0299f)
            curveTo(20.5644f, 12.2029f, 21.4804f, 11.5315f, 22.3476f, 11.5315f)
            horizontalLineTo(32.273f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The vertical centre is (11.5315 + 24.5994) / 2 ≈ 18.0655, the same as in get_43. The
            // square shrinks around a fixed y while its x centre drifts right by about 0.02.
            moveTo(14.0982f, 11.5315f)
            curveTo(14.9654f, 11.5315f, 15.6695f, 12.2356f, 15.6695f, 13.1028f)
            verticalLineTo(23.0281f)
            curveTo(15.6695f, 23.8953f, 14.9654f, 24.5994f, 14.0982f, 24.5994f)
            horizontalLineTo(4.1729f)
            curveTo(3.3057f, 24.5994f, 2.6016f, 23.8953f, 2.6016f, 23.0281f)
            verticalLineTo(13.1028f)
            curveTo(2.6016f, 12.2356f, 3.3057f, 11.5315f, 4.1729f, 11.5315f)
            horizontalLineTo(14.0982f)
            close()
        }.nodes
    )
)

/**
 * The shrink continues: the top edge drops to 11.5679 and the bottom rises to 24.5623, leaving a
 * height of 12.9944 for both shapes.
 */
private fun get_47() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(32.1922f, 11.5679f)
            curveTo(33.0546f, 11.5679f, 33.544f, 12.2355f, 33.2844f, 13.0579f)
            lineTo(30.1235f, 23.0723f)
            curveTo(29.864f, 23.8946f, 28.9531f, 24.5623f, 28.0908f, 24.5623f)
            horizontalLineTo(18.2213f)
            curveTo(17.359f, 24.5623f, 16.8696f, 23.8946f, 17.1291f, 23.0723f)
            lineTo(20.29f, 13.0579f)
            curveTo(20.5495f, 12.2355f, 21.4604f, 11.5679f, 22.3227f, 11.5679f)
            horizontalLineTo(32.1922f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The square side is 15.6824 - 2.688 = 12.9944, matching the height, so the square
            // stays square while it scales.
            moveTo(14.1199f, 11.5679f)
            curveTo(14.9823f, 11.5679f, 15.6824f, 12.268f, 15.6824f, 13.1303f)
            verticalLineTo(22.9998f)
            curveTo(15.6824f, 23.8621f, 14.9823f, 24.5623f, 14.1199f, 24.5623f)
            horizontalLineTo(4.2504f)
            curveTo(3.3881f, 24.5623f, 2.688f, 23.8621f, 2.688f, 22.9998f)
            verticalLineTo(13.1303f)
            curveTo(2.688f, 12.268f, 3.3881f, 11.5679f, 4.2504f, 11.5679f)
            horizontalLineTo(14.1199f)
            close()
        }.nodes
    )
)

/**
 * The height is now 24.5177 - 11.6113 = 12.9064. Each step removes more than the one before:
 * 0.0309, then 0.0735, then 0.088.
 */
private fun get_48() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(32.0965f, 11.6113f)
            curveTo(32.953f, 11.6113f, 33.4391f, 12.2745f, 33.1813f, 13.0912f)
            lineTo(30.0419f, 23.0378f)
            curveTo(29.7841f, 23.8545f, 28.8794f, 24.5177f, 28.0229f, 24.5177f)
            horizontalLineTo(18.2203f)
            curveTo(17.3638f, 24.5177f, 16.8777f, 23.8545f, 17.1355f, 23.0378f)
            lineTo(20.2749f, 13.0912f)
            curveTo(20.5327f, 12.2745f, 21.4374f, 11.6113f, 22.2939f, 11.6113f)
            horizontalLineTo(32.0965f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The corner radius is 15.6984 - 14.1465 = 1.5519. It keeps shrinking in proportion
            // with the side.
            moveTo(14.1465f, 11.6113f)
            curveTo(15.003f, 11.6113f, 15.6984f, 12.3067f, 15.6984f, 13.1632f)
            verticalLineTo(22.9658f)
            curveTo(15.6984f, 23.8223f, 15.003f, 24.5177f, 14.1465f, 24.5177f)
            horizontalLineTo(4.3439f)
            curveTo(3.4874f, 24.5177f, 2.792f, 23.8223f, 2.792f, 22.9658f)
            verticalLineTo(13.1632f)
            curveTo(2.792f, 12.3067f, 3.4874f, 11.6113f, 4.3439f, 11.6113f)
            horizontalLineTo(14.1465f)
            close()
        }.nodes
    )
)

/**
 * The height is 24.4804 - 11.6484 = 12.832, and the step has slowed to 0.0744 as the shrink nears
 * its end.
 */
private fun get_49() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The bottom-left end is at 18.2185, only about 0.004 left of get_43's 18.2228. This
            // is the point the LEFT-tagged shape contracts toward.
            moveTo(32.0148f, 11.6484f)
            curveTo(32.8663f, 11.6484f, 33.3496f, 12.3078f, 33.0933f, 13.1198f)
            lineTo(29.9719f, 23.009f)
            curveTo(29.7156f, 23.8211f, 28.8161f, 24.4804f, 27.9646f, 24.4804f)
            horizontalLineTo(18.2185f)
            curveTo(17.367f, 24.4804f, 16.8837f, 23.8211f, 17.14f, 23.009f)
            lineTo(20.2613f, 13.1198f)
            curveTo(20.5176f, 12.3078f, 21.4171f, 11.6484f, 22.2687f, 11.6484f)
            horizontalLineTo(32.0148f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(14.1684f, 11.6484f)
            curveTo(15.02f, 11.6484f, 15.7113f, 12.3398f, 15.7113f, 13.1914f)
            verticalLineTo(22.9375f)
            curveTo(15.7113f, 23.789f, 15.02f, 24.4804f, 14.1684f, 24.4804f)
            horizontalLineTo(4.4223f)
            curveTo(3.5708f, 24.4804f, 2.8794f, 23.789f, 2.8794f, 22.9375f)
            verticalLineTo(13.1914f)
            curveTo(2.8794f, 12.3398f, 3.5708f, 11.6484f, 4.4223f, 11.6484f)
            horizontalLineTo(14.1684f)
            close()
        }.nodes
    )
)

/**
 * This is the smallest frame in the run, with height 24.4639 - 11.6646 = 12.7993, about 0.977 of
 * get_43. Unlike the other frames, the RIGHT-tagged entry comes first, so only the type field, not
 * the array index, tells the two shapes apart.
 */
private fun get_50() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The side is 15.7173 - 2.918 = 12.7993 and the radius is 15.7173 - 14.1783 = 1.539.
            moveTo(14.1783f, 11.6646f)
            curveTo(15.0277f, 11.6646f, 15.7173f, 12.3542f, 15.7173f, 13.2035f)
            verticalLineTo(22.9249f)
            curveTo(15.7173f, 23.7743f, 15.0277f, 24.4639f, 14.1783f, 24.4639f)
            horizontalLineTo(4.457f)
            curveTo(3.6076f, 24.4639f, 2.918f, 23.7743f, 2.918f, 22.9249f)
            verticalLineTo(13.2035f)
            curveTo(2.918f, 12.3542f, 3.6076f, 11.6646f, 4.457f, 11.6646f)
            horizontalLineTo(14.1783f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The LEFT-tagged shape is built second here, but its ten nodes follow the same
            // command order as in every other frame.
            moveTo(31.9792f, 11.6646f)
            curveTo(32.8286f, 11.6646f, 33.3106f, 12.3222f, 33.055f, 13.1322f)
            lineTo(29.9416f, 22.9963f)
            curveTo(29.6859f, 23.8062f, 28.7887f, 24.4639f, 27.9393f, 24.4639f)
            horizontalLineTo(18.218f)
            curveTo(17.3686f, 24.4639f, 16.8866f, 23.8062f, 17.1422f, 22.9963f)
            lineTo(20.2557f, 13.1322f)
            curveTo(20.5113f, 12.3222f, 21.4085f, 11.6646f, 22.2579f, 11.6646f)
            horizontalLineTo(31.9792f)
            close()
        }.nodes
    )
)

/**
 * The shapes now grow back. The height is 24.4828 - 11.646 = 12.8368, slightly larger than
 * get_50's 12.7993.
 */
private fun get_51() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(32.0204f, 11.646f)
            curveTo(32.8722f, 11.646f, 33.3557f, 12.3056f, 33.0993f, 13.1179f)
            lineTo(29.9768f, 23.0108f)
            curveTo(29.7204f, 23.8232f, 28.8206f, 24.4828f, 27.9687f, 24.4828f)
            horizontalLineTo(18.2189f)
            curveTo(17.3671f, 24.4828f, 16.8836f, 23.8232f, 17.14f, 23.0108f)
            lineTo(20.2625f, 13.1179f)
            curveTo(20.5189f, 12.3056f, 21.4187f, 11.646f, 22.2706f, 11.646f)
            horizontalLineTo(32.0204f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The side is 15.7108 - 2.874 = 12.8368 and the vertical centre is still ≈ 18.0644, so
            // the growth mirrors the earlier shrink around the same line.
            moveTo(14.1673f, 11.646f)
            curveTo(15.0192f, 11.646f, 15.7108f, 12.3376f, 15.7108f, 13.1895f)
            verticalLineTo(22.9393f)
            curveTo(15.7108f, 23.7911f, 15.0192f, 24.4828f, 14.1673f, 24.4828f)
            horizontalLineTo(4.4175f)
            curveTo(3.5657f, 24.4828f, 2.874f, 23.7911f, 2.874f, 22.9393f)
            verticalLineTo(13.1895f)
            curveTo(2.874f, 12.3376f, 3.5657f, 11.646f, 4.4175f, 11.646f)
            horizontalLineTo(14.1673f)
            close()
        }.nodes
    )
)

/**
 * The growth speeds up: the height is 24.5779 - 11.5525 = 13.0254. That is still short of get_43's
 * 13.0988, so the full size is reached only after this frame.
 */
private fun get_52() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The top edge spans 22.3334 to 32.2264, a length of 9.893, still about 0.056 shorter
            // than in the full-size frame.
            moveTo(32.2264f, 11.5525f)
            curveTo(33.0908f, 11.5525f, 33.5814f, 12.2218f, 33.3212f, 13.046f)
            lineTo(30.1528f, 23.0844f)
            curveTo(29.8926f, 23.9087f, 28.9796f, 24.5779f, 28.1152f, 24.5779f)
            horizontalLineTo(18.2221f)
            curveTo(17.3577f, 24.5779f, 16.8672f, 23.9087f, 17.1273f, 23.0844f)
            lineTo(20.2958f, 13.046f)
            curveTo(20.5559f, 12.2218f, 21.469f, 11.5525f, 22.3334f, 11.5525f)
            horizontalLineTo(32.2264f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The side is 15.6768 - 2.6514 = 13.0254 and the radius is 15.6768 - 14.1106 = 1.5662,
            // between the minimum 1.539 and the full 1.575.
            moveTo(14.1106f, 11.5525f)
            curveTo(14.975f, 11.5525f, 15.6768f, 12.2543f, 15.6768f, 13.1187f)
            verticalLineTo(23.0118f)
            curveTo(15.6768f, 23.8761f, 14.975f, 24.5779f, 14.1106f, 24.5779f)
            horizontalLineTo(4.2175f)
            curveTo(3.3532f, 24.5779f, 2.6514f, 23.8761f, 2.6514f, 23.0118f)
            verticalLineTo(13.1187f)
            curveTo(2.6514f, 12.2543f, 3.3532f, 11.5525f, 4.2175f, 11.5525f)
            horizontalLineTo(14.1106f)
            close()
        }.nodes
    )
)

/*
 * Builds, for each of loader frames 53 to 61, an array of two closed vector outlines, each tagged
 * LEFT or RIGHT and produced as the node list of a Compose PathBuilder. Each outline is a
 * four-sided shape with rounded corners. It starts at the right end of the top edge, then
 * alternates a cubic corner curve with a straight side: down the right side, left along the
 * bottom, up the left side and back along the top. The functions share no state, and each call
 * builds fresh PathBuilder objects, so frames can be requested in any order. The coordinates shift
 * slightly from frame to frame, so consecutive arrays form the steps of a motion.
 */

// Path data for the loader's icon frames, two paths per frame.

private fun get_53(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(LEFT, PathBuilder().apply {
        // Both outlines of this frame share top y 11.3887 and bottom y 24.7455, a height of
        // 13.3568. The first curve rounds the top-right corner, ending 1.5315 lower at y 12.9202.
        moveTo(32.5879f, 11.3887f); curveTo(33.4742f, 11.3887f, 33.9773f, 12.075f, 33.7105f, 12.9202f);
        // The sides are sloped lineTo segments rather than vertical ones. The right side goes from
        // x 33.7105 at the top to 30.4615 at the bottom, so the shape leans left by about 3.25
        // over its height.
        lineTo(30.4615f, 23.2139f); curveTo(30.1947f, 24.0592f, 29.2584f, 24.7455f, 28.3721f, 24.7455f);
        // The bottom edge runs leftward from 28.3721 to 18.2273, which is 10.1448 long. That
        // matches the top edge from 22.4431 to 32.5879, so the outline is a parallelogram with
        // rounded corners.
        horizontalLineTo(18.2273f); curveTo(17.341f, 24.7455f, 16.8379f, 24.0592f, 17.1047f, 23.2139f);
        lineTo(20.3537f, 12.9202f); curveTo(20.6205f, 12.075f, 21.5568f, 11.3887f, 22.4431f, 11.3887f);
        // The final horizontalLineTo lands exactly on the moveTo point, so close() adds no visible
        // segment and only marks the subpath as closed.
        horizontalLineTo(32.5879f); close();
    }.nodes),
    LoaderPathData(RIGHT, PathBuilder().apply {
        // This outline is an axis-aligned rounded square. It spans x 2.2607 to 15.6175 and y
        // 11.3887 to 24.7455, both 13.3568, and each corner curve covers 1.606 (14.0115 to
        // 15.6175).
        moveTo(14.0115f, 11.3887f); curveTo(14.8979f, 11.3887f, 15.6175f, 12.1083f, 15.6175f, 12.9947f);
        verticalLineTo(23.1394f); curveTo(15.6175f, 24.0258f, 14.8979f, 24.7455f, 14.0115f, 24.7455f);
        horizontalLineTo(3.8668f); curveTo(2.9804f, 24.7455f, 2.2607f, 24.0258f, 2.2607f, 23.1394f);
        verticalLineTo(12.9947f); curveTo(2.2607f, 12.1083f, 2.9804f, 11.3887f, 3.8668f, 11.3887f);
        horizontalLineTo(14.0115f); close();
    }.nodes),
)

/**
 * From here on the RIGHT outline is listed first, while frame 53 lists LEFT first, so the tag
 * rather than the array position identifies an outline. No element of these arrays is null, even
 * though the element type allows it.
 */
private fun get_54(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // The square grows to side 13.7248 (1.8271 to 15.5519), up from 13.3568. Its vertical
        // midpoint stays near 18.07.
        moveTo(13.9016f, 11.2065f); curveTo(14.8124f, 11.2065f, 15.5519f, 11.946f, 15.5519f, 12.8568f);
        verticalLineTo(23.281f); curveTo(15.5519f, 24.1918f, 14.8124f, 24.9313f, 13.9016f, 24.9313f);
        horizontalLineTo(3.4774f); curveTo(2.5666f, 24.9313f, 1.8271f, 24.1918f, 1.8271f, 23.281f);
        verticalLineTo(12.8568f); curveTo(1.8271f, 11.946f, 2.5666f, 11.2065f, 3.4774f, 11.2065f);
        horizontalLineTo(13.9016f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT outline is still a parallelogram. Its top edge runs 22.5658 to 32.99, which is
        // 10.4242 long, and its bottom edge runs 18.2339 to 28.658.
        moveTo(32.99f, 11.2065f); curveTo(33.9008f, 11.2065f, 34.4177f, 11.9117f, 34.1435f, 12.7803f);
        lineTo(30.805f, 23.3575f); curveTo(30.5309f, 24.2261f, 29.5688f, 24.9313f, 28.658f, 24.9313f);
        horizontalLineTo(18.2339f); curveTo(17.3231f, 24.9313f, 16.8062f, 24.2261f, 17.0803f, 23.3575f);
        lineTo(20.4188f, 12.7803f); curveTo(20.693f, 11.9117f, 21.655f, 11.2065f, 22.5658f, 11.2065f);
        horizontalLineTo(32.99f); close();
    }.nodes),
)

private fun get_55(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // This is the last axis-aligned square, with side 14.0234: x runs 1.4756 to 15.499 and y
        // runs 11.0586 to 25.082.
        moveTo(13.8128f, 11.0586f); curveTo(14.7434f, 11.0586f, 15.499f, 11.8142f, 15.499f, 12.7448f);
        verticalLineTo(23.3958f); curveTo(15.499f, 24.3264f, 14.7434f, 25.082f, 13.8128f, 25.082f);
        horizontalLineTo(3.1618f); curveTo(2.2312f, 25.082f, 1.4756f, 24.3264f, 1.4756f, 23.3958f);
        verticalLineTo(12.7448f); curveTo(1.4756f, 11.8142f, 2.2312f, 11.0586f, 3.1618f, 11.0586f);
        horizontalLineTo(13.8128f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        moveTo(33.3163f, 11.0586f); curveTo(34.2469f, 11.0586f, 34.7751f, 11.7791f, 34.495f, 12.6666f);
        lineTo(31.0838f, 23.474f); curveTo(30.8037f, 24.3614f, 29.8207f, 25.082f, 28.8901f, 25.082f);
        horizontalLineTo(18.2391f); curveTo(17.3085f, 25.082f, 16.7803f, 24.3614f, 17.0604f, 23.474f);
        lineTo(20.4716f, 12.6666f); curveTo(20.7517f, 11.7791f, 21.7347f, 11.0586f, 22.6653f, 11.0586f);
        horizontalLineTo(33.3163f); close();
    }.nodes),
)

private fun get_56(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // From this frame the RIGHT sides use lineTo instead of verticalLineTo because they begin
        // to lean. The bottom-right corner x 14.0118 sits 0.1101 to the right of the top-right x
        // 13.9017.
        moveTo(13.9017f, 10.9976f); curveTo(14.8405f, 10.9976f, 15.6086f, 11.7598f, 15.6159f, 12.6985f);
        lineTo(15.6995f, 23.4433f); curveTo(15.7068f, 24.382f, 14.9505f, 25.1442f, 14.0118f, 25.1442f);
        horizontalLineTo(3.2671f); curveTo(2.3283f, 25.1442f, 1.5602f, 24.382f, 1.5529f, 23.4433f);
        lineTo(1.4693f, 12.6985f); curveTo(1.462f, 11.7598f, 2.2183f, 10.9976f, 3.1571f, 10.9976f);
        horizontalLineTo(13.9017f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The height here, 14.1466 (10.9976 to 25.1442), is the largest among these frames. From
        // frame 57 both outlines get shorter again, down to 13.1764 by frame 61.
        moveTo(33.1489f, 10.9976f); curveTo(34.0877f, 10.9976f, 34.6328f, 11.7282f, 34.3655f, 12.6281f);
        lineTo(31.1315f, 23.5136f); curveTo(30.8642f, 24.4136f, 29.8849f, 25.1442f, 28.9461f, 25.1442f);
        horizontalLineTo(18.4535f); curveTo(17.5147f, 25.1442f, 16.9696f, 24.4136f, 17.2369f, 23.5136f);
        lineTo(20.4709f, 12.6281f); curveTo(20.7382f, 11.7282f, 21.7175f, 10.9976f, 22.6563f, 10.9976f);
        horizontalLineTo(33.1489f); close();
    }.nodes),
)

private fun get_57(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // The RIGHT outline starts moving right. Its top-left x goes from 3.1571 in frame 56 to
        // 3.8064 here and reaches 10.6781 by frame 61.
        moveTo(14.492f, 11.0361f); curveTo(15.4257f, 11.0361f, 16.2048f, 11.7939f, 16.2307f, 12.7271f);
        lineTo(16.5281f, 23.4141f); curveTo(16.5541f, 24.3473f, 15.8171f, 25.1051f, 14.8835f, 25.1051f);
        horizontalLineTo(4.1979f); curveTo(3.2643f, 25.1051f, 2.4851f, 24.3473f, 2.4592f, 23.4141f);
        lineTo(2.1618f, 12.7271f); curveTo(2.1358f, 11.7939f, 2.8728f, 11.0361f, 3.8064f, 11.0361f);
        horizontalLineTo(14.492f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT outline narrows: its top edge runs 22.7557 to 32.5838, which is 9.8281 long,
        // down from 10.1448 in frame 53.
        moveTo(32.5838f, 11.0361f); curveTo(33.5174f, 11.0361f, 34.0901f, 11.7711f, 33.8618f, 12.6764f);
        lineTo(31.141f, 23.4648f); curveTo(30.9127f, 24.3701f, 29.9692f, 25.1051f, 29.0356f, 25.1051f);
        horizontalLineTo(19.2075f); curveTo(18.2739f, 25.1051f, 17.7012f, 24.3701f, 17.9296f, 23.4648f);
        lineTo(20.6504f, 12.6764f); curveTo(20.8787f, 11.7711f, 21.8221f, 11.0361f, 22.7557f, 11.0361f);
        horizontalLineTo(32.5838f); close();
    }.nodes),
)

private fun get_58(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // The lean of the RIGHT outline grows. The bottom-right x 16.4194 is 0.7661 past the
        // top-right x 15.6533.
        moveTo(15.6533f, 11.1321f); curveTo(16.574f, 11.1321f, 17.3628f, 11.8785f, 17.4136f, 12.7979f);
        lineTo(17.9958f, 23.3412f); curveTo(18.0465f, 24.2605f, 17.3402f, 25.0069f, 16.4194f, 25.0069f);
        horizontalLineTo(5.8812f); curveTo(4.9605f, 25.0069f, 4.1717f, 24.2605f, 4.1209f, 23.3412f);
        lineTo(3.5387f, 12.7979f); curveTo(3.4879f, 11.8785f, 4.1943f, 11.1321f, 5.115f, 11.1321f);
        horizontalLineTo(15.6533f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT bottom edge now spans 20.5632 to 29.4321 against a top edge of 23.2053 to
        // 32.0743. It still leans left, but only by 2.6422, down from 4.2158 in frame 53.
        moveTo(32.0743f, 11.1321f); curveTo(32.995f, 11.1321f, 33.6027f, 11.8665f, 33.4305f, 12.771f);
        lineTo(31.4125f, 23.3681f); curveTo(31.2403f, 24.2726f, 30.3529f, 25.0069f, 29.4321f, 25.0069f);
        horizontalLineTo(20.5632f); curveTo(19.6424f, 25.0069f, 19.0347f, 24.2726f, 19.2069f, 23.3681f);
        lineTo(21.2249f, 12.771f); curveTo(21.3971f, 11.8665f, 22.2846f, 11.1321f, 23.2053f, 11.1321f);
        horizontalLineTo(32.0743f); close();
    }.nodes),
)

private fun get_59(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        moveTo(17.1843f, 11.2568f); curveTo(18.0884f, 11.2568f, 18.8846f, 11.9882f, 18.9612f, 12.8889f);
        lineTo(19.8423f, 23.2474f); curveTo(19.9189f, 24.1482f, 19.2471f, 24.8795f, 18.3431f, 24.8795f);
        horizontalLineTo(7.9964f); curveTo(7.0924f, 24.8795f, 6.2962f, 24.1482f, 6.2196f, 23.2474f);
        lineTo(5.3385f, 12.8889f); curveTo(5.2618f, 11.9882f, 5.9336f, 11.2568f, 6.8376f, 11.2568f);
        horizontalLineTo(17.1843f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The top edge runs 23.9443 to 31.6925, which is 7.7482 long, so the LEFT outline keeps
        // narrowing.
        moveTo(31.6925f, 11.2568f); curveTo(32.5965f, 11.2568f, 33.2451f, 11.9858f, 33.1399f, 12.8837f);
        lineTo(31.9255f, 23.2527f); curveTo(31.8203f, 24.1505f, 31.001f, 24.8795f, 30.097f, 24.8795f);
        horizontalLineTo(22.3488f); curveTo(21.4448f, 24.8795f, 20.7962f, 24.1505f, 20.9013f, 23.2527f);
        lineTo(22.1157f, 12.8837f); curveTo(22.2209f, 11.9858f, 23.0403f, 11.2568f, 23.9443f, 11.2568f);
        horizontalLineTo(31.6925f); close();
    }.nodes),
)

private fun get_60(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        moveTo(18.9088f, 11.3818f); curveTo(19.796f, 11.3818f, 20.5969f, 12.0977f, 20.6961f, 12.9794f);
        lineTo(21.8404f, 23.1548f); curveTo(21.9395f, 24.0365f, 21.2996f, 24.7524f, 20.4123f, 24.7524f);
        horizontalLineTo(10.2572f); curveTo(9.3699f, 24.7524f, 8.569f, 24.0365f, 8.4698f, 23.1548f);
        lineTo(7.3256f, 12.9794f); curveTo(7.2264f, 12.0977f, 7.8663f, 11.3818f, 8.7536f, 11.3818f);
        horizontalLineTo(18.9088f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT lean is nearly gone here: the top-left x 24.9185 and the bottom-left x 24.4355
        // differ by only 0.483.
        moveTo(31.4826f, 11.3818f); curveTo(32.3699f, 11.3818f, 33.0643f, 12.1018f, 33.0323f, 12.9885f);
        lineTo(32.6653f, 23.1457f); curveTo(32.6333f, 24.0324f, 31.8869f, 24.7524f, 30.9996f, 24.7524f);
        horizontalLineTo(24.4355f); curveTo(23.5482f, 24.7524f, 22.8538f, 24.0324f, 22.8858f, 23.1457f);
        lineTo(23.2528f, 12.9885f); curveTo(23.2848f, 12.1018f, 24.0312f, 11.3818f, 24.9185f, 11.3818f);
        horizontalLineTo(31.4826f); close();
    }.nodes),
)

private fun get_61(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // The RIGHT outline leans right by 1.7459. Its top edge spans 10.6781 to 20.6859 and its
        // bottom edge spans 12.424 to 22.4317.
        moveTo(20.6859f, 11.4778f); curveTo(21.5603f, 11.4778f, 22.3634f, 12.1816f, 22.4783f, 13.0484f);
        lineTo(23.808f, 23.0836f); curveTo(23.9228f, 23.9504f, 23.3061f, 24.6542f, 22.4317f, 24.6542f);
        horizontalLineTo(12.424f); curveTo(11.5496f, 24.6542f, 10.7464f, 23.9504f, 10.6315f, 23.0836f);
        lineTo(9.3019f, 13.0484f); curveTo(9.187f, 12.1816f, 9.8037f, 11.4778f, 10.6781f, 11.4778f);
        horizontalLineTo(20.6859f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT slant has flipped direction. The bottom edge (26.733 to 32.1304) sits 0.639 to
        // the right of the top edge (26.094 to 31.4913). Each edge is 5.3973 long, about half of
        // frame 53's 10.1448.
        moveTo(31.4913f, 11.4778f); curveTo(32.3657f, 11.4778f, 33.1101f, 12.1869f, 33.1524f, 13.0603f);
        lineTo(33.638f, 23.0718f); curveTo(33.6804f, 23.9451f, 33.0048f, 24.6542f, 32.1304f, 24.6542f);
        horizontalLineTo(26.733f); curveTo(25.8586f, 24.6542f, 25.1143f, 23.9451f, 25.0719f, 23.0718f);
        lineTo(24.5864f, 13.0603f); curveTo(24.544f, 12.1869f, 25.2196f, 11.4778f, 26.094f, 11.4778f);
        horizontalLineTo(31.4913f); close();
    }.nodes),
)

/*
 * Builds the vector outlines for numbered loader frames as Compose path-node lists, each wrapped
 * with a LEFT or RIGHT tag in a LoaderPathData. Every function runs a fresh PathBuilder per shape
 * and keeps only its nodes list. Each outline follows the same eight steps: start at the
 * top-right, round the corner with a cubic curve, run a straight side down, round, run a straight
 * bottom leftward, round, run a straight side up, round, then run a straight top back to the start
 * and close. All shapes span roughly y 11.5 to 24.6. Only the x positions, widths and slant change
 * between frames. The functions share no state and can be called in any order, and each call
 * allocates new arrays and node lists.
 */

// Path data sets for the loader icon frames: each frame is a list of
// left and right shapes built from path nodes.

private fun get_62(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(7.5622f, 11.49f); curveTo(8.4314f, 11.49f, 9.2192f, 12.191f, 9.3202f, 13.0543f); lineTo(10.4898f, 23.0507f); curveTo(10.5908f, 23.914f, 9.9671f, 24.615f, 9.0978f, 24.615f); horizontalLineTo(4.1366f); curveTo(3.2673f, 24.615f, 2.4795f, 23.914f, 2.3785f, 23.0507f); lineTo(1.209f, 13.0543f); curveTo(1.1080f, 12.191f, 1.7317f, 11.49f, 2.6009f, 11.49f); horizontalLineTo(7.5622f); close() }.nodes), LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(22.4198f, 11.5161f); curveTo(23.2891f, 11.5161f, 24.0929f, 12.215f, 24.2136f, 13.0758f); lineTo(25.6135f, 23.0551f); curveTo(25.7343f, 23.9159f, 25.1266f, 24.6149f, 24.2573f, 24.6149f); horizontalLineTo(14.3086f); curveTo(13.4394f, 24.6149f, 12.6356f, 23.9159f, 12.5148f, 23.0551f); lineTo(11.1149f, 13.0758f); curveTo(10.9941f, 12.215f, 11.6019f, 11.5161f, 12.4711f, 11.5161f); horizontalLineTo(22.4198f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(31.864f, 11.5161f); curveTo(32.7332f, 11.5161f, 33.5278f, 12.2163f, 33.6372f, 13.0786f); lineTo(34.902f, 23.0524f); curveTo(35.0113f, 23.9147f, 34.3943f, 24.6149f, 33.5251f, 24.6149f); horizontalLineTo(29.1452f); curveTo(28.276f, 24.6149f, 27.4815f, 23.9147f, 27.3721f, 23.0524f); lineTo(26.1073f, 13.0786f); curveTo(25.9979f, 12.2163f, 26.6149f, 11.5161f, 27.4841f, 11.5161f); horizontalLineTo(31.864f); close() }.nodes))

/**
 * This frame has two shapes, with RIGHT listed before LEFT, where frame 62 has three. The RIGHT
 * top edge runs from x 14.17 to 24.12 and its bottom edge from x 15.76 to 25.71, so the bottom
 * sits about 1.6 units right of the top. Its width, 24.1162 - 14.1675 = 9.95, matches frame 62's
 * RIGHT shape and stays the same in every later function here. The LEFT top is 9.141 - 4.0088 =
 * 5.13 wide.
 */
private fun get_63(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(24.1162f, 11.5161f); curveTo(24.9855f, 11.5161f, 25.7766f, 12.2167f, 25.8819f, 13.0795f); lineTo(27.0979f, 23.0514f); curveTo(27.2031f, 23.9143f, 26.5827f, 24.6149f, 25.7135f, 24.6149f); horizontalLineTo(15.7647f); curveTo(14.8955f, 24.6149f, 14.1043f, 23.9143f, 13.9991f, 23.0514f); lineTo(12.7831f, 13.0795f); curveTo(12.6779f, 12.2167f, 13.2982f, 11.5161f, 14.1675f, 11.5161f); horizontalLineTo(24.1162f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(9.141f, 11.4907f); curveTo(10.0102f, 11.4907f, 10.7932f, 12.1922f, 10.8884f, 13.0563f); lineTo(11.9888f, 23.0493f); curveTo(12.084f, 23.9133f, 11.4554f, 24.6148f, 10.5862f, 24.6148f); horizontalLineTo(5.454f); curveTo(4.5848f, 24.6148f, 3.8018f, 23.9133f, 3.7066f, 23.0493f); lineTo(2.6062f, 13.0563f); curveTo(2.5111f, 12.1922f, 3.1396f, 11.4907f, 4.0088f, 11.4907f); horizontalLineTo(9.141f); close() }.nodes))

/**
 * The RIGHT-then-LEFT order is the same as in frame 63. The RIGHT top moves to x 15.85–25.80, and
 * the bottom offset shrinks from about 1.6 to 0.95 units (16.8026 - 15.8486), so the shape stands
 * more upright. The LEFT top widens to 10.5041 - 4.9135 = 5.59.
 */
private fun get_64(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(25.7973f, 11.5161f); curveTo(26.6666f, 11.5161f, 27.4236f, 12.22f, 27.4867f, 13.087f); lineTo(28.2119f, 23.044f); curveTo(28.275f, 23.911f, 27.6205f, 24.6149f, 26.7513f, 24.6149f); horizontalLineTo(16.8026f); curveTo(15.9333f, 24.6149f, 15.1763f, 23.911f, 15.1132f, 23.044f); lineTo(14.388f, 13.087f); curveTo(14.3249f, 12.22f, 14.9794f, 11.5161f, 15.8486f, 11.5161f); horizontalLineTo(25.7973f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(10.5041f, 11.4932f); curveTo(11.3733f, 11.4932f, 12.1435f, 12.196f, 12.2228f, 13.0616f); lineTo(13.138f, 23.0464f); curveTo(13.2174f, 23.912f, 12.576f, 24.6149f, 11.7068f, 24.6149f); horizontalLineTo(6.1162f); curveTo(5.247f, 24.6149f, 4.4768f, 23.912f, 4.3974f, 23.0464f); lineTo(3.4822f, 13.0616f); curveTo(3.4029f, 12.196f, 4.0442f, 11.4932f, 4.9135f, 11.4932f); horizontalLineTo(10.5041f); close() }.nodes))

/**
 * Here the RIGHT sides are almost vertical: the right side goes from x 28.9913 to 29.0089, a drift
 * of under 0.02 units over about 10 units of height. The LEFT top widens further, to 11.6615 -
 * 5.4075 = 6.25. Each corner curve's first control point lies about 0.87 units along the edge it
 * leaves; on the top edge, for example, it goes from 27.4135 to 28.2828.
 */
private fun get_65(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(27.4135f, 11.5161f); curveTo(28.2828f, 11.5161f, 28.9898f, 12.2219f, 28.9913f, 13.0911f); lineTo(29.0089f, 23.0399f); curveTo(29.0104f, 23.9091f, 28.3059f, 24.6149f, 27.4367f, 24.6149f); horizontalLineTo(17.4879f); curveTo(16.6187f, 24.6149f, 15.9117f, 23.9091f, 15.9101f, 23.0399f); lineTo(15.8926f, 13.0911f); curveTo(15.891f, 12.2219f, 16.5956f, 11.5161f, 17.4648f, 11.5161f); horizontalLineTo(27.4135f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(11.6615f, 11.4968f); curveTo(12.5308f, 11.4968f, 13.2822f, 12.2011f, 13.3386f, 13.0685f); lineTo(13.9863f, 23.0433f); curveTo(14.0426f, 23.9107f, 13.3826f, 24.615f, 12.5133f, 24.615f); horizontalLineTo(6.2593f); curveTo(5.39f, 24.615f, 4.6385f, 23.9107f, 4.5822f, 23.0433f); lineTo(3.9345f, 13.0685f); curveTo(3.8782f, 12.2011f, 4.5382f, 11.4968f, 5.4075f, 11.4968f); horizontalLineTo(11.6615f); close() }.nodes))

/**
 * The RIGHT shape now leans the other way: its bottom starts at x 17.89 against a top start of
 * 18.97, about 1.08 units further left. The LEFT top is 12.6221 - 5.5817 = 7.04 wide, while its
 * top-left x stays near 5.58.
 */
private fun get_66(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(28.9182f, 11.5161f); curveTo(29.7875f, 11.5161f, 30.4352f, 12.2195f, 30.3638f, 13.0858f); lineTo(29.5426f, 23.0452f); curveTo(29.4712f, 23.9115f, 28.7074f, 24.6149f, 27.8382f, 24.6149f); horizontalLineTo(17.8894f); curveTo(17.0202f, 24.6149f, 16.3724f, 23.9115f, 16.4439f, 23.0452f); lineTo(17.265f, 13.0858f); curveTo(17.3365f, 12.2195f, 18.1002f, 11.5161f, 18.9695f, 11.5161f); horizontalLineTo(28.9182f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(12.6221f, 11.501f); curveTo(13.4914f, 11.501f, 14.2206f, 12.2063f, 14.2495f, 13.0751f); lineTo(14.5807f, 23.0409f); curveTo(14.6095f, 23.9097f, 13.9272f, 24.615f, 13.058f, 24.615f); horizontalLineTo(6.0175f); curveTo(5.1483f, 24.615f, 4.4191f, 23.9097f, 4.3902f, 23.0409f); lineTo(4.059f, 13.0751f); curveTo(4.0301f, 12.2063f, 4.7124f, 11.501f, 5.5817f, 11.501f); horizontalLineTo(12.6221f); close() }.nodes))

/**
 * The RIGHT lean grows to about 2.24 units (20.3147 at the top versus 18.0741 at the bottom). The
 * LEFT shape is upright in this frame, with its right side running from x 14.969 to 14.9676. Its
 * top is 13.3942 - 5.5263 = 7.87 wide.
 */
private fun get_67(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(30.2634f, 11.5161f); curveTo(31.1327f, 11.5161f, 31.7194f, 12.2118f, 31.5729f, 13.0686f); lineTo(29.8634f, 23.0624f); curveTo(29.7168f, 23.9192f, 28.8921f, 24.6149f, 28.0228f, 24.6149f); horizontalLineTo(18.0741f); curveTo(17.2048f, 24.6149f, 16.6181f, 23.9192f, 16.7646f, 23.0624f); lineTo(18.4741f, 13.0686f); curveTo(18.6207f, 12.2118f, 19.4454f, 11.5161f, 20.3147f, 11.5161f); horizontalLineTo(30.2634f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(13.3942f, 11.5054f); curveTo(14.2635f, 11.5054f, 14.9691f, 12.2111f, 14.969f, 13.0804f); lineTo(14.9676f, 23.0401f); curveTo(14.9675f, 23.9093f, 14.2616f, 24.6151f, 13.3924f, 24.6151f); horizontalLineTo(5.5245f); curveTo(4.6552f, 24.6151f, 3.9496f, 23.9093f, 3.9497f, 23.0401f); lineTo(3.9511f, 13.0804f); curveTo(3.9512f, 12.2111f, 4.6571f, 11.5054f, 5.5263f, 11.5054f); horizontalLineTo(13.3942f); close() }.nodes))

/**
 * The RIGHT lean is about 3.34 units (21.4505 versus 18.1067). The LEFT top is 13.9857 - 5.3312 =
 * 8.65 wide, and its bottom now sits left of its top, starting at 4.9133.
 */
private fun get_68(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(31.3992f, 11.5161f); curveTo(32.2685f, 11.5161f, 32.7997f, 12.1999f, 32.5847f, 13.0422f); lineTo(30.02f, 23.0888f); curveTo(29.805f, 23.931f, 28.9247f, 24.6149f, 28.0555f, 24.6149f); horizontalLineTo(18.1067f); curveTo(17.2375f, 24.6149f, 16.7063f, 23.931f, 16.9213f, 23.0888f); lineTo(19.4859f, 13.0422f); curveTo(19.7009f, 12.1999f, 20.5812f, 11.5161f, 21.4505f, 11.5161f); horizontalLineTo(31.3992f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(13.9857f, 11.5093f); curveTo(14.8549f, 11.5093f, 15.5382f, 12.2147f, 15.5105f, 13.0835f); lineTo(15.193f, 23.0406f); curveTo(15.1653f, 23.9094f, 14.437f, 24.6148f, 13.5678f, 24.6148f); horizontalLineTo(4.9133f); curveTo(4.0441f, 24.6148f, 3.3608f, 23.9094f, 3.3885f, 23.0406f); lineTo(3.706f, 13.0835f); curveTo(3.7337f, 12.2147f, 4.462f, 11.5093f, 5.3312f, 11.5093f); horizontalLineTo(13.9857f); close() }.nodes))

/**
 * The RIGHT lean reaches about 4.27 units (22.3269 versus 18.0524), while the RIGHT bottom-right x
 * stays near 28.0 from frame 66 through frame 70. The LEFT top is 14.4028 - 5.0845 = 9.32 wide.
 */
private fun get_69(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(32.2757f, 11.5161f); curveTo(33.1449f, 11.5161f, 33.6317f, 12.187f, 33.3621f, 13.0134f); lineTo(30.0647f, 23.1176f); curveTo(29.7951f, 23.9439f, 28.8703f, 24.6149f, 28.0011f, 24.6149f); horizontalLineTo(18.0524f); curveTo(17.1831f, 24.6149f, 16.6963f, 23.9439f, 16.966f, 23.1176f); lineTo(20.2633f, 13.0134f); curveTo(20.533f, 12.187f, 21.4577f, 11.5161f, 22.3269f, 11.5161f); horizontalLineTo(32.2757f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(14.4028f, 11.5129f); curveTo(15.272f, 11.5129f, 15.9364f, 12.2175f, 15.8855f, 13.0852f); lineTo(15.3011f, 23.0427f); curveTo(15.2501f, 23.9105f, 14.503f, 24.615f, 13.6338f, 24.615f); horizontalLineTo(4.3155f); curveTo(3.4463f, 24.615f, 2.7819f, 23.9105f, 2.8328f, 23.0427f); lineTo(3.4173f, 13.0852f); curveTo(3.4682f, 12.2175f, 4.2153f, 11.5129f, 5.0845f, 11.5129f); horizontalLineTo(14.4028f); close() }.nodes))

/**
 * This frame has the largest slant in the file: the RIGHT top spans x 22.89–32.84 against a bottom
 * span of x 17.97–27.92, an offset of about 4.87 units. The LEFT top reaches 14.6502 - 4.873 =
 * 9.78 wide, close to the RIGHT shape's fixed 9.95, and its own bottom is shifted about 1 unit
 * left. Every element of the returned array is non-null, even though the element type allows null.
 */
private fun get_70(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(32.8407f, 11.5161f); curveTo(33.71f, 11.5161f, 34.1677f, 12.1768f, 33.8621f, 12.9906f); lineTo(30.0514f, 23.1404f); curveTo(29.7459f, 23.9541f, 28.7921f, 24.6149f, 27.9228f, 24.6149f); horizontalLineTo(17.9741f); curveTo(17.1048f, 24.6149f, 16.6471f, 23.9541f, 16.9527f, 23.1404f); lineTo(20.7634f, 12.9906f); curveTo(21.0689f, 12.1768f, 22.0227f, 11.5161f, 22.892f, 11.5161f); horizontalLineTo(32.8407f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(14.6502f, 11.5154f); curveTo(15.5194f, 11.5154f, 16.1708f, 12.219f, 16.1039f, 13.0857f); lineTo(15.3347f, 23.0447f); curveTo(15.2678f, 23.9114f, 14.5077f, 24.615f, 13.6384f, 24.615f); horizontalLineTo(3.8613f); curveTo(2.992f, 24.615f, 2.3406f, 23.9114f, 2.4076f, 23.0447f); lineTo(3.1767f, 13.0857f); curveTo(3.2437f, 12.219f, 4.0038f, 11.5154f, 4.873f, 11.5154f); horizontalLineTo(14.6502f); close() }.nodes))

/*
 * Builds loader animation frames, each an array of two rounded four-sided outlines tagged RIGHT or
 * LEFT in one shared coordinate space. Each frame function creates a new PathBuilder per shape and
 * keeps only its node list, so every call returns fresh arrays and node lists with nothing cached.
 * Every outline follows the same command order, so neighbouring frames differ only in coordinates.
 * Played in sequence, the small coordinate shifts change how far each shape leans. The array type
 * allows nulls, but every entry built here is non-null.
 */

// Loader animation frames: each frame holds the path nodes of the left and right shapes.

private fun get_71(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // Starts at the top-right corner, where the top edge ends. The outline then runs down
            // the right side, left along the bottom, up the left side and back along the top,
            // which is clockwise on screen with y growing downward.
            moveTo(33.0415f, 11.5161f)
            // Each cubic corner puts its first control point on the incoming edge line, 0.8692
            // units from the corner start (33.9107 - 33.0415). The same handle length recurs at
            // every corner of every frame, which keeps the rounding uniform while the edges tilt.
            curveTo(33.9107f, 11.5161f, 34.3579f, 12.1728f, 34.0394f, 12.9816f)
            lineTo(30.0354f, 23.1494f)
            curveTo(29.7169f, 23.9582f, 28.7526f, 24.6149f, 27.8833f, 24.6149f)
            // The bottom edge spans 27.8833 - 17.9346 = 9.9487, and the top edge spans 33.0415 -
            // 23.0927 = 9.9488, so both straight edges are equal. The top sits 5.158 units right
            // of the bottom (23.0927 - 17.9346), giving this shape its lean.
            horizontalLineTo(17.9346f)
            curveTo(17.0654f, 24.6149f, 16.6182f, 23.9582f, 16.9367f, 23.1494f)
            lineTo(20.9406f, 12.9816f)
            curveTo(21.2591f, 12.1728f, 22.2235f, 11.5161f, 23.0927f, 11.5161f)
            // Returns to the exact start x so that close() adds no visible extra segment.
            horizontalLineTo(33.0415f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left shape has the same command sequence as the right one. Here the top straight
            // edge starts at 4.7834 and the bottom at 3.6809, a lean of about 1.10 units, much
            // smaller than the right shape's 5.158.
            moveTo(14.7322f, 11.5161f)
            curveTo(15.6014f, 11.5161f, 16.248f, 12.2194f, 16.1751f, 13.0856f)
            lineTo(15.3368f, 23.0454f)
            curveTo(15.2639f, 23.9116f, 14.4989f, 24.6149f, 13.6297f, 24.6149f)
            horizontalLineTo(3.6809f)
            curveTo(2.8117f, 24.6149f, 2.1651f, 23.9116f, 2.238f, 23.0454f)
            lineTo(3.0763f, 13.0856f)
            curveTo(3.1492f, 12.2194f, 3.9142f, 11.5161f, 4.7834f, 11.5161f)
            horizontalLineTo(14.7322f)
            close()
        }.nodes,
    ),
)

/**
 * Compared with the previous frame, the right shape's top edge moves left (22.9664 against
 * 23.0927) while its bottom edge moves right (17.96 against 17.9346). This reduces the lean.
 */
private fun get_72(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.9152f, 11.5161f)
            curveTo(33.7844f, 11.5161f, 34.2382f, 12.1754f, 33.9279f, 12.9873f)
            lineTo(30.046f, 23.1437f)
            curveTo(29.7357f, 23.9556f, 28.778f, 24.6149f, 27.9087f, 24.6149f)
            horizontalLineTo(17.96f)
            curveTo(17.0907f, 24.6149f, 16.6369f, 23.9556f, 16.9473f, 23.1437f)
            lineTo(20.8291f, 12.9873f)
            curveTo(21.1395f, 12.1754f, 22.0972f, 11.5161f, 22.9664f, 11.5161f)
            horizontalLineTo(32.9152f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left shape's top y drifts slightly (11.5137 here, 11.5161 before) while its
            // bottom stays near 24.615. Its height is therefore not exactly constant across
            // frames.
            moveTo(14.6091f, 11.5137f)
            curveTo(15.4783f, 11.5137f, 16.1342f, 12.2177f, 16.0728f, 13.0847f)
            lineTo(15.3674f, 23.0441f)
            curveTo(15.306f, 23.9112f, 14.5504f, 24.6151f, 13.6811f, 24.6151f)
            horizontalLineTo(3.7324f)
            curveTo(2.8631f, 24.6151f, 2.2072f, 23.9112f, 2.2686f, 23.0441f)
            lineTo(2.974f, 13.0847f)
            curveTo(3.0354f, 12.2177f, 3.7911f, 11.5137f, 4.6603f, 11.5137f)
            horizontalLineTo(14.6091f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape's lean keeps shrinking: 22.6674 - 18.0222 = 4.6452, down from 5.0064 in the
 * previous frame.
 */
private fun get_73(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.6162f, 11.5161f)
            curveTo(33.4854f, 11.5161f, 33.9553f, 12.1813f, 33.6648f, 13.0005f)
            lineTo(30.0724f, 23.1304f)
            curveTo(29.7819f, 23.9497f, 28.8402f, 24.6149f, 27.971f, 24.6149f)
            horizontalLineTo(18.0222f)
            curveTo(17.153f, 24.6149f, 16.6831f, 23.9497f, 16.9737f, 23.1304f)
            lineTo(20.566f, 13.0005f)
            curveTo(20.8566f, 12.1813f, 21.7982f, 11.5161f, 22.6674f, 11.5161f)
            horizontalLineTo(32.6162f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(14.3164f, 11.5068f)
            curveTo(15.1856f, 11.5068f, 15.8638f, 12.2121f, 15.83f, 13.0806f)
            lineTo(15.4413f, 23.041f)
            curveTo(15.4074f, 23.9096f, 14.6741f, 24.6148f, 13.8049f, 24.6148f)
            horizontalLineTo(3.8561f)
            curveTo(2.9869f, 24.6148f, 2.3086f, 23.9096f, 2.3425f, 23.041f)
            lineTo(2.7312f, 13.0806f)
            curveTo(2.7651f, 12.2121f, 3.4984f, 11.5068f, 4.3676f, 11.5068f)
            horizontalLineTo(14.3164f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape's lean falls to 22.31 - 18.0958 = 4.2142.
 */
private fun get_74(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.2587f, 11.5161f)
            curveTo(33.128f, 11.5161f, 33.6176f, 12.188f, 33.3514f, 13.0154f)
            lineTo(30.1019f, 23.1155f)
            curveTo(29.8357f, 23.943f, 28.9138f, 24.6149f, 28.0446f, 24.6149f)
            horizontalLineTo(18.0958f)
            curveTo(17.2266f, 24.6149f, 16.737f, 23.943f, 17.0032f, 23.1155f)
            lineTo(20.2526f, 13.0154f)
            curveTo(20.5189f, 12.188f, 21.4408f, 11.5161f, 22.31f, 11.5161f)
            horizontalLineTo(32.2587f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left shape is almost upright here. The top edge starts at 4.0184 and the bottom
            // at 4.0039, only 0.0145 apart, and its sides are nearly vertical (15.5404 to
            // 15.5294).
            moveTo(13.9671f, 11.4993f)
            curveTo(14.8364f, 11.4993f, 15.5414f, 12.205f, 15.5404f, 13.0743f)
            lineTo(15.5294f, 23.04f)
            curveTo(15.5285f, 23.9093f, 14.8219f, 24.615f, 13.9527f, 24.615f)
            horizontalLineTo(4.0039f)
            curveTo(3.1347f, 24.615f, 2.4297f, 23.9093f, 2.4307f, 23.04f)
            lineTo(2.4416f, 13.0743f)
            curveTo(2.4426f, 12.205f, 3.1491f, 11.4993f, 4.0184f, 11.4993f)
            horizontalLineTo(13.9671f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape's lean continues down to 22.0106 - 18.1577 = 3.8529. This is the only frame
 * whose right shape starts at y 11.5164 instead of 11.5161.
 */
private fun get_75(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(31.9594f, 11.5164f)
            curveTo(32.8286f, 11.5164f, 33.3352f, 12.1934f, 33.0899f, 13.0273f)
            lineTo(30.1259f, 23.1041f)
            curveTo(29.8806f, 23.938f, 28.9757f, 24.6151f, 28.1065f, 24.6151f)
            horizontalLineTo(18.1577f)
            curveTo(17.2885f, 24.6151f, 16.7819f, 23.938f, 17.0272f, 23.1041f)
            lineTo(19.9912f, 13.0273f)
            curveTo(20.2364f, 12.1934f, 21.1414f, 11.5164f, 22.0106f, 11.5164f)
            horizontalLineTo(31.9594f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left shape now leans the other way. Its bottom edge starts at 4.1271, right of
            // the top edge at 3.7248, so the left side runs from 2.198 at the top out to 2.5038 at
            // the bottom.
            moveTo(13.6735f, 11.4927f)
            curveTo(14.5427f, 11.4927f, 15.2701f, 12.1981f, 15.2968f, 13.0669f)
            lineTo(15.6025f, 23.0407f)
            curveTo(15.6292f, 23.9095f, 14.945f, 24.6149f, 14.0758f, 24.6149f)
            horizontalLineTo(4.1271f)
            curveTo(3.2578f, 24.6149f, 2.5304f, 23.9095f, 2.5038f, 23.0407f)
            lineTo(2.198f, 13.0669f)
            curveTo(2.1714f, 12.1981f, 2.8555f, 11.4927f, 3.7248f, 11.4927f)
            horizontalLineTo(13.6735f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape reaches its smallest lean among these frames, 21.885 - 18.1837 = 3.7013.
 */
private fun get_76(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(31.8337f, 11.5161f)
            curveTo(32.703f, 11.5161f, 33.2168f, 12.1953f, 32.9804f, 13.0318f)
            lineTo(30.1357f, 23.0992f)
            curveTo(29.8994f, 23.9357f, 29.0017f, 24.6149f, 28.1325f, 24.6149f)
            horizontalLineTo(18.1837f)
            curveTo(17.3145f, 24.6149f, 16.8006f, 23.9357f, 17.037f, 23.0992f)
            lineTo(19.8817f, 13.0318f)
            curveTo(20.1181f, 12.1953f, 21.0157f, 11.5161f, 21.885f, 11.5161f)
            horizontalLineTo(31.8337f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left shape's reversed lean is largest here: the bottom starts at 4.1795, 0.5775
            // right of the top at 3.602.
            moveTo(13.5508f, 11.49f)
            curveTo(14.42f, 11.49f, 15.1568f, 12.1951f, 15.195f, 13.0635f)
            lineTo(15.6341f, 23.0415f)
            curveTo(15.6723f, 23.9099f, 14.9975f, 24.615f, 14.1283f, 24.615f)
            horizontalLineTo(4.1795f)
            curveTo(3.3103f, 24.615f, 2.5735f, 23.9099f, 2.5353f, 23.0415f)
            lineTo(2.0963f, 13.0635f)
            curveTo(2.0581f, 12.1951f, 2.7328f, 11.49f, 3.602f, 11.49f)
            horizontalLineTo(13.5508f)
            close()
        }.nodes,
    ),
)

/**
 * The left shape comes first in this frame, unlike the other frames. The type field, not the array
 * position, tells the two shapes apart.
 */
private fun get_77(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left shape's reversed lean eases back to 4.1792 - 3.7444 = 0.4348.
            moveTo(13.6932f, 11.4968f)
            curveTo(14.5624f, 11.4968f, 15.2915f, 12.2022f, 15.3203f, 13.071f)
            lineTo(15.6507f, 23.0409f)
            curveTo(15.6795f, 23.9097f, 14.9972f, 24.615f, 14.1279f, 24.615f)
            horizontalLineTo(4.1792f)
            curveTo(3.3099f, 24.615f, 2.5808f, 23.9097f, 2.552f, 23.0409f)
            lineTo(2.2216f, 13.071f)
            curveTo(2.1928f, 12.2022f, 2.8752f, 11.4968f, 3.7444f, 11.4968f)
            horizontalLineTo(13.6932f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The right shape's lean grows again, to 22.0212 - 18.1838 = 3.8374, reversing the
            // trend of the earlier frames.
            moveTo(31.97f, 11.5161f)
            curveTo(32.8392f, 11.5161f, 33.3466f, 12.1934f, 33.1022f, 13.0276f)
            lineTo(30.1504f, 23.1034f)
            curveTo(29.906f, 23.9376f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
            horizontalLineTo(18.1838f)
            curveTo(17.3146f, 24.6149f, 16.8072f, 23.9376f, 17.0516f, 23.1034f)
            lineTo(20.0034f, 13.0276f)
            curveTo(20.2478f, 12.1934f, 21.152f, 11.5161f, 22.0212f, 11.5161f)
            horizontalLineTo(31.97f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape's lean rises further, to 22.2738 - 18.1836 = 4.0902.
 */
private fun get_78(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.2225f, 11.5161f)
            curveTo(33.0918f, 11.5161f, 33.5872f, 12.1898f, 33.3281f, 13.0195f)
            lineTo(30.1768f, 23.1115f)
            curveTo(29.9177f, 23.9412f, 29.0016f, 24.6149f, 28.1324f, 24.6149f)
            horizontalLineTo(18.1836f)
            curveTo(17.3144f, 24.6149f, 16.819f, 23.9412f, 17.0781f, 23.1115f)
            lineTo(20.2293f, 13.0195f)
            curveTo(20.4884f, 12.1898f, 21.4045f, 11.5161f, 22.2738f, 11.5161f)
            horizontalLineTo(32.2225f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left shape's lean is nearly back to upright, its bottom starting 0.1694 right of
            // its top (4.1793 against 4.0099).
            moveTo(13.9586f, 11.5093f)
            curveTo(14.8278f, 11.5093f, 15.5427f, 12.215f, 15.554f, 13.0841f)
            lineTo(15.6827f, 23.04f)
            curveTo(15.6939f, 23.9091f, 14.9973f, 24.6148f, 14.128f, 24.6148f)
            horizontalLineTo(4.1793f)
            curveTo(3.31f, 24.6148f, 2.5952f, 23.9091f, 2.5839f, 23.04f)
            lineTo(2.4552f, 13.0841f)
            curveTo(2.444f, 12.215f, 3.1406f, 11.5093f, 4.0099f, 11.5093f)
            horizontalLineTo(13.9586f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape's lean reaches 22.4101 - 18.1838 = 4.2263 in this last frame shown.
 */
private fun get_79(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.3588f, 11.5161f)
            curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
            lineTo(30.1912f, 23.116f)
            curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
            horizontalLineTo(18.1838f)
            curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
            lineTo(20.3514f, 13.015f)
            curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
            horizontalLineTo(32.3588f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left shape's top returns to y 11.5161, matching the right shape, and its bottom
            // edge starts just right of its top, by 4.1792 - 4.1529 = 0.0263.
            moveTo(14.1017f, 11.5161f)
            curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
            lineTo(15.6997f, 23.0399f)
            curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
            horizontalLineTo(4.1792f)
            curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
            lineTo(2.5811f, 13.0911f)
            curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
            horizontalLineTo(14.1017f)
            close()
        }.nodes,
    ),
)
