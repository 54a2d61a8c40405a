/*
 * Builds fixed vector outlines with Compose's PathBuilder, pairing two closed shapes per helper.
 * One is a rounded parallelogram and one is a rounded square. Each helper returns a fresh
 * Array<LoaderPathData?> of size 2. Both slots are always filled, but the element type stays
 * nullable because arrayOfNulls creates it. The numbered variants share the same node sequence and
 * differ only in coordinates. Both shapes in a pair span exactly the same vertical band, roughly
 * centred on y ≈ 18.07, so they line up top and bottom. The helpers share no state, and each call
 * allocates new builders and node lists.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Each get_NN helper builds a two-element array of path data: the RIGHT shape
// followed by the LEFT shape.
private fun get_06() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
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
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
}

/**
 * This is the smallest pair in the set. The square side is 24.4639 − 11.6646 = 12.7993, and the
 * RIGHT top edge is 31.9792 − 22.2579 = 9.7213.
 */
private fun get_11() = arrayOfNulls<LoaderPathData>(2).also { array ->
    array[0] = LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
    )
    array[1] = LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
        nodes = PathBuilder().apply {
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
