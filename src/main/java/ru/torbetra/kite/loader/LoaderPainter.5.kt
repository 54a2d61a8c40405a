/*
 * Builds, as fresh vector-path node lists on every call, the two shapes drawn in each of a run of
 * loader frames; nothing is cached or shared between calls. Each frame function returns a
 * two-element array of LoaderPathData, one tagged LEFT and one tagged RIGHT, and each shape comes
 * from a new PathBuilder whose nodes are taken after the apply block. The LEFT-tagged shape is a
 * slanted rounded quadrilateral spanning roughly x 16.9 to 33.7. The RIGHT-tagged shape is an
 * axis-aligned rounded square spanning roughly x 2.6 to 15.7. Both start at the right end of their
 * top edge, run clockwise on screen, and always emit ten nodes in the same command order.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Each helper builds the pair of left and right path shapes used for one frame of the loader animation.

private fun get_43() = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
